package app;

/**
 * An item queued on a LoopHandler.
 */
public class QueueItem {
}
