/*
 * Launches WeChat through its package's launch intent, and QQ chats or groups through view intents
 * on QQ URL schemes, all passed to open(), which shows the given toast when nothing can handle the
 * intent.
 */
package com.zaltavia.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens WeChat, a QQ chat or a QQ group by their URL schemes; a toast when the app is missing.
 */
object AppOpenUtils {

    @JvmStatic
    fun openWechat(context: Context?) {
        open(context, context?.packageManager?.getLaunchIntentForPackage("com.tencent.mm"), "未安装微信")
    }

    @JvmStatic
    fun openQQChat(activity: Activity?, qq: String) {
        val uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=$qq")
        open(activity, Intent(Intent.ACTION_VIEW, uri), "未安装QQ")
    }

    @JvmStatic
    fun openQQGroup2(activity: Activity?, key: String) {
        // The key is appended as the last query value inside the encoded inner URL.
        val uri = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
        open(activity, Intent(Intent.ACTION_VIEW, uri), "未安装QQ")
    }

    private fun open(context: Context?, intent: Intent?, missing: String) {
        if (context == null) return
        // Checking resolveActivity first turns a missing app into a toast instead of an
        // ActivityNotFoundException.
        if (intent == null || intent.resolveActivity(context.packageManager) == null) {
            ToastUtil.showToast(missing)
            return
        }
        // A non-activity context needs NEW_TASK or startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
