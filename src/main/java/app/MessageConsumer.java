package app;

/**
 * Takes the items a LoopHandler drains, one at a time on its looper.
 */
public interface MessageConsumer {
    void accept(QueueItem item);
}
