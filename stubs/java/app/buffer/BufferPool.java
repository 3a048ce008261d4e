package app.buffer;

import app.audio.AudioListener;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the capture pipeline's audio buffer pool (outside code): keeps its callbacks with
 * the options each was added with; start() and stop() of the audio input and each buffer read
 * (fed by the host through write()) go to every callback. Buffers are read only while started.
 */
public class BufferPool {
    private final Map<AudioListener, FrameConfig> callbacks = new LinkedHashMap<>();
    private boolean started;

    public synchronized void addCallback(FrameConfig config, AudioListener callback) {
        callbacks.put(callback, config);
    }

    public synchronized void removeCallback(AudioListener callback) {
        callbacks.remove(callback);
    }

    public void start() {
        started = true;
        for (Map.Entry<AudioListener, FrameConfig> entry : snapshot()) {
            entry.getKey().onAudioStart(true, entry.getValue());
        }
    }

    public void write(ByteBuffer buffer) {
        if (!started) {
            return;
        }
        long timestamp = System.nanoTime();
        for (Map.Entry<AudioListener, FrameConfig> entry : snapshot()) {
            entry.getKey().onAudioData(buffer.duplicate(), buffer.remaining(), timestamp);
        }
    }

    public void stop() {
        started = false;
        for (Map.Entry<AudioListener, FrameConfig> entry : snapshot()) {
            entry.getKey().onAudioStop(true);
        }
    }

    private synchronized List<Map.Entry<AudioListener, FrameConfig>> snapshot() {
        return new ArrayList<>(callbacks.entrySet());
    }
}
