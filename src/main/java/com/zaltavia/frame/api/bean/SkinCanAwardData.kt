/*
 * Wraps a reassignable BusData whose rule field holds a nested Rule.
 */
package com.zaltavia.frame.api.bean

data class SkinCanAwardData(
    var busData: BusData
){
    /**
     * coin and next_time are strings, unlike the integer fields beside them.
     */
    data class BusData(
            val can: Int,
            val coin: String,
            val next_time: String,
            val interval: Int,
            val count_down: Int,
            val rule: Rule
    )

    data class Rule(
            val id: Int,
            val time: Int,
            val coin_per: Int,
            val day_count: Int
    )
}
