/*
 * Immutable request carrying profile fields; system_info and apps are optional and null by
 * default.
 */
package com.zaltavia.frame.api.dto

import java.util.ArrayList

/**
 * Every field accepts null, including the integer sex.
 */
data class BindWechatCodeReq(val openid: String?,
                              val nickname: String?,
                              val headimgurl: String?,
                              val sex: Int?,
                              val union_id: String?,
                              val system_info: String? = null,
                              val apps:ArrayList<String>? = null)
