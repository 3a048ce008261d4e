package app;

/**
 * Stand-in for the AR engine's error kinds (engine API type).
 */
public enum ErrorType {
    LibraryError,
    LoadCaseError
}
