/*
 * Groups three nullable strings, so callers must handle each being null.
 */
package com.zaltavia.frame.api.bean

data class DeviceIdDada(
        val utdid: String?,
        val android_id: String?,
        val oaid: String?
)
