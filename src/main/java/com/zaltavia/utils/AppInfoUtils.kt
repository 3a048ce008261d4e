/*
 * Reads this app's own label, icon and version through the application context from Utils, and
 * lists launcher entries through the given activity's package manager.
 */
package com.zaltavia.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Build

/**
 * This app's name, version code and icon, and the launcher activities installed on the device.
 */
object AppInfoUtils {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersionCode(): Int {
        val ctx = Utils.getAppContext()
        val info = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
        // From Android P the long version code is read and cut to Int; older releases use the int
        // field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
    }

    @JvmStatic
    fun getAppName(): String {
        val ctx = Utils.getAppContext()
        return ctx.packageManager.getApplicationLabel(ctx.applicationInfo).toString()
    }

    @JvmStatic
    fun getAppIcon(): Drawable {
        val ctx = Utils.getAppContext()
        return ctx.packageManager.getApplicationIcon(ctx.applicationInfo)
    }

    @JvmStatic
    fun getAllAppInfo(activity: Activity): List<ActivityInfo> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Matches every activity answering MAIN with category LAUNCHER, the home-screen entries,
        // and keeps only their ActivityInfo.
        return activity.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo }
    }
}
