/*
 * Wraps one OpenGL ES texture together with a native handle for the same texture, and moves pixels
 * between that texture and Android bitmaps, byte buffers and image files. The handle comes from
 * nInit using the session given to the constructor. It either wraps a texture generated here
 * (createTexture, allocate, loadBitmap), which this object later deletes, or a caller's texture id
 * (initWithTexture), which it leaves alone. Each init path first calls clearHandle, so
 * initialising again drops the earlier texture and handle. The size lives on the native side
 * through nSetSize and is read back by getSize, which readPixels, toBitmap and saveToFile depend
 * on.
 */
package com.aliyun.android.libqueen;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import app.queen.QueenUtil;
import app.queen.handle.NativeHandle;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Texture2D extends NativeHandle {

    private static final String TAG = "Sticker";

    /**
     * -1 means no texture; clearHandle only deletes ids above 0, and glGenTextures never hands out
     * 0.
     */
    private int textureId = -1;

    /**
     * GL_TEXTURE_2D or GL_TEXTURE_EXTERNAL_OES once initialised, -1 before that, so isExternalOes
     * is false until then.
     */
    private int textureTarget = -1;

    /**
     * Decides whether clearHandle deletes the GL texture: false after initWithTexture, true after
     * createTexture, and setOwnsTexture can override it.
     */
    private boolean ownsTexture = true;

    public Texture2D(long session) {
        super();
        this.session = session;
    }

    @Override
    public void clearHandle() {
        // Only an owned texture is deleted, so a wrapped caller texture stays alive; the native
        // handle is released in either case.
        if (ownsTexture && textureId > 0) {
            QueenUtil
                    .deleteTexture(textureId);
            textureId = -1;
        }
        if (isValid()) {
            nRelease(handle);
        }
        super.clearHandle();
    }

    /**
     * 激活Texture处理中
     *
     * @param index 纹理单元
     */
    public void activate(int index) {
        checkValid();
        nActive(handle, index);
    }

    /**
     * 获取当前纹理尺寸
     */
    public  Point getSize() {
        checkValid();
        int[] size = new int[2];
        nGetSize(handle, size);
        Point frameSize = new Point();
        frameSize.set(size[0], size[1]);
        return frameSize;
    }

    /**
     * 获取当前纹理ID
     */
    public int getTextureId() {
        return textureId;
    }

    /**
     * 初始化已经创建的Texture，不拥有Texture
     *
     * @param texId        普通纹理ID
     * @param w            当前纹理宽度
     * @param h            当前纹理高度
     * @param externalOes 是否为OES纹理
     */
    public boolean initWithTexture(int texId, int w, int h, boolean externalOes) {
        // Releases any earlier texture and handle before wrapping the new id.
        clearHandle();
        textureTarget = GLES20.GL_TEXTURE_2D;
        if (externalOes) {
            textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        }
        textureId = texId;
        handle = nInit(session, texId, externalOes);
        ownsTexture = false;
        // The native side takes the size passed here, and getSize and readPixels later report it.
        nSetSize(handle, w, h);
        return handle != 0;
    }


    /**
     * 创建一个Texture供Queen使用
     *
     * @param externalOes 是否为Oes纹理 若是camera的纹理数据此处应该传递true。
     * @return 返回是否创建成功
     */
    public boolean createTexture(boolean externalOes) {
        clearHandle();
        int[] ids = new int[1];
        // The new id gets no storage here; allocate or uploadBitmap must fill it before it has a
        // size.
        GLES20.glGenTextures(ids.length, ids, 0);
        textureTarget = GLES20.GL_TEXTURE_2D;
        if (externalOes) {
            textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        }
        textureId = ids[0];
        handle = nInit(session, textureId, externalOes);
        ownsTexture = true;
        return handle != 0;
    }

    /**
     * 加载Bitmap数据到Texture
     *
     * @param bitmap 图片数据
     * @return 成功返回true 失败返回false
     */
    public boolean loadBitmap(Bitmap bitmap) {
        if (!createTexture(false))
            return false;
        return uploadBitmap(bitmap);
    }

    public boolean allocate(int width, int height, boolean externalOes) {
        if (!createTexture(externalOes))
            return false;
        GLES20.glBindTexture(textureTarget, textureId);
        // Null data reserves width*height RGBA storage without uploading pixels, e.g. 1280x720
        // reserves 3,686,400 bytes.
        GLES20.glTexImage2D(textureTarget, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,
                null);
        nSetSize(handle, width, height);
        return true;
    }

    public boolean isExternalOes() {
        return textureTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    public boolean isOwnsTexture(){
        return  ownsTexture;
    }

    /**
     * 读取当前Texture为Bitmap
     *
     * @return 返回Bitmap
     */
    public Bitmap toBitmap() {
        checkValid();
        Point size = getSize();
        // readPixels returns RGBA bytes rewound to 0, and ARGB_8888 bitmaps keep their bytes in
        // the same R,G,B,A memory order, so they copy over unchanged.
        ByteBuffer buffer = readPixels(null);
        Bitmap bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }

    /**
     * 读取Texture数据 为RGBA
     *
     * @return 返回数据
     */
    public ByteBuffer readPixels(ByteBuffer buffer) {
        checkValid();
        Point size = getSize();
        int w = size.x;
        int h = size.y;
        // Four bytes per pixel, e.g. 640x480 needs 1,228,800 bytes; a passed buffer is reused only
        // if its capacity matches exactly, otherwise a new direct buffer is returned in its place.
        int requiredSize = w * h * 4;
        if (buffer == null || requiredSize != buffer.capacity()) {
            buffer = ByteBuffer.allocateDirect(requiredSize);
        }
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) buffer).rewind();

        // Pixels are read only when the native side reports the read can begin, but nEndRead runs
        // either way; if the read is skipped, the buffer keeps its earlier or zeroed content.
        if (nBeginRead(handle)) {
            GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        }
        nEndRead(handle);

        ((Buffer) buffer).rewind();
        return buffer;
    }

    public boolean saveToFile(String file, Bitmap.CompressFormat format, int quality) {
        Bitmap bitmap = toBitmap();
        if (bitmap == null) {
            return false;
        }

        FileOutputStream os = null;
        try {
            // An existing file is deleted and missing parent folders are created; failures of
            // delete or createNewFile are only logged, and the FileOutputStream below still opens
            // the path.
            File capture = new File(file);
            if(capture.exists()) {
                if(!capture.delete()) {
                    Log.e(TAG, "delete() FAIL:" + capture.getAbsolutePath());
                }
            }

            if(!capture.getParentFile().exists()) {
                capture.getParentFile().mkdirs();
            }

            if(!capture.createNewFile()) {
                Log.e(TAG, "createNewFile() FAIL:"+  capture.getAbsolutePath());
            }

            os = new FileOutputStream(capture);
            BufferedOutputStream bos = new BufferedOutputStream(os);
            bitmap.compress(format, quality,
                    bos);
            // The bitmap exists only for this save, so it is recycled right after compressing; any
            // exception goes to the catch, which closes the raw stream and returns false.
            bitmap.recycle();
            os.flush();
            bos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignored) {
                }
            }
        }
        return false;
    }

    public void setOwnsTexture(boolean ownsTexture) {
        this.ownsTexture = ownsTexture;
    }

    public boolean uploadBitmap(Bitmap bitmap) {
        checkValid();
        activate(0);
        // A zero-area bitmap returns false before any GL state changes.
        if (bitmap.getWidth() * bitmap.getHeight() == 0) {
            return false;
        }
        int[] alignWrite = new int[1];
        // The current unpack alignment is saved so it can be restored after the upload, leaving
        // global GL state as the caller set it.
        GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, alignWrite, 0);
        // Alignment is set to the bytes per pixel of the config so rows of any width line up: an
        // RGB_565 bitmap 3 pixels wide has 6-byte rows, which an alignment of 4 would read as 8.
        switch (bitmap.getConfig()) {
            case ARGB_8888:
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 4);
                break;
            case RGBA_F16:
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 8);
                break;
            case ARGB_4444:
            case RGB_565:
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 2);
                break;
            default:
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                break;
        }
        GLUtils.texImage2D(textureTarget, 0, bitmap, 0);
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, alignWrite[0]);

        // The native size follows the bitmap, so getSize reports the uploaded dimensions.
        nSetSize(handle, bitmap.getWidth(), bitmap.getHeight());
        return true;
    }

    private native void nActive(long handle, int index);

    private native void nRelease(long handle);

    private native void nGetSize(long handle, int[] size);

    private native void nSetSize(long handle, int w, int h);

    private native long nInit(long context, int textureId, boolean externalOes);

    private native boolean nBeginRead(long handle);

    private native void nEndRead(long handle);
}
