package app.haptics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import app.sellano.core.AppContext;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Abstraction responsible for influencing an object's vibrate functionality on
 * the system.
 */
public class VibrationHelper {

	/**
	 * Vibration duration (in milliseconds).
	 */
	public static final int DURATION_MS = 500;

	/**
	 * List of vibration listeners responsible for processing a vibrate notification.
	 */
	private static List<VibrationListener> callbacks;

	/**
	 * Flag to assert whether this object is permitted to vibrate the device.
	 */
	private static boolean disabled;

	/**
	 * The Vibrator system service.
	 */
	private static Vibrator vibrator;

	/**
	 * Registers a vibrator callback.
	 * 
	 * @param callback
	 *            callback that is invoked when the vibrator is called
	 */
	public static void addCallback(VibrationListener callback) {
		// Unlike removal, nulls and duplicates are accepted here; a duplicate is notified twice,
		// nulls are skipped in vibrate().
		if (callbacks == null)
			callbacks = new LinkedList<>();
		callbacks.add(callback);
	}

	/**
	 * Disables vibration.
	 */
	public static void disable() {
		VibrationHelper.disabled = true;
	}

	/**
	 * Re-enables vibration.
	 */
	public static void enable() {
		VibrationHelper.disabled = false;
	}

	/**
	 * Method used to determine if the device has a vibrator.
	 * 
	 * @return flag to indicate the devices vibration status.
	 */
	@SuppressLint("NewApi")
	private static boolean hasVibrator() {
		// Before API 11 the hardware cannot be queried, so a non-null service counts as present.
		if (Build.VERSION.SDK_INT >= 11) {
			if (!vibrator.hasVibrator())
				return false;
		} else if (vibrator == null)
			return false;
		return true;
	}

	/**
	 * Removes a vibrator callback.
	 * 
	 * @param callback
	 *            callback to remove
	 */
	public static void removeCallback(VibrationListener callback) {
		if (callbacks != null && callback != null)
			callbacks.remove(callback);
	}

	/**
	 * Vibrates the device.
	 */
	public static void vibrate() {
		// The service is looked up on first use, so AppContext must be set before the first
		// vibrate().
		if (vibrator == null)
			vibrator = (Vibrator) AppContext.get().getSystemService(Context.VIBRATOR_SERVICE);
		if (!hasVibrator())
			return;
		// When disabled, or when there is no vibrator, listeners are not notified either.
		if (!disabled) {
			vibrator.vibrate(DURATION_MS);
			if (callbacks != null) {
				// Listeners run on the calling thread, after the vibration request.
				for (Iterator<VibrationListener> it = callbacks.iterator(); it.hasNext();) {
					VibrationListener listener = it.next();
					if (listener != null)
						listener.onVibrate();
				}
			}
		}
	}
}
