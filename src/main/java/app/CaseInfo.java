package app;

/**
 * The AR case an engine set-up is for.
 */
public class CaseInfo {
}
