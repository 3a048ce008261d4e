/*
 * Holds a nested ad configuration: a list of BusData entries, each optionally listing Ads, and
 * each Ads optionally carrying a Limit record.
 */
package com.zaltavia.utils.bean

import java.util.ArrayList

class AdConfigData(
    val busData: ArrayList<BusData>)
{
    /**
     * Every field here is nullable, including the ads list, so anyone reading these fields must
     * handle missing values.
     */
    data class BusData(
        val name: String?,
        val id: String?,
        val code: String?,
        val type_id: String?,
        val final_ad_id: String?,
        val ads: ArrayList<Ads>?,
        val final_ad_code: String?
    )

    data class Ads(
        val id: String?,
        val ad_id: String?,
        val position_id: String?,
        val code: String?,
        val limit: Limit?
    )

    data class Limit(
        val day: Int?,
        val max: Int?,
        val ad_id: String?,
        val hour: Int?,
        val name: String?,
        val status: String?,
        val interval: Int?
    )
}
