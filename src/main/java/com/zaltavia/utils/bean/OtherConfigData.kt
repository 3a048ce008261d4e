/*
 * Wraps a single BusData record whose nullable fields include a nested GdtAd holding app_id and
 * ad_id strings.
 */
package com.zaltavia.utils.bean

class OtherConfigData(
    val busData: BusData
) {
    data class BusData(
        val browse_coin_status: Int?,
        val guangdiantong: GdtAd?,
        val video_path: String?,
    ) {
        data class GdtAd(
            val app_id: String?,
            val ad_id: String?,
        )
    }
}
