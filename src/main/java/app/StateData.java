package app;

/**
 * Data a state listener receives.
 */
public class StateData {
}
