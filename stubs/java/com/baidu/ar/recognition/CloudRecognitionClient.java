package com.baidu.ar.recognition;

import android.graphics.Bitmap;

/**
 * Stand-in for the cloud image recognition client (the service can't be had): it "recognizes" an
 * image by its content, a code made from its pixels (the same image gives the same code); an
 * image of one flat colour has no features and gives -1.
 */
public class CloudRecognitionClient {

    public int recognize(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int first = image.getPixel(0, 0);
        boolean flat = true;
        long hash = 17;
        for (int y = 0; y < height; y += Math.max(1, height / 64)) {
            for (int x = 0; x < width; x += Math.max(1, width / 64)) {
                int pixel = image.getPixel(x, y);
                flat &= pixel == first;
                hash = hash * 31 + pixel;
            }
        }
        return flat ? -1 : (int) ((hash & 0x7fffffffL) % 100000);
    }
}
