package app;

import app.buffer.BufferPool;

/**
 * Stand-in for the capture/encoder pipeline's factory (outside code): makes audio buffer pools and
 * frame consumers, and keeps the last of each so that the host can feed the pool and read the
 * consumer.
 */
public class PipelineFactory {
    private static BufferPool lastPool;
    private static FrameConsumer lastConsumer;

    public static synchronized BufferPool createPool() {
        lastPool = new BufferPool();
        return lastPool;
    }

    public static synchronized FrameConsumer createConsumer() {
        lastConsumer = new FrameConsumer();
        return lastConsumer;
    }

    public static synchronized BufferPool getLastPool() {
        return lastPool;
    }

    public static synchronized FrameConsumer getLastConsumer() {
        return lastConsumer;
    }
}
