/*
 * Holds a mutable integer level that starts at 1, with no range check on set.
 */
package app;

public class ValueHolder {
    private int level = 1;


    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return this.level;
    }
}
