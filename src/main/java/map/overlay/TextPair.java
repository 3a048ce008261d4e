/*
 * Mutable pair of primary and secondary strings; the setters return this for chaining, as in new
 * TextPair().setPrimary(a).setSecondary(b), and unset fields read as null.
 */
package map.overlay;

public class TextPair {
    private String primary;
    private String secondary;

    public TextPair setPrimary(String primary) {
        this.primary = primary;
        return this;
    }

    public TextPair setSecondary(String secondary) {
        this.secondary = secondary;
        return this;
    }

    public String getSecondary() {
        return secondary;
    }

    public String getPrimary() {
        return primary;
    }
}
