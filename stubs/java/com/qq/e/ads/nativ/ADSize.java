// Stand-in for the GDT SDK's ADSize (requested width and height in dp; 0 = adapt).
package com.qq.e.ads.nativ;

public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
