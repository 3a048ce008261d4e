package app.log;

import app.nav.tts.TtsEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstraction responsible for announcing application information to the listening user.
 */
public class LogDispatcher {

	/**
	 * Flag to mute notifications.
	 */
	private static boolean muted;

	/**
	 * Primary text to speech engine.
	 */
	private static TtsEngine primary;

	/**
	 * List of TTS engines managed by this object.
	 */
	private static List<TtsEngine> listeners;

	/**
	 * Add a TTS engine to listen to.
	 *
	 * @param tts synthesis engine to add to local list.
	 */
	public static void addListener(TtsEngine tts) {
		// Nulls and duplicates are ignored; the list is created on the first add.
		if(tts != null) {
			if(listeners == null)
				listeners = new ArrayList<>();
			if(!listeners.contains(tts))
				listeners.add(tts);
		}
	}

	/**
	 * Gets the status of the speech synthesis engine.
	 * 
	 * @return status of the primary synthesis engine, or 0 if there is none.
	 */
	public static int getLevel() {
		// Only the primary's status is returned; listener statuses are never combined into the
		// result.
		if (listeners != null && listeners.size() > 0) {
			if (listeners != null && listeners.size() > 0) {
				for (int i = 0; i < listeners.size(); ++i) {
					if (listeners.get(i) != null)
						listeners.get(i).getStatus();
				}
			}
		}
		return (primary == null) ? 0 : primary.getStatus();
	}

	/**
	 * Mutes notifications.
	 */
	public static void mute() {
		muted = true;
	}

	/**
	 * Log a message to the text to speech listeners.
	 *
	 * @param msg message to be announced.
	 * @param mode mode corresponding to a priority level.
	 * @param priority announcement priority.
	 * @param streamId not used.
	 * @return status of speech synthesis.
	 */
	public static int log(String msg, int mode, int priority, int streamId) {
		// Send message to components who wish to listen independently
		if (listeners != null && listeners.size() > 0 && !muted) {
			// Muting silences the listeners as well as the primary.
			if (listeners != null && listeners.size() > 0) {
				for (int i = 0; i < listeners.size(); ++i) {
					if (listeners.get(i) != null)
						listeners.get(i).speak(msg, mode, priority);
				}
			}
		}
		// Muted and no-primary both return 0, so callers cannot tell them apart.
		if (primary == null || muted)
			return 0;
		return primary.speak(msg, mode, priority);
	}

	/**
	 * Removes a text to speech engine from the listeners list.
	 *
	 * @param tts TTS engine to remove.
	 */
	public static void removeListener(TtsEngine tts) {
		// Removing before any listener is added is a no-op.
		if (listeners != null && listeners.size() > 0)
			listeners.remove(tts);
	}

	/**
	 * Unmutes notifications.
	 */
	public static void unmute() {
		muted = false;
	}

	/**
	 * Sets the primary Text to Speech engine.
	 *
	 * @param tts TTS engine to use as primary.
	 */
	public static void setPrimary(TtsEngine tts) {
		// The primary is kept apart from listeners; if it is also added as a listener, log() makes
		// it speak twice.
		primary = tts;
	}
}
