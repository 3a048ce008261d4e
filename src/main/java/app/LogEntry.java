package app;

/**
 * One entry of a report: its type and message.
 */
public class LogEntry {
    public final String type;
    public final String message;

    public LogEntry(String type, String message) {
        this.type = type;
        this.message = message;
    }
}
