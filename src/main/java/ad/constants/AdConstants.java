/*
 * Shared constants: a zero default value and the alpha range from 0 to 1.
 */
package ad.constants;

public class AdConstants {
    public final static int VALUE_NONE = 0;
    public final static float ALPHA_MIN = 0f;
    public final static float ALPHA_MAX = 1.0f;
}
