// Stand-in for the Alibaba Resin download SDK (com.aliyun.maliang.android.libresin, not served): downloads a
// URL on a background thread into ResinConfig.downloadRecordPath, reports progress as bytes read of the
// total, unpacks a zip there and reports its top-level entries; an HTTP or I/O failure goes to the error callback.
package com.aliyun.maliang.android.libresin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ResinEngine {
    private static final ResinEngine INSTANCE = new ResinEngine();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "resin-download");
        t.setDaemon(true);
        return t;
    });
    private final AtomicInteger nextTask = new AtomicInteger(1);
    private volatile ResinConfig config;
    private volatile ResinCallback callback = new ResinCallback();

    public static ResinEngine getInstance() {
        return INSTANCE;
    }

    public void init(ResinConfig config) {
        this.config = config;
    }

    public void setResinCallback(ResinCallback callback) {
        this.callback = callback != null ? callback : new ResinCallback();
    }

    /** Starts the download and returns its task id; dirName "" takes the file name without ".zip". */
    public int downloadByUrl(String url, boolean unzip, String dirName, String md5) {
        int taskId = nextTask.getAndIncrement();
        ResinCallback cb = callback;
        executor.execute(() -> download(taskId, url, unzip, dirName, cb));
        return taskId;
    }

    private void download(int taskId, String url, boolean unzip, String dirName, ResinCallback cb) {
        try {
            if (config == null || config.downloadRecordPath == null) {
                throw new IOException("ResinEngine is not initialised");
            }
            String name = url.substring(url.lastIndexOf('/') + 1);
            String dir = dirName == null || dirName.isEmpty() ? name.replaceFirst("\\.zip$", "") : dirName;
            File saveDir = new File(config.downloadRecordPath);
            saveDir.mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                conn.disconnect();
                cb.onDownloadErrorCallback(taskId, url, String.valueOf(status), "http error", conn.getResponseMessage());
                return;
            }
            int total = conn.getContentLength();
            File file = new File(saveDir, name);
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[16 * 1024];
                int done = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    cb.onDownloadProgressCallback(taskId, url, dir, saveDir.getPath(), done, total > 0 ? total : done);
                }
            }
            String[] files = unzip ? unzip(file, saveDir) : new String[]{name};
            cb.onDownloadCompleteCallback(taskId, url, dir, saveDir.getPath(), files);
        } catch (IOException | RuntimeException e) {
            cb.onDownloadErrorCallback(taskId, url, "-1", e.getClass().getSimpleName(), String.valueOf(e.getMessage()));
        }
    }

    /** Unpacks into dir and returns the zip's top-level entry names in their order. */
    private static String[] unzip(File zip, File dir) throws IOException {
        List<String> top = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File out = new File(dir, e.getName());
                String first = e.getName().split("/")[0];
                if (!top.contains(first)) {
                    top.add(first);
                }
                if (e.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    in.transferTo(os);
                }
            }
        }
        zip.delete();
        return top.toArray(new String[0]);
    }
}
