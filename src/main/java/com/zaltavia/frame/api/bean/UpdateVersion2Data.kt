/*
 * Models a version upgrade response with two boolean flags and a nested Version_info describing
 * the release.
 */
package com.zaltavia.frame.api.bean

/** 升级版本 返回数据 类 */
data class UpdateVersion2Data(
        val version_info: Version_info,
        val download: Boolean,
        val ip_limit: Boolean
) {
    /**
     * Holds every field of UpdateVersionData.BusData plus status_detail, img and show_return.
     */
    data class Version_info(
            val id: Int,
            val app_id: Int,
            val version: String,
            val version_number: Int,
            val update_type: Int,
            val status: Int,
            val status_detail: String,
            val content: String,
            val apk_url: String,
            val img: String,
            val show_return: Int,
            val created_at: String,
            val updated_at: String
    )
}
