package app;

/**
 * Stand-in for the DuMix engine's callback (engine API type): setup, case and release events.
 */
public interface DuMixCallback {
    void onSetupComplete(boolean success, CaseInfo caseInfo, SetupInfo setupInfo);

    void onCaseDestroy();

    void onCaseCreated(boolean result, String casePath, String extra);

    void onCaseError(ErrorType errorType, String errorMessage, String payload);

    void onRelease();
}
