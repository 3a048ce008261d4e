/*
 * Runs the startup sequence for the current process: WebView data directory separation, the X5
 * network service, a native library, networking, the float window, the user store, screen
 * adaptation, the OAID lookup and the ad SDKs, then the RxJava error handler. Order matters most
 * at the start, because the WebView suffix must be set before any WebView is created in the
 * process.
 */
package app.init

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process

import com.tencent.smtt.sdk.WebView
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.common.helper.OaidNewHelper
import com.zaltavia.utils.Utils
import com.zaltavia.view.floatwindow.FloatWindow
import com.zaltavia.view.webview.X5NetService

import app.ads.AdConfig
import app.ads.AdManager
import app.ads.AdStartup
import app.db.user.UserManager

import io.reactivex.plugins.RxJavaPlugins

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

object AppInitializer {

    /**
     * 非主进程使用独立的 WebView 数据目录
     */
    private fun setWebViewDataDirectorySuffix(context: Context) {
        // setDataDirectorySuffix exists from API 28, and the platform rejects it once a WebView
        // exists, so this runs first in init. On the main process the name equals the package name
        // and no suffix is set, while a secondary process gets its own directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Falls back to Application.getProcessName(), available within this API 28 check, when
            // the pid lookup yields null.
            val processName = getProcessName(context) ?: android.app.Application.getProcessName()
            val packageName = context.packageName
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
                android.webkit.WebView.setDataDirectorySuffix(processName!!)
            }
        }
    }


    fun init() {

        setWebViewDataDirectorySuffix(Utils.getAppContext())

        val intent = Intent(Utils.getApplication(), X5NetService::class.java)
        Utils.getApplication().startService(intent)

        // Throws UnsatisfiedLinkError if the library cannot be loaded, which stops the rest of
        // init.
        System.loadLibrary("msaoaidsec")

        /**
         * 网络请求 接口
         */
        RetrofitManager.init(Utils.getApplication())

        /**
         * 悬浮窗
         */
        FloatWindow.init(Utils.getApplication())

        UserManager.getInstance(Utils.getApplication())

        /**
         * 布局 屏幕适配
         */
        AutoSize.initCompatMultiProcess(Utils.getApplication())
        AutoSizeConfig.getInstance().setCustomFragment(true).setOnAdaptListener(AutoSizeAdaptListener())


        /**
         * oaid 设备标识码 获取
         */
        OaidNewHelper(OaidLogCallback).getDeviceIds(Utils.getAppContext(), true, true, true)

        /**
         * 广告配置
         */
        AdConfig.initAdSdk()


        /**
         * 广告处理
         */
        AdStartup.instance.init()
        AdManager.instance.initSdk()


        /**
         * 全局异常捕获
         */
        RxJavaPlugins.setErrorHandler(IgnoreErrorConsumer)
    }

    /**
     * Scans running app processes for the current pid. It returns null for a null context, for no
     * match, or for any exception during the lookup.
     */
    private fun getProcessName(context: Context?): String? {
        if (context == null) return null
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (info in am.runningAppProcesses) {
                if (info.pid == Process.myPid()) {
                    return info.processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
