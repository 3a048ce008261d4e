/*
 * Static holder of one shared string, starting empty and replaced by setCurrent.
 */
package app;

public class StringHolder {
    private static String current = "";

    public static void setCurrent(String current) {
        StringHolder.current = current;
    }

    public static String getCurrent() {
        return current;
    }
}
