/*
 * Obtains advertising identifiers through MdidSdkHelper after loading its native library and a
 * downloaded certificate, then reports them to an AppIdsUpdater. The constructor calls
 * loadLibrary, which sets isArchSupport. getDeviceIds records a start time, lets at most one
 * certificate download thread run at a time, and completes sub1 when it ends. A subscription on
 * sub1 calls InitSdk for the chosen ids. onSupport stores the support, limit and permission flags,
 * measures elapsed time and forwards the ids. The downloaded certificate is cached in SPUtils and
 * reused when a later download fails.
 */
package com.zaltavia.frame.common.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.zaltavia.utils.Utils;
import com.zaltavia.utils.sp.SPUtils;

import io.reactivex.subjects.SingleSubject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * oaid appIdsUpdater helper
 */
public class OaidNewHelper implements IIdentifierListener {

    public static final String TAG = "DemoHelper";

    // 证书
    public final static String ASSET_FILE_NAME_CERT = Utils.getAppContext().getPackageName() + ".cert.pem";

    /**
     * Volatile because the download thread writes it and later getDeviceIds calls read it; once
     * true, no further download starts.
     */
    private volatile boolean isCertInit = false;

    /**
     * Set by compareAndSet before a download starts and cleared in the thread's finally block, so
     * overlapping calls start no more than one thread.
     */
    private final AtomicBoolean isCertLoading = new AtomicBoolean(false);

    /**
     * Set only by loadLibrary in the constructor; when false the version check is skipped and
     * onSupport reports no ids.
     */
    private boolean isArchSupport = false; // 架构信息
    /**
     * This flag and the next two are copied from the latest onSupport result and read through the
     * getters; all are false until a result arrives.
     */
    private boolean isSupported = false; // 是否支持广告标识
    private boolean isLimited = false; // 是否限制广告追踪
    private boolean isSupportRequestOAIDPermission = false; // 是否动态申请oaid权限

    /**
     * A SingleSubject keeps its first value, so later subscribers receive it at once and further
     * onSuccess calls are ignored.
     */
    public SingleSubject<Boolean> sub1 = SingleSubject.create(); // 发布的事件

    // SDK版本号
    public final static int HELPER_VERSION_CODE = 20230919;

    public boolean isSDKLogOn = true;

    private final AppIdsUpdater appIdsUpdater;

    /**
     * Static, so shared by every instance; both hold System.nanoTime readings, and any
     * getDeviceIds call on any instance overwrites the start.
     */
    public static long startTimeMillis;
    public static long endTimeMillis;

    public OaidNewHelper(AppIdsUpdater appIdsUpdater) {
        // Runs first so isArchSupport is known before the version check below.
        loadLibrary();
        if (isArchSupport) {
            if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
                Log.w(TAG, "SDK version not match.");
            }
        }
        // May be null, in which case onSupport logs and returns without storing any flags.
        this.appIdsUpdater = appIdsUpdater;
    }

    public interface AppIdsUpdater {
        void onIdsUpdated(Boolean supported, String oaid, String vaid, String aaid);
    }

    // 加载证书内容
    public static String loadPemFromAssetFile(Context context, String fileName) {
        // Each line is appended with '\n', so a non-empty result always ends in a newline; a
        // missing asset or read error returns an empty string.
        try (InputStream is = context.getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder sb = new StringBuilder();
            String line;
            do {
                line = reader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line).append('\n');
            }

            while (true);
            return sb.toString();
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
            return "";
        }
    }

    public void getDeviceIds(Context context) {
        // Asks InitSdk for all three ids.
        getDeviceIds(context, true, true, true);
    }

    public boolean getIsLimited() {
        return isLimited;
    }

    public boolean getIsSupportRequestOAIDPermission() {
        return isSupportRequestOAIDPermission;
    }

    public boolean getIsSupported() {
        return isSupported;
    }

    public long getTimeConsume() {
        // A difference of two nanoTime readings, so the unit is nanoseconds; it is 0 before any
        // lookup has set either value.
        return endTimeMillis - startTimeMillis;
    }

    public boolean isArchSupport() {
        return isArchSupport;
    }

    /**
     * 加载安全库
     */
    public String loadLibrary() {
        try {
            // SystemProperties is reached through reflection; its get returns the given default ""
            // when the property is unset.
            Class clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", String.class, String.class);
            String architecture = (String) (getMethod.invoke(clazz, "ro.product.cpu.abi", ""));
            // Example: an ABI of x86_64 contains "x86", so the native library is not loaded and
            // isArchSupport stays false.
            if (architecture.contains("x86")) {
                isArchSupport = false;
            } else {
                System.loadLibrary("msaoaidsec");
                isArchSupport = true;
            }
        } catch (Throwable ignored) {
        }

        // Returns the x86 label whenever isArchSupport is false, including after a failure.
        return !isArchSupport ? "Arch: x86\n" : "Arch: Not x86";
    }

    public String loadNetFile() {
        try {
            URL url = new URL("https://certs.example/files/cert/" + ASSET_FILE_NAME_CERT);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // 设置超时间为60秒
            connection.setConnectTimeout(60000);
            //设置从主机读取数据超时
            connection.setReadTimeout(60000);
            // 网络流
            try (InputStream stream = connection.getInputStream();
                 BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                StringBuilder sb = new StringBuilder();
                String line;
                do {
                    line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line).append('\n');
                }

                while (true);
                // Each successful download replaces the copy cached under key_oaid_secret.
                SPUtils.getInstance().put("key_oaid_secret", sb.toString());
                return sb.toString();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e(TAG, "loadNetFile failed");
            Log.e(TAG, e.toString());
            // Any Exception falls back to the last cached certificate, so InitCert can still use
            // an earlier download; an empty string is returned only when nothing was cached.
            String cache = SPUtils.getInstance().get("key_oaid_secret", "");
            if (!TextUtils.isEmpty(cache)) {
                return cache;
            }
            return "";
        }
    }

    @Override
    public void onSupport(IdSupplier _supplier) {
        if (_supplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }
        if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
            return;
        }
        // Recorded even when the result is the empty supplier sent by getDeviceIds.
        endTimeMillis = System.nanoTime();

        boolean isSupported = false; // 是否支持广告标识
        boolean isLimited = false; // 是否限制广告追踪
        String oaid = null;
        String vaid = null;
        String aaid = null;
        // Without the native library the supplier is not read, so the ids stay null and both flags
        // stay false.
        if (isArchSupport) {
            isSupported = _supplier.isSupported();
            isLimited = _supplier.isLimited();
            oaid = _supplier.getOAID();
            vaid = _supplier.getVAID();
            aaid = _supplier.getAAID();
        }
        // Converts nanoseconds to milliseconds; for example, a gap of 250,000,000 ns is logged as
        // 250.0ms.
        float timeConsume = (float) (endTimeMillis - startTimeMillis) / 1000000;
        StringBuilder builder = new StringBuilder();
        builder.append("support: ").append(isSupported ? "true" : "false").append("\n");
        builder.append("limit: ").append(isLimited ? "true" : "false").append("\n");
        builder.append("Is arch Support: ").append(!isArchSupport ? "false" : "true").append("\n");
        builder.append("OAID: ").append(oaid).append("\n");
        builder.append("VAID: ").append(vaid).append("\n");
        builder.append("AAID: ").append(aaid).append("\n");
        builder.append("Time Consume: ").append(timeConsume).append("ms").append("\n");

        Log.d(TAG, "onSupport: ids: \n" + builder.toString());

        setIsSupported(isSupported);
        setIsLimited(isLimited);
        // Read from the supplier even when isArchSupport is false, unlike the other values.
        setSupportRequestOAIDPermission(_supplier.isSupportRequestOAIDPermission());

        appIdsUpdater.onIdsUpdated(isSupported, oaid, vaid, aaid);
    }

    /**
     * 请求oaid读写权限
     */
    public void requestOAIDPermission(Context context, IPermissionCallbackListener callbackListener) {
        MdidSdkHelper.requestOAIDPermission(context, callbackListener);
    }

    public boolean setIsLimited(boolean isLimited) {
        this.isLimited = isLimited;
        // Returns the value just stored.
        return isLimited;
    }

    public boolean setIsSupported(boolean isSupported) {
        this.isSupported = isSupported;
        return isSupported;
    }

    public void setSupportRequestOAIDPermission(boolean supportRequestOAIDPermission) {
        isSupportRequestOAIDPermission = supportRequestOAIDPermission;
    }

    @SuppressLint("CheckResult")
    public void getDeviceIds(Context context, boolean oaid_tag, boolean vaid_tag, boolean aaid_tag) {
        // Set on every call before the guard, so the timing also covers lookups that start no
        // download.
        startTimeMillis = System.nanoTime();
        if (!isCertInit && isCertLoading.compareAndSet(false, true)) {
            try {
                startTimeMillis = System.nanoTime();
                new Thread(() -> {
                    try {
                        String cert = loadNetFile();
                        Log.e(TAG, "cert length: " + (cert == null ? 0 : cert.length()));
                        isCertInit = MdidSdkHelper.InitCert(context, cert);
                        if (!isCertInit) {
                            Log.w(TAG, "getDeviceIds: cert init failed");
                        }
                    } finally {
                        // Clears the loading flag even when loading or InitCert throws.
                        isCertLoading.set(false);
                    }
                    // Runs only when the try block above finishes without an exception.
                    sub1.onSuccess(true);
                }).start();
            } catch (Error e) {
                e.printStackTrace();
            }
        }
        // Every call adds a subscription; it runs on the download thread when the first attempt
        // finishes, or at once on the caller's thread if sub1 has already completed.
        sub1.toObservable().subscribe(aBoolean -> {
            try {
                MdidSdkHelper.setGlobalTimeout(5000);
            } catch (Error e) {
                e.printStackTrace();
            }

            int errCode = 0;
            try {
                // The three flags choose which of the ids InitSdk is asked to fetch.
                errCode = MdidSdkHelper.InitSdk(context, isSDKLogOn, oaid_tag, vaid_tag, aaid_tag, OaidNewHelper.this);
            } catch (Error e) {
                e.printStackTrace();
            } finally {
                // endTimeMillis here is whatever onSupport last stored, so this logs the raw
                // nanosecond difference at that moment.
                Log.d(TAG, "Time Consume:" + (endTimeMillis - startTimeMillis));
            }
            IdSupplierImpl supplier = new IdSupplierImpl();
            // Branches that log a failure call onSupport with a new empty supplier; the delayed
            // and synchronous result codes send nothing here and leave the callback to the
            // listener passed to InitSdk.
            if (errCode == 1008616) {
                Log.w(TAG, "cert not init or check not pass");
                onSupport(supplier);
            } else if (errCode == 1008612) {
                Log.w(TAG, "device not supported");
                onSupport(supplier);
            } else if (errCode == 1008613) {
                Log.w(TAG, "failed to load config file");
                onSupport(supplier);
            } else if (errCode == 1008611) {
                Log.w(TAG, "manufacturer not supported");
                onSupport(supplier);
            } else if (errCode == 1008615) {
                Log.w(TAG, "sdk call error");
                onSupport(supplier);
            } else if (errCode == 1008614) {
                Log.i(TAG, "result delay (async)");
            } else if (errCode == 1008610) {
                Log.i(TAG, "result ok (sync)");
            } else  {
                Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
            }
        });
    }
}
