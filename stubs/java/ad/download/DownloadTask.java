// Stand-in for the TapAd SDK's APK download task: fetches the ad's APK over HTTP (appInfo.apkUrls,
// in order) into the app's files dir (tapad/<package>.apk), on a worker thread, and reports progress
// (percent), success or failure on the main Looper. With verify, a size or MD5 that differs from
// appInfo fails. Failure codes: 0 no URL, 1 network, 2 storage, 3 refused by the server (e.g. an
// expired link; the caller fetches new URLs), 4 damaged file. cancel/release stop it silently.
package ad.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tapsdk.tapad.model.entities.AdInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadTask {
    public static final int NO_URL = 0, NETWORK = 1, STORAGE = 2, REFUSED = 3, DAMAGED = 4;

    public interface DownloadCallback {
        void onProgress(int progress);

        void onSuccess(File apkFile);

        void onFail(int code, Exception e);
    }

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final AdInfo info;
    private final boolean verify;
    private volatile DownloadCallback callback;
    private volatile boolean cancelled;

    public DownloadTask(Context context, AdInfo info, boolean verify) {
        this.context = context.getApplicationContext();
        this.info = info;
        this.verify = verify;
    }

    public static File getApkFile(Context context, AdInfo info) {
        String name = info.appInfo.packageName != null && !info.appInfo.packageName.isEmpty() ? info.appInfo.packageName : info.trackId;
        return new File(new File(context.getFilesDir(), "tapad"), name + ".apk");
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void start() {
        cancelled = false;
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                download();
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }

    public void release() {
        cancel();
        callback = null;
    }

    private void download() {
        Failure last = new Failure(NO_URL, new IOException("no APK url"));
        if (info.appInfo.apkUrls != null) {
            for (String url : info.appInfo.apkUrls) {
                try {
                    fetch(url);
                    return;
                } catch (Failure f) {
                    last = f;
                }
                if (cancelled) return;
            }
        }
        final Failure failure = last;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(failure.code, (Exception) failure.getCause());
            }
        });
    }

    private static final class Failure extends Exception {
        final int code;

        Failure(int code, IOException cause) {
            super(cause);
            this.code = code;
        }
    }

    private void fetch(String url) throws Failure {
        File apk = getApkFile(context, info), part = new File(apk.getPath() + ".part");
        HttpURLConnection conn;
        InputStream in;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() / 100 != 2) {
                throw new Failure(REFUSED, new IOException("HTTP " + conn.getResponseCode() + " " + url));
            }
            in = conn.getInputStream();
        } catch (IOException e) {
            throw new Failure(NETWORK, e);
        }
        long total = conn.getContentLengthLong() > 0 ? conn.getContentLengthLong() : info.appInfo.apkSize;
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        long done = 0;
        int shown = -1;
        try (InputStream body = in; OutputStream out = open(part)) {
            byte[] buf = new byte[8192];
            for (int n; (n = read(body, buf)) > 0 && !cancelled; ) {
                write(out, buf, n);
                md5.update(buf, 0, n);
                done += n;
                int percent = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
                if (percent != shown) progress(shown = percent);
            }
        } catch (IOException e) {
            throw new Failure(STORAGE, e);
        } finally {
            conn.disconnect();
            if (cancelled) part.delete();
        }
        if (cancelled) return;
        String sum = String.format("%032x", new BigInteger(1, md5.digest()));
        boolean sized = info.appInfo.apkSize <= 0 || info.appInfo.apkSize == done;
        boolean summed = info.appInfo.apkMd5 == null || info.appInfo.apkMd5.isEmpty() || info.appInfo.apkMd5.equalsIgnoreCase(sum);
        if (verify && !(sized && summed)) {
            part.delete();
            throw new Failure(DAMAGED, new IOException("size " + done + ", md5 " + sum + " differ from the ad's"));
        }
        apk.delete();
        if (!part.renameTo(apk)) throw new Failure(STORAGE, new IOException("cannot move " + part + " to " + apk));
        final File file = apk;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(file);
            }
        });
    }

    private static OutputStream open(File part) throws Failure {
        part.getParentFile().mkdirs();
        try {
            return new FileOutputStream(part);
        } catch (IOException e) {
            throw new Failure(STORAGE, e);
        }
    }

    private static int read(InputStream in, byte[] buf) throws Failure {
        try {
            return in.read(buf);
        } catch (IOException e) {
            throw new Failure(NETWORK, e);
        }
    }

    private static void write(OutputStream out, byte[] buf, int n) throws Failure {
        try {
            out.write(buf, 0, n);
        } catch (IOException e) {
            throw new Failure(STORAGE, e);
        }
    }

    private void progress(final int percent) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onProgress(percent);
            }
        });
    }

    /** Runs r on the main Looper unless the task was cancelled or released by then. */
    private void post(final Runnable r) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && callback != null) r.run();
            }
        });
    }
}
