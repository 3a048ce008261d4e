/*
 * Immutable record of balance, withdrawal amount and progress as Strings, plus Boolean flags, with
 * no logic.
 */
package com.zaltavia.frame.api.bean

data class WifiIndexData(
    val balance: String,
    val can: Boolean,
    val need: String,
    val withdrawalAmount: String, // 可开启提现金额
    val progress: String,
    val bubble_open:Boolean,//浮球是否开启
    val ad_open:Boolean,//浮球广告

    // 是否提现过
    val hasWithdrawal: Boolean
)
