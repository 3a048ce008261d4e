/*
 * Wraps one nested payload that holds the has flag, the headimgurl and the nickname.
 */
package com.zaltavia.module_login.data

data class DeviceBindUserData(val busData: BusData) {
    data class BusData(val has: Boolean, val headimgurl: String, val nickname: String)
}
