/*
 * Carries a caller-supplied integer code next to the fixed code 1009 passed to SdkException;
 * constructors given no code store Integer.MAX_VALUE, read back through getCode.
 */
package app;

public class CodedException extends SdkException {
    private static final long serialVersionUID = 6908339749836826785L;
    private final int code;

    public CodedException() {
        this(Integer.MAX_VALUE);
    }

    public CodedException(int i) {
        super(1009);
        this.code = i;
    }

    public CodedException(String str) {
        this(str, Integer.MAX_VALUE);
    }

    public CodedException(String str, int i) {
        super(1009, str);
        this.code = i;
    }

    public int getCode() {
        return this.code;
    }
}
