package app;

import java.util.HashMap;
import java.util.Map;

/**
 * State of file downloads by url: done, failed (a retry may follow) or given up.
 */
public class DownloadState {
    public static final int FAILED = 1;
    public static final int DONE = 2;
    public static final int GAVE_UP = 3;

    private final Map<String, Integer> states = new HashMap<>();

    public synchronized void markFailed(String url) {
        states.put(url, FAILED);
    }

    public synchronized void markDone(String url) {
        states.put(url, DONE);
    }

    public synchronized void giveUp(String url) {
        states.put(url, GAVE_UP);
    }

    public synchronized int get(String url) {
        Integer state = states.get(url);
        return state == null ? 0 : state;
    }
}
