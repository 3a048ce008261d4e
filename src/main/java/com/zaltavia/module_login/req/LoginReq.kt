/*
 * Login request body with device fields and user profile fields; every field is nullable.
 */
package com.zaltavia.module_login.req

data class LoginReq(
    val device_no: String?,
    val device_info: String?,
    val open_id: String?,
    val nickname: String?,
    val headimgurl: String?,
    val sex:Int?

)
