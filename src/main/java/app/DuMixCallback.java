package app;

/**
 * What the AR engine reports to its host: set-up, case destroyed and created, errors, release.
 */
public interface DuMixCallback {
    void onSetupComplete(boolean success, CaseInfo caseInfo, SetupInfo setupInfo);

    void onCaseDestroy();

    void onCaseCreated(boolean result, String casePath, String extra);

    void onCaseError(ErrorType errorType, String errorMessage, String payload);

    void onRelease();
}
