/*
 * Holds a typed question, two answer strings and an Int right.
 */
package com.zaltavia.module_mine.data

data class Skin4AnswerData(
    val type: String,
    val problem: String,
    val answer1: String,
    val answer2: String,
    val right: Int
)
