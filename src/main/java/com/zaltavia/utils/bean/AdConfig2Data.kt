/*
 * Plain data holders for an ad configuration tree: each BusData lists Styles, each Style lists Ads
 * plus a final ad id and code, and Limit repeats most Ads fields but no other type here references
 * it.
 */
package com.zaltavia.utils.bean

import java.util.ArrayList

class AdConfig2Data(
    val busData: ArrayList<BusData>
) {
    data class BusData(
        val type_id: String?,
        val status: String?,
        val styles: ArrayList<Style>?
    )
    data class Style(
        val style_id: String?,
        val ads: ArrayList<Ads>?,
        val final_ad_id: String?,
        val final_ad_code: String?
    )
    /**
     * Only remark is var, so it alone can be reassigned after construction; every field may be
     * null.
     */
    data class Ads(
        val day: Int?,
        val max: Int?,
        val hour: Int?,
        val name: String?,
        val ad_id: String?,
        val status: String?,
        val interval: Int?,
        val code: String?,
        val sort: String?,
        var remark: ArrayList<String>?
    )

    data class Limit(
        val day: Int?,
        val max: Int?,
        val hour: Int?,
        val name: String?,
        val status: String?,
        val ad_id: String?,
        val interval: Int?,
        val code: String?
    )
}
