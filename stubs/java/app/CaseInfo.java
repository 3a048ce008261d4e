package app;

/**
 * Stand-in for the AR engine's case description (engine API type): the case to load.
 */
public class CaseInfo {
    private final String caseId;

    public CaseInfo(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseId() {
        return caseId;
    }
}
