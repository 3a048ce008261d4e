/*
 * Integer width and height pair, compared by value, that can be parsed from text such as
 * "1920x1080" or "1280*720".
 */
package app.device;

public class Size {
    private int width;

    private int height;

    public Size() {

    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Splits at the first '*', or failing that at the first lowercase 'x'. Returns null if neither
     * occurs or either side is not an int; for example "1x2x3" fails on "2x3". A null raw throws
     * NullPointerException.
     */
    public static Size parse(String raw) {
        int pivot = raw.indexOf('*');
        if (pivot < 0) {
            pivot = raw.indexOf('x');
        }
        if (pivot < 0) {
            return null;
        }

        Size size = null;
        try {
            size = new Size(Integer.parseInt(raw.substring(0, pivot)), Integer.parseInt(raw.substring(pivot + 1)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
        return size;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (other instanceof Size) {
            final Size that = (Size) other;
            return this.width == that.width && this.height == that.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Swaps the 16-bit halves of width and XORs in height. For example, width 1 and height 2
        // give 65536 ^ 2 = 65538, while 2x1 gives 131073.
        return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
