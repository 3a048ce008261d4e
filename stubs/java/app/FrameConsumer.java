package app;

import android.content.Context;

import app.frame.Frame;
import app.frame.FrameCallback;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the capture pipeline's encoder (outside code). start() takes the frame it is to
 * write: a frame without a size can't be encoded, so the callback hears a failed start; otherwise it
 * hears the start. While started, each buffer's bytes are appended to the output and its timestamp
 * kept; render ticks are kept as the last time. release() stops it and tells the callback.
 */
public class FrameConsumer {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final List<Long> timestamps = new ArrayList<>();
    private Frame frame;
    private FrameCallback callback;
    private boolean started;
    private long lastTime = -1;

    public synchronized void start(Context context, Frame frame, FrameCallback callback) {
        this.frame = frame;
        this.callback = callback;
        started = frame.getWidth() > 0 && frame.getHeight() > 0;
        callback.onStarted(started);
    }

    public synchronized void pushBuffer(ByteBuffer buffer, int length, long timestamp) {
        if (!started) {
            return;
        }
        byte[] bytes = new byte[Math.min(length, buffer.remaining())];
        buffer.get(bytes);
        output.write(bytes, 0, bytes.length);
        timestamps.add(timestamp);
    }

    public synchronized void onTimeUpdate(long time) {
        if (started) {
            lastTime = time;
        }
    }

    public synchronized void release() {
        if (started) {
            started = false;
            callback.onStopped();
        }
    }

    public synchronized Frame getFrame() {
        return frame;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized List<Long> getTimestamps() {
        return new ArrayList<>(timestamps);
    }

    public synchronized byte[] getOutput() {
        return output.toByteArray();
    }

    public synchronized long getLastTime() {
        return lastTime;
    }
}
