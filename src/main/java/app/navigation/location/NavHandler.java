/*
 * Turns messages from NavListener into busy changes and callback calls on the shared NavGuide:
 * what 0 sets busy, what 1 clears it and calls onSuccess only for a true result, and what 2 clears
 * it and calls onFailure.
 */
package app.navigation.location;

import android.os.Handler;
import android.os.Message;

public class NavHandler extends Handler {

	public final NavGuide guide;

	public NavHandler(NavGuide guide) {
		this.guide = guide;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {

		case 0:
			NavGuide.setBusy(guide, true);
			break;

		case 1:
			Boolean success = (Boolean) msg.obj;

			NavGuide.setBusy(guide, false);

			// Invoke callback
			if (NavGuide.getCallback(guide) != null && success) {
				NavGuide.getCallback(guide).onSuccess();
			}
			break;

		case 2:
			String message = (String) msg.obj;

			NavGuide.setBusy(guide, false);

			// Invoke callback
			if (NavGuide.getCallback(guide) != null) {
				NavGuide.getCallback(guide).onFailure();
			}
			break;

		default:
			break;
		}
	}
}
