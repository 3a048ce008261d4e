/*
 * Provides a per-install device id kept in a properties file on external storage, and reports
 * whether write-external-storage permission is granted. getDeviceUUID caches the id in a static
 * field and reads it from the file on first use. If none is found, it generates a new id and hands
 * it to writeUUIDToFile. That method writes the id from a scheduled task and reschedules itself on
 * failure, counting attempts in a shared static counter that getDeviceUUID resets before each new
 * write.
 */
package com.aliyun.android.libqueen.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.RestrictTo;

import app.queen.executor.TaskExecutor;

import com.aliyun.android.libqueen.util.ContextManager;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Properties;
import java.util.UUID;

@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BizHelper {

    private static final String UUID_PROP = "UUID";
    private static final String UUID_DIR = "AlivcData";
    private static final String UUID_FILE = "alivc_data.txt";
    private static final int MAX_WRITE_COUNT = 10;

    /**
     * Cached id; once it is non-empty, getDeviceUUID returns it without touching the file.
     */
    private static String sDeviceUUID = null;
    private static int sWriteUUIDCount = 0;

    /**
     * 判断是否有写SD卡的权限
     */
    public static boolean checkWriteFilePermission() {
        Context context = ContextManager.getContext();
        // A null context counts as no permission.
        return context != null && context.checkPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取设备ID
     *
     * @return UUID设备ID
     */
    @Keep
    public synchronized static String getDeviceUUID() {
        // Synchronized, so concurrent first calls cannot each generate and store a different id.
        if (!TextUtils.isEmpty(sDeviceUUID)) {
            return sDeviceUUID;
        }
        File dataDir = new File(Environment.getExternalStorageDirectory(), UUID_DIR);
        File file = new File(dataDir, UUID_FILE);
        boolean isPrepared = true;
        if (!dataDir.exists()) {
            // mkdir creates only the last folder; if it fails, the read is skipped and a fresh id
            // is generated.
            isPrepared = dataDir.mkdir();
        }
        if (isPrepared) {
            try {
                Properties properties = new Properties();
                FileReader fileReader = new FileReader(file);
                try {
                    properties.load(fileReader);
                } finally {
                    fileReader.close();
                }
                // Any read error, including a missing file, is swallowed and leaves the id empty,
                // which leads to generating one below.
                sDeviceUUID = properties.getProperty(UUID_PROP);
            } catch (Throwable e) {

            }
        }
        if (TextUtils.isEmpty(sDeviceUUID)) {
            sWriteUUIDCount = 0; // 记录尝试写文件次数
            // A random UUID with its dashes removed gives 32 hex characters; it is cached and
            // returned at once, before the file write runs.
            sDeviceUUID = UUID.randomUUID().toString().replace("-", "");
            writeUUIDToFile(file, sDeviceUUID);
        }
        return sDeviceUUID;
    }

    @Keep
    public static String getWriteFilePermission() {
        return checkWriteFilePermission() ? "1" : "0";
    }

    /**
     * 延迟写入UUID，失败时重试
     *
     * @param file 要写入的文件
     * @param uuid 对应的UUID
     */
    private static void writeUUIDToFile(final File file, final String uuid) {
        if (file == null || TextUtils.isEmpty(uuid)) {
            return;
        }
        // The write runs as a task passed to TaskExecutor.schedule with 3000L, so getDeviceUUID
        // does not wait on file I/O.
        TaskExecutor.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                boolean isWriteSuccess = false;
                try {
                    boolean isFileReady;
                    if (!file.exists()) {
                        isFileReady = file.createNewFile();
                    } else {
                        isFileReady = true;
                    }
                    Properties properties = new Properties();
                    properties.setProperty(UUID_PROP, uuid);
                    if (isFileReady) {
                        FileWriter fileWriter = new FileWriter(file);
                        try {
                            properties.store(fileWriter, null);
                        } finally {
                            fileWriter.close();
                        }
                        isWriteSuccess = true;
                    }
                } catch (Throwable e) {

                }
                // Every attempt counts, successful or not; a failed attempt reschedules only while
                // the count is below 10, so each new id gets at most 10 attempts.
                sWriteUUIDCount++;
                if (!isWriteSuccess && sWriteUUIDCount < MAX_WRITE_COUNT) {
                    writeUUIDToFile(file, uuid);
                }
            }
        }, 3000L);
    }

}
