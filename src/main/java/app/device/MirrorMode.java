/*
 * Three mirroring choices: none, vertical or horizontal.
 */
package app.device;

public enum MirrorMode {
    NO_MIRRIOR,
    VERTICAL_MIRRIOR,
    HORIZONTAL_MIRRIOR
}
