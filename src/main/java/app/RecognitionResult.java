package app;

/**
 * The result a recognition processor hands back.
 */
public class RecognitionResult {
}
