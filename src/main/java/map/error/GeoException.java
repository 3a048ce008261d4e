/*
 * Checked exception offering the four standard Exception constructors for a message and a cause.
 */
package map.error;

public class GeoException extends Exception {
    public GeoException(String str, Throwable th) {
        super(str, th);
    }

    public GeoException(String str) {
        super(str);
    }

    public GeoException() {
    }

    public GeoException(Throwable th) {
        super(th);
    }
}
