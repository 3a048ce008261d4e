package app.sdk.core;

/**
 * Performance figures gathered while the engine runs.
 */
public class PerfStats {

    /** The four summary figures reported with a performance summary. */
    public static class SummaryInput {
        public long first;
        public long second;
        public long third;
        public long fourth;
    }
}
