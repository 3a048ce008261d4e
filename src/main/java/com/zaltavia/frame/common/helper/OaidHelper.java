/*
 * Fetches device advertising identifiers through MdidSdkHelper and hands them to an AppIdsUpdater.
 * getDeviceIds downloads a certificate on a background thread and passes it to
 * MdidSdkHelper.InitCert, and a guard keeps overlapping calls from starting a second thread. sub1
 * is completed when that thread finishes. A subscription on sub1 then calls InitSdk with this
 * object as listener, and onSupport reads the supplier and forwards the support flag and three
 * ids. InitSdk codes that log a failure call onSupport directly with an empty IdSupplierImpl, so
 * the updater still receives a result.
 */
package com.zaltavia.frame.common.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.zaltavia.utils.Utils;

import io.reactivex.subjects.SingleSubject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * oaid appIdsUpdater helper
 */
public class OaidHelper implements IIdentifierListener {

    public static final String TAG = "DemoHelper";

    // 证书
    public final static String ASSET_FILE_NAME_CERT = Utils.getAppContext().getPackageName() + ".cert.pem";

    /**
     * Volatile because the download thread writes it and later getDeviceIds calls read it; once
     * true, no further download starts.
     */
    private volatile boolean isCertInit = false;

    /**
     * Set by compareAndSet before a download starts and cleared after it ends, so overlapping
     * calls start no more than one thread.
     */
    private final AtomicBoolean isCertLoading = new AtomicBoolean(false);

    /**
     * A SingleSubject keeps its first value, so later subscribers receive it at once and further
     * onSuccess calls are ignored.
     */
    public SingleSubject<Boolean> sub1 = SingleSubject.create(); // 发布的事件
    public SingleSubject<Boolean> sub2 = SingleSubject.create(); // 发布的事件

    // SDK版本号
    public final static int HELPER_VERSION_CODE = 20230516;

    public boolean isSDKLogOn = true;

    private final AppIdsUpdater appIdsUpdater;

    public OaidHelper(AppIdsUpdater appIdsUpdater) {
        if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
            // Only a warning; a version mismatch does not stop construction.
            Log.w(TAG, "SDK version not match.");
        }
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


    @SuppressLint("CheckResult")
    public void getDeviceIds(Context context) {
        // A call made while loading, or after a successful init, starts no thread and only adds
        // another subscription below.
        if (!isCertInit && isCertLoading.compareAndSet(false, true)) {
            try {
                new Thread(() -> {
                    try {
                        String cert = loadNetFile();
                        Log.e(TAG, "cert length: " + (cert == null ? 0 : cert.length()));
                        // An empty string from a failed download is still passed on, and the
                        // result of InitCert decides isCertInit.
                        isCertInit = MdidSdkHelper.InitCert(context, cert);
                    } catch (Error e) {
                        e.printStackTrace();
                    }
                    if (!isCertInit) {
                        Log.w(TAG, "getDeviceIds: cert init failed");
                    }
                    // Cleared before sub1 completes, so after a failed init a later call can retry
                    // the download, while sub1 stays completed from the first attempt.
                    isCertLoading.set(false);
                    sub1.onSuccess(true);
                }).start();
            } catch (Error e) {
                isCertLoading.set(false);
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

            // Stays 0 if InitSdk throws an Error, which falls to the unknown-code branch and sends
            // no callback.
            int errCode = 0;
            try {
                errCode = MdidSdkHelper.InitSdk(context, isSDKLogOn, true, true, true, OaidHelper.this);
            } catch (Error e) {
                e.printStackTrace();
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
            } else if (errCode == 1008614) {
                Log.i(TAG, "result delay (async)");
            } else if (errCode == 1008610) {
                Log.i(TAG, "result ok (sync)");
            } else if (errCode == 1008615) {
                Log.w(TAG, "sdk call error");
                onSupport(supplier);
            } else {
                Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
            }
        });
    }

    public String loadNetFile() {
        try {
            URL url = new URL("https://certs.example/files/cert/" + ASSET_FILE_NAME_CERT);
            // Both timeouts are 60000 ms, so a stalled connect and a stalled read can each hold
            // the download thread for up to a minute.
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // 设置超时间为60秒
            connection.setConnectTimeout(60000);
            //设置从主机读取数据超时
            connection.setReadTimeout(60000);
            // 读取网络流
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
                return sb.toString();
            } finally {
                // Runs after the stream is closed, whether reading succeeded or threw.
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.e(TAG, "loadNetFile failed");
            // Any IOException, including one thrown by getInputStream for an HTTP error status,
            // yields an empty string.
            return "";
        }
    }

    @Override
    public void onSupport(IdSupplier _supplier) {
        // Both guards return without calling the updater, so a null updater receives no result at
        // all.
        if (_supplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }
        if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
            return;
        }
        boolean isSupported = _supplier.isSupported();
        boolean isLimited = _supplier.isLimited();
        String oaid = _supplier.getOAID();
        String vaid = _supplier.getVAID();
        String aaid = _supplier.getAAID();
        StringBuilder builder = new StringBuilder();
        builder.append("support: ").append(isSupported ? "true" : "false").append("\n");
        builder.append("limit: ").append(isLimited ? "true" : "false").append("\n");
        builder.append("OAID: ").append(oaid).append("\n");
        builder.append("VAID: ").append(vaid).append("\n");
        builder.append("AAID: ").append(aaid).append("\n");

        Log.d(TAG, "onSupport: ids: \n" + builder.toString());

        // isLimited is only logged; the updater receives the support flag and the three id
        // strings.
        appIdsUpdater.onIdsUpdated(isSupported, oaid, vaid, aaid);
    }
}
