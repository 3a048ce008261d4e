/*
 * Runs one request at a time through a lazily created PlaylistEntry client and reports the outcome
 * to a NavCallback. start marks the guide busy and hands the client a NavListener, whose messages
 * reach NavHandler. The handler clears busy and calls the callback through the static accessors
 * here.
 */
package app.navigation.location;

import android.content.Context;
import android.os.Handler;

import d.d.b.mapview.PlaylistEntry;

public class NavGuide {

	private Context context;
	private NavCallback callback;
	private static final String TAG = "e";

	public static NavCallback getCallback(NavGuide guide) {
		return guide.callback;
	}

	public static NavGuide getInstance() {
		return GuideHolder.instance;
	}

	public static boolean setBusy(NavGuide guide, boolean busy) {
		guide.busy = busy;
		return busy;
	}

	public static Handler getHandler(NavGuide guide) {
		return guide.handler;
	}

	public static class GuideHolder {

		public static final NavGuide instance = new NavGuide();
	}

	public interface NavCallback {

		void onSuccess();

		void onFailure();
	}

	/**
	 * Set while a request is running
	 */
	private boolean busy = false;
	private boolean ready = false;

	/**
	 * Message handler
	 */
	private Handler handler = new NavHandler(this);

	private PlaylistEntry locationClient;

	/**
	 * Starts a request unless one is already running
	 * 
	 * @param context
	 *            entry context
	 * @param callback
	 *            result callback
	 */
	public void start(Context context, NavCallback callback) {

		// The callback is replaced even when start returns early, so a request already running
		// reports its result to the newest callback.
		this.callback = callback;
		this.context = context;

		if (this.context == null) {
			return;
		}

		if (busy) {
			return;
		}

		if (locationClient == null) {
			locationClient = PlaylistEntry.getInstance(this.context);
		}

		NavListener listener = new NavListener(this);

		busy = true;
		locationClient.start(listener);
	}

}
