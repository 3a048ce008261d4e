/*
 * Mutable holder for an x and y offset, an x and y size, a scale, a label and an enabled flag,
 * with a plain getter and setter for each and no validation.
 */
package app.solvovio.state;

public class ViewConfig {

    private int offsetX;
    private int offsetY;
    private int sizeX;
    private int sizeY;
    /**
     * Unset, scale stays 0.0f, so anything that multiplies by it gets zero until setScale is
     * called.
     */
    private float scale;
    private String label;
    /**
     * Unlike the other fields, which start at zero or null, enabled starts as true.
     */
    private boolean enabled = true;

    public float getScale() {
        return scale;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getSizeY() {
        return sizeY;
    }

    public int getSizeX() {
        return sizeX;
    }

    public String getLabel() {
        return label;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setScale(float syscale) {
        scale = syscale;
    }

    public void setOffsetY(int sysoffsetY) {
        offsetY = sysoffsetY;
    }

    public void setOffsetX(int sysoffsetX) {
        offsetX = sysoffsetX;
    }

    public void setEnabled(boolean sysenabled) {
        enabled = sysenabled;
    }

    public void setSizeY(int syssizeY) {
        sizeY = syssizeY;
    }

    public void setSizeX(int syssizeX) {
        sizeX = syssizeX;
    }

    public void setLabel(String syslabel) {
        label = syslabel;
    }
}
