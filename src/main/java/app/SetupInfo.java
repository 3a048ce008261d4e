package app;

/**
 * What the AR engine reports about its set-up.
 */
public class SetupInfo {
}
