/*
 * Turns orientation-sensor updates into IMU results for a listener. start() builds a sensor chosen
 * by the config's mode and flags and observes it. Each update() reads the sensor's rotation
 * matrix, optionally derives a view matrix and heading, and delivers them with accuracy and
 * coordinate type. In persistent relative mode, stop() keeps the last matrix so the next sensor
 * resumes from it.
 */
package app;

import android.hardware.SensorManager;

import app.core.math.MatrixMath;

import java.util.Observable;
import java.util.Observer;

public class ImuController implements Observer {
 private static final String TAG = ImuController.class.getSimpleName();
 /**
  * Column-major diag(-1, -1, 1, 1) negates x and y, which is a 180 degree turn about z.
  */
 private static final float[] flipMatrix = new float[]{-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
 /**
  * Points along negative z. Because w is 0, translation does not affect it.
  */
 private static final float[] gravityAxis = new float[]{0.0F, 0.0F, -1.0F, 0.0F};
 private ImuConfig config;
 private OrientationSensor sensorSource;
 private ImuListener listener;
 private float[] rotationMatrix = new float[16];
 private float heading;
 private float pitch = -1.0F;
 private float distance = 10000.0F;
 private float[] savedRotation = new float[16];
 /**
  * firstSample turns false once a persistent relative sensor exists, so later ones reuse
  * savedRotation. rotationSaved lets stop() save only once.
  */
 private boolean firstSample = true;
 private boolean rotationSaved = false;
 private float[] transformedVector = new float[4];
 private float[] viewMatrix = new float[16];

 public ImuController() {
  MatrixMath.setIdentity(this.savedRotation, 0);
 }

 private OrientationSensor createSensor(ImuMode type, SensorManager manager) {
  OrientationSensor sensor;
  if (type == ImuMode.RELATIVE) {
   if (this.config.isPersistent()) {
    sensor = new PersistentRelativeSensor(manager);
    if (!this.firstSample) {
     sensor.useSavedRotation = true;
     sensor.orientation.matrix = this.savedRotation;
    }

    this.firstSample = false;
   } else {
    sensor = new RelativeSensor(manager);
   }
  } else if (this.config.isEnhanced()) {
   sensor = new EnhancedAbsoluteSensor(manager);
  } else {
   sensor = new AbsoluteSensor(manager);
  }

  sensor.addObserver(this);
  return sensor;
 }

 /**
  * Transposes the sensor rotation, flips x and y, then moves the camera back along its view axis
  * by a pitch-based distance. rotationMatrix gets the transpose of that, rotated by the heading
  * about z.
  */
 private void updateRotation(float[] sensorRotation) {
  MatrixMath.transpose(this.rotationMatrix, 0, sensorRotation, 0);
  MatrixMath.multiplyMM(this.viewMatrix, 0, flipMatrix, 0, this.rotationMatrix, 0);
  this.pitch = this.computePitch(this.viewMatrix);
  if (this.pitch > 0.0F) {
   // Only a positive pitch changes distance. For example, pitch 30 gives 600 + 1.13^30 ≈ 639, and
   // above about 78.3 degrees the 15000 cap applies.
   this.distance = (float) (600.0D + Math.pow(1.13D, (double) this.pitch));
   if (this.distance > 15000.0F) {
    this.distance = 15000.0F;
   }
  }

  float[] distanceVec = new float[]{0.0F, 0.0F, -this.distance, 1.0F};
  MatrixMath.multiplyMV(this.transformedVector, 0, this.viewMatrix, 0, distanceVec, 0);
  this.viewMatrix[12] = -this.transformedVector[0];
  this.viewMatrix[13] = -this.transformedVector[1];
  this.viewMatrix[14] = -this.transformedVector[2];
  MatrixMath.transpose(this.rotationMatrix, 0, this.viewMatrix, 0);
  this.heading = this.computeAzimuth(this.transformedVector);
  MatrixMath.rotate(this.rotationMatrix, 0, this.heading, 0.0F, 0.0F, 1.0F);
 }

 /**
  * Gives degrees in [0, 360) from the negated x and y. For example, vec x = -1, y = 1 gives vecX
  * 1, vecY -1 and 180 - 45 = 135. Axis-aligned inputs take exact values.
  */
 private float computeAzimuth(float[] vec) {
  float vecX = -vec[0];
  float vecY = -vec[1];
  if (vecY == 0.0F && vecX < 0.0F) {
   return 0.0F;
  } else if (vecY == 0.0F && vecX > 0.0F) {
   return 180.0F;
  } else if (vecX == 0.0F && vecY < 0.0F) {
   return 90.0F;
  } else if (vecX == 0.0F && vecY > 0.0F) {
   return 270.0F;
  } else {
   float tanval = (float) (Math.atan((double) (Math.abs(vecY) / Math.abs(vecX))) / 3.141592653589793D * 180.0D);
   float azim = tanval;
   if (vecX > 0.0F && vecY < 0.0F) {
    azim = 180.0F - tanval;
   }

   if (vecX > 0.0F && vecY > 0.0F) {
    azim = 180.0F + tanval;
   }

   if (vecX < 0.0F && vecY > 0.0F) {
    azim = 360.0F - tanval;
   }

   return azim;
  }
 }

 /**
  * Returns -1 when the transformed down axis has positive z. Otherwise it returns 90 minus that
  * axis's angle below the xy plane: z = -1 with horizontal length 1 gives 45, and straight down
  * gives 0.
  */
 private float computePitch(float[] matrix) {
  MatrixMath.multiplyMV(this.transformedVector, 0, matrix, 0, gravityAxis, 0);
  if (this.transformedVector[2] > 0.0F) {
   return -1.0F;
  } else {
   float[] vec = this.transformedVector;
   float horizontal = (float) Math.sqrt((double) (vec[0] * vec[0] + vec[1] * vec[1]));
   return 90.0F - (float) (Math.atan((double) (Math.abs(this.transformedVector[2]) / horizontal)) / 3.141592653589793D * 180.0D);
  }
 }

 private void releaseSensor() {
  if (this.sensorSource != null) {
   this.sensorSource.stop();
   this.sensorSource = null;
  }

 }

 /**
  * Returns false for a null config, an unavailable sensor or any throwable. An existing sensor is
  * reused, so a new mode takes effect only after stop().
  */
 public boolean start(SensorManager sensorMnr, ImuConfig config, ImuListener listener) {
  if (config == null) {
   return false;
  } else {
   this.config = config;
   this.listener = listener;
   if (this.config.getMode() == ImuMode.RELATIVE && !this.config.isPersistent()) {
    this.firstSample = true;
   }

   try {
    if (this.sensorSource == null) {
     this.sensorSource = this.createSensor(this.config.getMode(), sensorMnr);
    }

    if (this.sensorSource.isAvailable()) {
     this.sensorSource.start();
     return true;
    } else {
     return false;
    }
   } catch (Throwable e) {
    Logger.error(TAG, "IMUController start: " + e.getMessage());
    return false;
   }
  }
 }

 public void stop() {
  // Keeps a reference to the sensor's matrix, not a copy.
  if (this.sensorSource != null && this.config != null && this.config.getMode() == ImuMode.RELATIVE && !this.rotationSaved && this.config.isPersistent()) {
   this.savedRotation = this.sensorSource.orientation.matrix;
   this.rotationSaved = true;
  }

  try {
   this.releaseSensor();
   this.listener = null;
   this.config = null;
  } catch (Throwable e) {
   e.printStackTrace();
  }

 }

 /**
  * Ignored after stop() clears config and listener. When neither heading nor view matrix is
  * requested, heading keeps its last value.
  */
 @Override
 public void update(Observable observable, Object data) {
  try {
   if (this.config != null && this.listener != null) {
    float[] sensorRotation = this.sensorSource.getOrientation().matrix;
    if (this.config.needsHeading() || this.config.useViewMatrix()) {
     this.updateRotation(sensorRotation);
    }

    float[] accuracy = this.sensorSource.getAccuracy();
    ImuResult result = new ImuResult();
    if (this.config.useViewMatrix()) {
     result.setMatrix(this.rotationMatrix);
    } else {
     result.setMatrix(sensorRotation);
    }

    result.setHeading(this.heading);
    result.setCoordinateType(this.config.getCoordinateType());
    result.setAccuracy(accuracy);
    this.listener.onImuResult(result);
   }
  } catch (Throwable e) {
   e.printStackTrace();
  }

 }
}
