/*
 * Maps each listed recognition mode to a fixed ability name string, filled once in the
 * constructor; a mode with no entry gives null from get.
 */
package app;

import java.util.HashMap;

/**
 * Raw HashMap, so get returns Object and callers must cast the name to String.
 */
public final class AbilityNameMap extends HashMap {
    public AbilityNameMap() {
        put(RecognitionMode.IMU, "ability_imu");
        put(RecognitionMode.TRACK_2D, "ability_image_track");
        put(RecognitionMode.TRACK_3D, "ability_3d_track");
        put(RecognitionMode.VO, "ability_vo");
        put(RecognitionMode.FACE, "ability_face_model");
        put(RecognitionMode.CLOUD_IR, "ability_cloud_image_recognition");
        put(RecognitionMode.ON_DEVICE_IR, "ability_local_image_recognition");
        put(RecognitionMode.VPAS, "ability_vpas");
        put(RecognitionMode.MARKER, "ability_marker");
        put(RecognitionMode.DIGITAL, "ability_digital");
    }
}
