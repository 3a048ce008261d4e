package com.zaltavia.utils.bean

class QQConfigData(
    val busData: BusData
) {
    /**
     * Contact settings: QQ number and group, whether QQ comes first, WeChat account and QR codes.
     */
    data class BusData(
        val about_qq: String = "",
        val about_qq_group: String = "",
        val first_qq: Int = 1,
        val wechat_account: String = "",
        val wechat_qr_code: String = "",
        val login_wechat_qr_code: String = "",
        val qq_img: String = "",
    )
}
