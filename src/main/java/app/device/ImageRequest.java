/*
 * Describes one image request: either a file path or an in-memory Bitmap, plus a size and optional
 * coordinates, scale, storage type, corner alignment and rotation. Fields not set by the
 * constructor keep their defaults until a setter changes them. Those defaults are scale 1.0,
 * SDCARD storage, LEFT_BOTTOM alignment, ROTATE_0 and null coordinates.
 */
package app.device;

import android.graphics.Bitmap;
import android.graphics.Point;

public class ImageRequest {

    private Bitmap bitmap;

    /**
     * 图片路径
     */
    private String source;

    /**
     * 图片尺寸
     */
    private Point size;

    /**
     * 图片的坐标
     */
    private float[] coords;

    private float scale = 1.0f;

    /**
     * 存储类型
     */
    private StorageType storage = StorageType.SDCARD;

    private Alignment alignment = Alignment.LEFT_BOTTOM;

    /**
     * 图片旋转方向
     */
    private Rotation rotation = Rotation.ROTATE_0;

    /**
     * Leaves bitmap null; this form is for an image given by path.
     */
    public ImageRequest(String source, Point size) {
        this.source = source;
        this.size = size;
    }

    /**
     * Leaves source null, so getSource returns null for a bitmap-based request unless setSource is
     * called.
     */
    public ImageRequest(Bitmap bitmap, Point size) {
        this.bitmap = bitmap;
        this.size = size;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Alignment getAlignment() {
        return alignment;
    }

    public String getSource() {
        return source;
    }

    public float[] getCoords() {
        return coords;
    }

    public Rotation getRotation() {
        return rotation;
    }

    public float getScale() {
        return scale;
    }

    public Point getSize() {
        return size;
    }

    public StorageType getStorage() {
        return storage;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setCoords(float[] coords) {
        this.coords = coords;
    }

    public void setRotation(Rotation rotation) {
        this.rotation = rotation;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSize(Point size) {
        this.size = size;
    }

    public void setStorage(StorageType storage) {
        this.storage = storage;
    }

    /**
     * Four corner choices; the alignment field above defaults to LEFT_BOTTOM.
     */
    public enum Alignment {
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM
    }
}
