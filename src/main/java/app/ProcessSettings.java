/*
 * Mutable settings holder for offsets, width, height and a label, each with a getter and a setter.
 * It also has maxCount, which starts at 5 and has only a getter. Ints that were never set read as
 * 0, and an unset label reads as null.
 */
package app;

public class ProcessSettings {
    private int maxCount = 5;
    private int offsetX;
    private int offsetY;
    private int height;
    private int width;
    private String label;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getHeight() {
        return height;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public String getLabel() {
        return this.label;
    }

    public int getWidth() {
        return width;
    }

    public void setOffsetX(int x) {
        this.offsetX = x;
    }

    public void setOffsetY(int y) {
        this.offsetY = y;
    }
}
