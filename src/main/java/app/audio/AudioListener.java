package app.audio;

import app.buffer.FrameConfig;

import java.nio.ByteBuffer;

/**
 * Callback of the audio buffer pool: each buffer read, and the start and stop of the audio input.
 */
public interface AudioListener {
    void onAudioData(ByteBuffer rawData, int length, long timestamp);

    void onAudioStart(boolean state, FrameConfig option);

    void onAudioStop(boolean success);
}
