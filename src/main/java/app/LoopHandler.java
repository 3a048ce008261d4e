/*
 * Processes queued items on a Looper thread in time-sliced batches, so that no single handler
 * message keeps consuming items much past maxTimeMs. enqueue adds to the queue and, under the
 * handler's lock, posts a drain message only when none is pending. handleMessage hands items to
 * the MessageConsumer one at a time and reposts itself after each slice. After stop, the next
 * check makes the drain end without consuming further items.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class LoopHandler extends Handler {

    private final int maxTimeMs;
    private final MessageConsumer consumer;
    /**
     * True while a drain message is posted or running. It is set and cleared under the handler
     * lock in enqueue and when the queue is found empty.
     */
    private boolean running;
    /**
     * Set by stop and never cleared, so a stopped loop ends every later drain at once.
     */
    private boolean stopped = false;
    private final ItemQueue queue;

    public LoopHandler(MessageConsumer messageHandler, Looper looper, int maxTimeMs) {
        super(looper);
        this.consumer = messageHandler;
        this.maxTimeMs = maxTimeMs;
        this.queue = new ItemQueue();
    }

    public void stop() {
        stopped = true;
    }

    // Queues the item; when the loop is idle, marks it running and posts the message that drains it.
    public void enqueue(QueueItem item) {
        synchronized (this) {
            queue.offer(item);
            if (!running) {
                running = true;
                if (!sendMessage(obtainMessage())) {
                    Logger.error("Could not send handler message");
                }
            }
        }
    }

    // Drains the queue until it is empty or the time budget is used up, then reschedules itself.
    @Override
    public void handleMessage(Message message) {
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            do {
                if (this.stopped) {
                    running = false;
                    return;
                }
                // The first poll takes no lock. Only when it finds nothing is the poll repeated
                // under the lock, so an item offered by enqueue at that moment is not stranded
                // with running false and no message posted.
                QueueItem pollFirst = queue.poll();
                if (pollFirst == null) {
                    synchronized (this) {
                        pollFirst = queue.poll();
                        if (pollFirst == null) {
                            running = false;
                            return;
                        }
                    }
                }
                consumer.accept(pollFirst);
            } while (SystemClock.uptimeMillis() - uptimeMillis < ((long) this.maxTimeMs));
            // Reposting instead of looping on lets other messages on the same looper run between
            // slices.
            if (!sendMessage(obtainMessage())) {
                Logger.error("Could not send handler message");
            }
            running = true;
        } catch (Throwable e) {
            // Clears running so that a later enqueue can post a fresh drain message after the
            // consumer throws.
            running = false;
            throw e;
        }
    }
}
