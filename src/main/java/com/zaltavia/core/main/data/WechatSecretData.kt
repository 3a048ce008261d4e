/*
 * Carries a WeChat app id and secret inside a nested BusData record.
 */
package com.zaltavia.core.main.data

class WechatSecretData(
    val busData: BusData
) {
    data class BusData(
        val wechat_app_id: String,
        val wechat_secret: String
    )
}
