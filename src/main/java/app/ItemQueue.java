package app;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The items a LoopHandler drains, first in first out; safe to poll and offer from any thread.
 */
public class ItemQueue extends ConcurrentLinkedQueue<QueueItem> {
}
