/*
 * Pairs a drawable with a text label for display. The constructor sets both at once, and the
 * setters replace either one later without any null checks.
 */
package navigation.ui.model;

import android.graphics.drawable.Drawable;

/**
 * 图片和标签数据model
 */
public class IconLabel {

    public IconLabel(Drawable icon, String label) {
        this.icon = icon;
        this.label = label;
    }

    private Drawable icon;
    private String label;

    public Drawable getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
