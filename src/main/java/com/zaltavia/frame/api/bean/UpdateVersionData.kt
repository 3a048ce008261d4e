/*
 * Models a new-version update response whose nested BusData holds the release details, including a
 * version string, an integer version_number, apk_url and update_type.
 */
package com.zaltavia.frame.api.bean

/** 新版本更新信息配置 */
data class UpdateVersionData(
        val busData: BusData
) {
    data class BusData(
            val apk_url: String,
            val app_id: Int,
            val content: String,
            val created_at: String,
            val id: Int,
            val status: Int,
            val update_type: Int,
            val updated_at: String,
            val version: String,
            val version_number: Int
    )
}
