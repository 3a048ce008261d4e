package com.baidu.platform.comapi.bmsdk.style;

import android.graphics.Bitmap;

import com.baidu.platform.comapi.bmsdk.BmObject;

/**
 * Stand-in for the map engine's bitmap resource: holds the bitmap.
 */
public class BmBitmapResource extends BmObject {
    public final Bitmap bitmap;

    public BmBitmapResource(Bitmap bitmap) {
        super(0, 0);
        this.bitmap = bitmap;
    }
}
