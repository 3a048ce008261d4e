/*
 * Groups a user's profile and balance values with a nested ShowRule of display flags, rates and
 * intervals; both are data classes, so equality, hashing and copy() cover every constructor field.
 */
package com.zaltavia.frame.api.bean

import java.util.ArrayList

data class AnswerUserInfoData(
    val grade: Int,
    val balance: String,
    val coin: String,
    val headimgurl: String,
    val id: Long,
    val nickname: String,
    val coin_cash: String,
    val task_balance: String,
    val taskWithdrawalOpen: Int,
    val showRule: ShowRule,
    val bsn: String
) {
    /**
     * Carried as the showRule field; ads is an ArrayList whose contents can still change although
     * the reference is val.
     */
    data class ShowRule(
        val fuLiTianTianZhuanShow: Boolean,
        val cashShow: Boolean,
        val fuLiShow: Boolean,
        val cash_rate: Int,
        val coin_rate: Int,
        val answer_interval: Int,
        val cash_interval: Int,
        val doubleDianDianZhuanRate: Int,
        val ads: ArrayList<Int>,
        val answerType: Int,
        val errorRate: Int,
        val showWithdrawal: Boolean,//是否显示底部提现
        val withdrawalType: Int,
        val withdrawalLink: String//提现链接
    )
}
