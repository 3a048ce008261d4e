/*
 * Exchange result model wrapping a single amount as a Double.
 */
package com.zaltavia.module_mine.data

data class ExchangeCoinsData(
    val busData: BusData
) {
    data class BusData(
        val amount: Double
    )
}
