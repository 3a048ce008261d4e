/*
 * Integer result codes: zero means failure and one means success.
 */
package app.main;

public class ResultCodes {

    public static final int RESULT_FAILURE = 0;

    public static final int RESULT_SUCCESS = 1;
}
