package app.sdk.core;

import android.os.SystemClock;

/**
 * Times the stages of an AR session: begin() starts the clock, mark(stage) notes when a stage was
 * reached, in milliseconds from the start.
 */
public final class StageTracker {
    private static long startTime;
    private static final long[] MARKS = new long[8];

    private StageTracker() {
    }

    public static void begin() {
        startTime = SystemClock.elapsedRealtime();
        java.util.Arrays.fill(MARKS, -1);
    }

    public static void mark(int stage) {
        MARKS[stage] = SystemClock.elapsedRealtime() - startTime;
    }

    public static long getMark(int stage) {
        return MARKS[stage];
    }
}
