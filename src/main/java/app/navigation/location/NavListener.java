package app.navigation.location;

import android.os.Message;

import d.d.b.mapview.MapCallback;

/**
 * Forwards client events as messages to the guide's handler, so busy and the callbacks change on
 * that handler's thread.
 */
public class NavListener implements MapCallback {

	public final NavGuide guide;

	public NavListener(NavGuide guide) {
		this.guide = guide;
	}

	/**
	 * Called when the operation has finished.
	 * 
	 * @param success
	 *            flag reflects status
	 */
	@Override
	public void onComplete(boolean success) {

		if (NavGuide.getHandler(guide) != null) {

			Message msg = new Message();

			// Complete
			msg.what = 1;

			// Result data
			msg.obj = new Boolean(success);

			NavGuide.getHandler(guide).sendMessage(msg);
		}
	}

	/**
	 * The argument is ignored; every call sends what 1 carrying false, which clears busy and calls
	 * neither callback.
	 */
	@Override
	public void onCancelled(boolean cancelled) {

		if (NavGuide.getHandler(guide) != null) {

			Message msg = new Message();
			msg.what = 1;
			msg.obj = Boolean.FALSE;
			NavGuide.getHandler(guide).sendMessage(msg);
		}
	}

	/**
	 * Called when an error occurs.
	 * 
	 * @param code
	 *            error code
	 * @param message
	 *            error message
	 */
	@Override
	public void onError(int code, String message) {

		// The code is dropped, and onFailure gets neither code nor message.
		if (NavGuide.getHandler(guide) != null) {

			Message msg = new Message();
			msg.what = 2;
			msg.obj = message;
			NavGuide.getHandler(guide).sendMessage(msg);
		}
	}

	@Override
	public void onProgress(int progress) {
	}
}
