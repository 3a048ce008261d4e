/*
 * Three storage choices; ImageRequest defaults to SDCARD.
 */
package app.device;

public enum StorageType {
    SDCARD,
    ASSETS,
    RESOURCE
}
