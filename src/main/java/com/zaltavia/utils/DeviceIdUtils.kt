/*
 * Picks a device id in three tiers: a stored OAID, else ANDROID_ID, else a random UUID made once
 * and saved under key_device_uuid so later calls return the same value.
 */
package com.zaltavia.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.zaltavia.utils.sp.SPUtils
import java.util.UUID

/**
 * Device id: the stored OAID ("key_oaid"), else ANDROID_ID, else a random id kept in SP.
 */
object DeviceIdUtils {

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceId1(context: Context): String {
        val sp = SPUtils.getInstance()
        val oaid = sp.get("key_oaid", "")
        if (oaid.isNotEmpty()) return oaid
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        // Only this last tier writes to SharedPreferences; the OAID key is read here, never
        // written.
        var id = sp.get("key_device_uuid", "")
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            sp.put("key_device_uuid", id)
        }
        return id
    }
}
