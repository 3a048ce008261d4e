/*
 * Pairs an integer status with an integer count_down as an immutable value.
 */
package com.zaltavia.frame.api.bean

data class GromoreAwardConfigData(
        val status: Int,
        val count_down:Int
)
