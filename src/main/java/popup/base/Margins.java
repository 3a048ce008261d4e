/*
 * Plain mutable holder for four integer edge offsets, exposed both as public fields and through
 * getters and setters, with no checks on sign or range.
 */
package popup.base;

public class Margins {
    public int top, bottom, left, right;

    /**
     * Arguments run left, top, right, bottom, which is not the field declaration order.
     */
    public Margins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }
}
