/*
 * Models a login result as immutable values: a token, its expires_in lifetime and a nested Info
 * record describing the account.
 */
package com.zaltavia.core.main.data

data class LoginData(
    val expires_in: Int,
    val info: Info,
    val token: String
) {
    /**
     * Balance-like fields are held as String, while ids, day counts and flags are Int.
     */
    data class Info(
        val active_days: Int,
        val app_id: String,
        val balance: String,
        val coin_balance: String,
        val headimgurl: String,
        val id: Int,
        val invitation_balance: String,
        val invitation_withdraw: String,
        val is_lock: Int,
        val nickname: String,
        val openid: String,
        val register_time: String,
        val status: Int,
        val withdrawal_coupon_balance: String,
        val withdrawal_coupon_total: String
    )
}
