package app;

/**
 * The data of a recognition result.
 */
public class ResultData {
}
