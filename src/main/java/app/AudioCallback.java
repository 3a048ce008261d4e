/*
 * Hands audio-capture events to the owning CameraPreview. Each chunk of audio bytes goes to its
 * buffer, and the start result with its frame settings goes to its frame handler, both through
 * static helpers.
 */
package app;

import app.audio.AudioListener;
import app.buffer.FrameConfig;

import java.nio.ByteBuffer;

public class AudioCallback implements AudioListener {
  public final CameraPreview outer;

  public AudioCallback(CameraPreview outer) {
    this.outer = outer;
  }

  @Override
  public void onAudioData(ByteBuffer rawData, int length, long timestamp) {
    CameraPreview.pushBuffer(this.outer, rawData, length);
  }

  @Override
  public void onAudioStart(boolean state, FrameConfig option) {
    Logger.info(CameraPreview.getLogTag(), "onAudioStart result = " + state);
    CameraPreview.handleFrame(this.outer, state, option);
  }

  @Override
  public void onAudioStop(boolean success) {
    // The stop result is only logged and is not forwarded to the preview.
    Logger.info(CameraPreview.getLogTag(), "onAudioStop result = " + success);
  }
}
