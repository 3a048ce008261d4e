/*
 * Checked exception with the same four constructors as Exception: message, cause, both, or
 * neither.
 */
package map.error;

public class CoordinateException extends Exception {
    public CoordinateException(String str) {
        super(str);
    }

    public CoordinateException(String str, Throwable th) {
        super(str, th);
    }

    public CoordinateException() {
    }

    public CoordinateException(Throwable th) {
        super(th);
    }
}
