/*
 * Builds a JSON object of device id, brand, model, OS name and release, and app version code; the
 * getter recomputes it on every read, and so can create the fallback device id.
 */
package com.zaltavia.utils

import android.os.Build

/**
 * Device description sent with a sign-in, as JSON.
 */
class DeviceInfoUtils {

    val postDeviceInfo: String
        get() = GsonUtil.GsonString(
            mapOf(
                "device_id" to DeviceIdUtils.getDeviceId1(Utils.getAppContext()),
                "brand" to Build.BRAND,
                "model" to Build.MODEL,
                "os" to "android",
                "os_version" to Build.VERSION.RELEASE,
                "version_code" to AppInfoUtils.getVersionCode()
            )
        )
}
