package app;

/**
 * State a tracker reports: its mode and its result.
 */
public class StateInfo {
    public static class Mode {
    }

    public static class Result {
    }
}
