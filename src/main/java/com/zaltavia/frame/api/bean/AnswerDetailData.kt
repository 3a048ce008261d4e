/*
 * Data class for one question record; equality and copy() come from its seven constructor fields.
 */
package com.zaltavia.frame.api.bean

import java.util.ArrayList

data class AnswerDetailData(
    val id: Int,
    val txt: String,//题目
    val answer: Int,//正确答案
    val answerType: Int,
    val tongGuan: Int,
    val options: ArrayList<String>,//答案
    val url: String
)
