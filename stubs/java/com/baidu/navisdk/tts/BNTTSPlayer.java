package com.baidu.navisdk.tts;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the navi TTS player: keeps what it is asked to speak (the device has no voice
 * engine here) and tells the state listener the text was spoken. Before BNTTS.init succeeded it
 * speaks nothing and answers -1.
 */
public class BNTTSPlayer {
    private static final BNTTSPlayer INSTANCE = new BNTTSPlayer();
    private final List<String> spoken = new ArrayList<>();

    public static BNTTSPlayer getInstance() {
        return INSTANCE;
    }

    private int playTTSText(String text, boolean clearQueue) {
        if (!BNTTS.isReady()) {
            BNTTS.fail(-1, "tts not initialised");
            return -1;
        }
        spoken.add(text);
        BNTTS.speak(text);
        return 1;
    }

    public List<String> getSpoken() {
        return spoken;
    }
}
