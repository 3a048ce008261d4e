/*
 * Wraps coin and coin_status in BusData; the wrapper's busData is reassignable.
 */
package com.zaltavia.frame.api.bean

data class SkinAwardData(
        var busData: BusData
){
    data class BusData(
            val coin: String,
            val coin_status: Int
    )
}
