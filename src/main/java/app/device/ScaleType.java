/*
 * Three image scaling choices: FIT_XY, CENTER_INSIDE and CENTER_CROP.
 */
package app.device;

public enum ScaleType {
    FIT_XY,
    CENTER_INSIDE,
    CENTER_CROP
}
