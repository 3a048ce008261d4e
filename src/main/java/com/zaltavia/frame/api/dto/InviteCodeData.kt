/*
 * Holds an amount as text and an integer is_coin, nested inside BusData.
 */
package com.zaltavia.frame.api.dto

data class InviteCodeData(
    val busData: InviteCodeData.BusData
) {
    data class BusData(
            val amount: String,
            val is_coin: Int
    )
}
