/*
 * Holds income records in busData with a total and a hasNext flag; amounts and timestamps stay as
 * raw strings.
 */
package com.zaltavia.module_mine.data

import java.util.ArrayList

data class IncomeRecordListData(
    val busData: ArrayList<Data>,
    val total: Int,
    val hasNext: Boolean
) {
    data class Data(
        val amount: String,  //入账金额
        val created_at: String, //记录提交时间
        val id: Int, //收益记录表ID
        val reason: String, //记录原因
        val is_withdrawal:Boolean //   是否可提现 false-不可提现 true-可提现
    )
}
