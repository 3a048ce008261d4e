/*
 * Holds a coin history response: balance, exchange rate and the records that ExchangeCoinAdapter
 * displays.
 */
package com.zaltavia.module_mine.data

import java.util.ArrayList

data class CoinsHistoryRecordListData(
    val busData: BusData
) {
    data class BusData(
        val history: ArrayList<Data>,
        val coin_balance: String,
        val exchangeRate: Int
    )

    data class Data(
        val amount: String,
        val created_at: String
    )
}
