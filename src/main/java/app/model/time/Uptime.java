/*
 * Reports whole seconds since boot, including deep sleep.
 */
package app.model.time;

import android.os.SystemClock;

public class Uptime {
	
	public static long uptimeSeconds() {
		// Truncates: 2999 ms yields 2.
		return SystemClock.elapsedRealtime() / 1000;
	}
}
