/*
 * Holds an item's integer level and label, with key names for url and type and an enum of three
 * item types.
 */
package app.device;

public class ItemInfo {
    public static final String URL_KEY = "url";
    public static final String TYPE_KEY = "type";
    private int level;
    private String label;

    public int getLevel() {
        return level;
    }

    public String getLabel() {
        return label;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public enum ItemType {
        DEFAULT_TYPE,
        SHOUBAI_O2O_TYPE,
        INTERNAL_TYPE,
    }
}
