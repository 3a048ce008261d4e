/*
 * Holds a drawable and a string together; the constructor sets both, and either setter can replace
 * one later without any null check.
 */
package app.navi.display;

import android.graphics.drawable.Drawable;

public class IconTextPair {
    private Drawable icon;
    private String text;

    public IconTextPair(Drawable icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setText(String text) {
        this.text = text;
    }
}
