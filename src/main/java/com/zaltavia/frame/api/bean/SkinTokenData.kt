/*
 * Wraps a refreshed token string inside BusData for a response.
 */
package com.zaltavia.frame.api.bean

/** 刷新Token的 返回 */
data class SkinTokenData(
        var busData: BusData
) {
    data class BusData(
            val token: String
    )
}
