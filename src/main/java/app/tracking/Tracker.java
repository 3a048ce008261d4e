/*
 * Exposes a tracker's bitmap, pause and reset, and its TrackEventListener registration.
 */
package app.tracking;

import android.graphics.Bitmap;

public interface Tracker {
  public Bitmap getBitmap();

  public void pause();

  public void reset();

  public void setListener(TrackEventListener tel);
}
