/*
 * Utility helpers for an app built on QueenEngine, covering asset copying, GL texture creation and
 * upload, frame readback and bitmap-to-byte conversion. The methods are independent static
 * functions with no shared state, apart from the TAG used in log messages. Each GL method must run
 * on a thread with a current GL context, and checkGlThread can log a warning when a call happens
 * elsewhere. The byte converters draw the bitmap into ARGB_8888 before unpacking pixels, so the
 * layout of the output bytes does not depend on the source bitmap's config.
 */
package app.queen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import com.aliyun.android.libqueen.QueenEngine;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 工具类
 */
public class QueenUtil {
    /**
     * Marks the case where the engine reports no GL thread; checkGlThread then skips the
     * comparison.
     */
    public final static long NO_GL_THREAD_ID = -1;
    private static String TAG = "QueenUtil";

    /**
     * 判断线程Id是否是渲染线程Id
     *
     * @param engine ： 引擎
     */
    public static void checkGlThread(QueenEngine engine) {
        long gifThreadId = Thread.currentThread().getId();
        // The check only logs and never throws, so a call from the wrong thread still goes ahead.
        if (engine.getGlThreadId() != NO_GL_THREAD_ID && engine.getGlThreadId() != gifThreadId) {
            Log.e("queen", "Queen API should be called under thread with gl context");
        }
    }

    /**
     * 拷贝某一个文件, 从assets到磁盘
     *
     * @param context
     * @param src
     * @param dest
     * @throws IOException
     */
    public static void copyAsset(Context context, String src, String dest) throws IOException {
        InputStream in = null;
        FileOutputStream out = null;
        // The File is created before the try so it can be marked readable after both streams are
        // closed.
        File outFile = new File(dest);
        try {
            in = context.getAssets().open(src);
            out = new FileOutputStream(outFile);
            // Data moves in chunks of up to 1024 bytes, so large assets are never held fully in
            // memory.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            // The nested finally closes the output stream even when closing the input stream
            // throws.
            try {
                if (in != null) in.close();
            } finally {
                if (out != null) out.close();
            }
        }
        outFile.setReadable(true);

    }

    /**
     * 拷贝assets下的某一个目录中的内容到磁盘上
     *
     * @param context
     * @param inPath
     * @param outPath
     * @deprecated use copyAssetsRecursively instead
     */
    @Deprecated
    public static void copyAssets(Context context, String inPath, String outPath) {
        copyAssetsRecursively(context, inPath, outPath);
    }
    
    /**
     * 拷贝assets下的某一个目录中的内容到磁盘上                                  
     *
     * @param context
     * @param inPath
     * @param outPath
     */
    public static void copyAssetsRecursively(Context context, String inPath, String outPath) {
        Log.i(TAG, "copyFiles() inPath:" + inPath + ", outPath:" + outPath);
        try {
            // An entry that lists no children is treated as a single file and copied directly to
            // outPath.
            String files[] = context.getAssets().list(inPath);
            if (files.length <= 0) {  // file, not dir
                InputStream fis = context.getAssets().open(inPath);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(new File(outPath));
                    byte[] buffer = new byte[1024];
                    int byteCount = 0;
                    while ((byteCount = fis.read(buffer)) != -1) {
                        fos.write(buffer, 0, byteCount);
                    }
                    fos.flush();
                } finally {
                    try {
                        fis.close();
                    } finally {
                        if (fos != null) fos.close();
                    }
                }
                // Returning here keeps a file from also being handled as a directory below.
                return;
            }
            File outFile = new File(outPath);
            // The target directory must exist before any child files are written into it.
            outFile.mkdirs();
            for (String fileName : files) {
                // Child paths are built by joining with "/", so a folder "a" holding "b.png" is
                // copied from "a/b.png" to outPath + "/b.png", and deeper levels recurse the same
                // way.
                copyAssetsRecursively(context, inPath + "/" + fileName, outPath + "/" + fileName);
            }
        } catch (Exception e) {
            // Every failure, including one deep in the recursion, is only printed, and files
            // already copied stay on disk.
            e.printStackTrace();
        }
    }


    /**
     * 生成一个纹理
     *
     * @param isOES 是否是外部纹理
     * @return texture
     */
    public static int createTexture(boolean isOES) {
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        int textureType = GLES20.GL_TEXTURE_2D;
        if (isOES) {
            textureType = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        }
        GLES20.glBindTexture(textureType, texture[0]);
        // Minification samples the nearest texel while magnification is linear, and both wrap
        // modes clamp so edge texels are not blended with the opposite side.
        GLES20.glTexParameterf(textureType, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(textureType, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(textureType, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(textureType, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // The texture is unbound before returning, so the caller's later binding on this target
        // starts from zero.
        GLES20.glBindTexture(textureType, 0);
        return texture[0];
    }

    /**
     * 删除纹理
     *
     * @param texture
     */
    public static void deleteTexture(int texture) {
        // Only the single given texture name is released.
        GLES20.glDeleteTextures(1, new int[]{texture}, 0);
    }

    public static String getVersion() {
        // A fixed string is returned, not a value read from the engine.
        return "6.7.0-official-pro";

    }

    /**
     * asset中的文件是否存在
     *
     * @param context
     * @param assetName
     * @return
     */
    public static boolean assetExists(Context context, String assetName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(assetName);
            // open either returns a stream or throws, and any exception, including a missing
            // asset, falls through to false.
            if (in != null) {
                in.close();
                return true;
            }

        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 创建一个纹理码
     *
     * @param bitmap
     * @return
     */
    public static int createTextureFromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            Log.e(TAG, "Gen bitmap failed!");
            // A null bitmap yields -1 instead of a texture name, and no GL object is generated.
            return -1;
        }
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        // The bitmap defines level 0 at its own width and height, and the texture stays bound on
        // GL_TEXTURE_2D after the call.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return texture[0];
    }

    /**
     * 生成一个纹理 并且使用文件填充
     *
     * @param filePath
     * @return
     */
    public static int createTextureFromFile(String filePath) {
        // Decoding happens before any GL call, so a file that cannot be decoded leaves GL state
        // untouched and returns -1.
        Bitmap bitmap = loadBitmap(filePath);
        if (bitmap == null) {
            Log.e(TAG, "Gen bitmap failed!");
            return -1;
        }
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return texture[0];
    }


    /**
     * 读取本地图片生成的Bitmap对象
     *
     * @param filePath
     * @return
     */
    public static Bitmap loadBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 is requested so the decoded pixels keep full 8-bit channels for texture
        // upload.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 将当前帧保存为bitmap
     *
     * @param path
     * @param w
     * @param h
     * @return
     */
    public static Bitmap captureBitmap(String path,int w,int h ){
        // Four bytes per RGBA pixel are allocated, so a 720x1280 frame needs 720*1280*4 =
        // 3,686,400 bytes.
        ByteBuffer buf = ByteBuffer.allocateDirect((int) (w * h * 4));
        buf.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) buf).rewind();
        // Reads from the framebuffer currently bound on the calling GL thread, starting at its
        // lower-left corner.
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        Bitmap bmp1 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        ((Buffer) buf).rewind();
        // The RGBA bytes match ARGB_8888's in-memory layout, so no channel reordering is needed.
        bmp1.copyPixelsFromBuffer(buf);
        return bmp1;
    }


    /**
     * 列出assets目录下的文件
     *
     * @param context
     * @param assetIn
     * @return
     */
    public static String[] listAssets(Context context, String assetIn) {
        String[] fileNames = null;
        try {
            // Returns null when listing fails, and the caller must handle that case.
            fileNames = context.getAssets().list(assetIn);


        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileNames;
    }

    /**
     * bitmap转rgb
     *
     * @param bitmap
     * @return
     */
    public static byte[] bitmapToRgb(Bitmap bitmap) {
        // An identity color matrix leaves colors unchanged; drawing through it only converts the
        // source into a fresh ARGB_8888 bitmap.
        ColorMatrix cm = new ColorMatrix();
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapResult);
        Paint paint = new Paint();
        paint.setColorFilter(f);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        bitmap = bitmapResult;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int length = width * height;
        int[] pixels = new int[length];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Alpha is dropped, and each pixel becomes three bytes in row-major order.
        byte[] rgbStream = new byte[length * 3];

        for (int index = 0; index < length; ++index) {
            int pixel = pixels[index];
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);
            // A pixel with red 200, green 100 and blue 50 becomes bytes 200, 100, 50 at index*3 to
            // index*3+2.
            rgbStream[index * 3 + 0] = (byte) r;
            rgbStream[index * 3 + 1] = (byte) g;
            rgbStream[index * 3 + 2] = (byte) b;
        }
        return rgbStream;
    }

    /**
     * BGR 数据, 每像素 3 字节, 行优先 (extractFaceFeature 的 bgrData)
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        byte[] bgr = bitmapToRgb(bitmap);
        // Swapping the first and third byte of each triplet turns RGB into BGR; the pixel 200,
        // 100, 50 becomes 50, 100, 200.
        for (int i = 0; i + 2 < bgr.length; i += 3) {
            byte r = bgr[i];
            bgr[i] = bgr[i + 2];
            bgr[i + 2] = r;
        }
        return bgr;
    }

    /**
     * bitmap转字节数组
     *
     * @param bitmap
     * @return
     */
    public static byte[] bitmapToRgba(Bitmap bitmap) {
        ColorMatrix cm = new ColorMatrix();
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapResult);
        Paint paint = new Paint();
        paint.setColorFilter(f);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        bitmap = bitmapResult;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int length = width * height;
        int[] pixels = new int[length];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The output has four bytes per pixel, in R, G, B, A order.
        byte[] rgbaStream = new byte[length * 4];

        for (int index = 0; index < length; ++index) {
            int pixel = pixels[index];
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);
            rgbaStream[index * 4 + 0] = (byte) r;
            rgbaStream[index * 4 + 1] = (byte) g;
            rgbaStream[index * 4 + 2] = (byte) b;
            // Alpha is always written as 255, so any transparency in the source is replaced by
            // full opacity.
            rgbaStream[index * 4 + 3] = (byte) 255;
        }
        return rgbaStream;
    }

    /**
     * 保存一个截屏
     *
     * @param filename 存储路径
     * @param w        宽
     * @param h        高
     * @throws IOException
     */
    public static void saveScreenshot(String filename, int w, int h)
            throws IOException {
        // The buffer size and the readback match captureBitmap, but here the result is written to
        // a file instead of being returned.
        ByteBuffer buf = ByteBuffer.allocateDirect(w * h * 4);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) buf).rewind();
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(filename));
            Bitmap bmp1 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            ((Buffer) buf).rewind();
            bmp1.copyPixelsFromBuffer(buf);
            // PNG is lossless, so the quality value of 90 has no effect on the output.
            bmp1.compress(Bitmap.CompressFormat.PNG, 90, bos);
            // The bitmap is recycled right after encoding because it is never handed back to the
            // caller.
            bmp1.recycle();
        } finally {
            // The stream is closed even when creating the bitmap or compressing it throws.
            if (bos != null) bos.close();
        }
    }


    /**
     * 上传Bitmap到纹理
     *
     * @param bitmap  ：被上传的Bitmap
     * @param texture ： 被上传的Texture
     */
    public static void uploadBitmapToTexture(Bitmap bitmap, int texture) {
        if (bitmap == null) {
            Log.e(TAG, "Gen bitmap failed!");
            return;
        }
        // No filter parameters are set here, so the texture keeps whatever parameters it already
        // has.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,texture);
        // Level 0 is redefined at the bitmap's size, replacing the texture's previous contents and
        // dimensions.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    }

    /**
     * 加载图片填充给纹理
     *
     * @param filePath
     */
    public static void loadTextureFromFile(String filePath, int texture) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The decode matches loadBitmap, but the pixels fill the caller's existing texture instead
        // of a new one.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            Log.e(TAG, "Gen bitmap failed!");
            return;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // Nearest filtering is set on every load, overriding whatever filters the texture had
        // before.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    }

}
