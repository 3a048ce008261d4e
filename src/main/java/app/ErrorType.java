package app;

/**
 * Kinds of errors the AR engine reports.
 */
public enum ErrorType {
    LibraryError,
    LoadCaseError
}
