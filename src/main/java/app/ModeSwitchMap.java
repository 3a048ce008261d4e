package app;

/**
 * Maps each TrackType ordinal to a switch case 1 to 5; each entry is guarded so a missing constant
 * leaves its slot at 0.
 */
public class ModeSwitchMap {
  public static final int[] $SwitchMap$app$TrackType = new int[TrackType.values().length];

  static {
    try {
      $SwitchMap$app$TrackType[TrackType.IMU.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$TrackType[TrackType.TRACK_2D.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$TrackType[TrackType.CLOUD_IR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$TrackType[TrackType.ON_DEVICE_IR.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$TrackType[TrackType.VO.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
  }
}
