package com.zaltavia.frame.api.bean

/**
 *    desc   : 绑定微信入参
 */
data class BindWxReq(
    val openid: String?,
    val id: String?,
    val device_ids: DeviceIdDada?,
    val nickname: String?,
    val headimgurl: String?,
    val sex: Int?
)
