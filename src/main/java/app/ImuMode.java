package app;

/**
 * RELATIVE: orientation from where tracking started; ABSOLUTE: orientation against north.
 */
public enum ImuMode {
    RELATIVE,
    ABSOLUTE
}
