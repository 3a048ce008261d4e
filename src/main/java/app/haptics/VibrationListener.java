package app.haptics;

/**
 * Interface for a vibration listener that is notified of a vibration.
 */
public interface VibrationListener {

	/**
	 * Callback entry point for a vibration event.
	 */
	void onVibrate();
}
