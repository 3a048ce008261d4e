package app;

/**
 * Maps each RecognitionMode ordinal to a switch case 1 to 5; each entry is guarded so a missing constant
 * leaves its slot at 0.
 */
public class ModeSwitchMap {
  public static final int[] $SwitchMap$app$RecognitionMode = new int[RecognitionMode.values().length];

  static {
    try {
      $SwitchMap$app$RecognitionMode[RecognitionMode.IMU.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$RecognitionMode[RecognitionMode.TRACK_2D.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$RecognitionMode[RecognitionMode.CLOUD_IR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$RecognitionMode[RecognitionMode.ON_DEVICE_IR.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$RecognitionMode[RecognitionMode.VO.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
  }
}
