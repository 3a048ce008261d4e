// Test host only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its method
// signatures, and the SDK 35 android-all jar has none, so WallpaperManager can't initialise under
// Robolectric without it. Nothing calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
