/*
 * Set in a static block, so these are not compile-time constants or switch labels.
 */
package frame.common;

public class StateCodes {

    public static final int STATE_IDLE;
    public static final int STATE_ACTIVE;

    static {
        STATE_IDLE = 0;
        STATE_ACTIVE = 1;
    }
}
