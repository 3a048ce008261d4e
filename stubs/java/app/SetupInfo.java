package app;

/**
 * Stand-in for the AR engine's setup description (engine API type), handed back when the engine
 * is set up.
 */
public class SetupInfo {
}
