/*
 * Holds the settings for one AR session: an integer type, starting at 0, and two flags, both
 * starting false. The three string constants give key names for the same settings. No method here
 * reads a map with those keys.
 */
package app.device;

public class ArOptions {

    public static final String AR_TYPE_KEY = "arType";

    public static final String SUPPORT_FRONT_CAMERA_KEY = "supportFrontCamera";

    public static final String CONTAIN_MUSIC_KEY = "containMusic";

    private int type = 0;

    private boolean containMusic = false;

    private boolean supportFrontCamera = false;

    public int getType() {
        return type;
    }

    public boolean isContainMusic() {
        return containMusic;
    }

    public boolean isSupportFrontCamera() {
        return supportFrontCamera;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContainMusic(boolean containMusic) {
        this.containMusic = containMusic;
    }

    public void setSupportFrontCamera(boolean supportFrontCamera) {
        this.supportFrontCamera = supportFrontCamera;
    }
}
