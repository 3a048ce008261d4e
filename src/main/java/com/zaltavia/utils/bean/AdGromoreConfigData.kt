/*
 * Holds a list of entries, each pairing a nullable integer type_id with a non-null code.
 */
package com.zaltavia.utils.bean

import java.util.ArrayList

class AdGromoreConfigData(
    val busData: ArrayList<BusData>
) {
    data class BusData(
        val type_id: Int?,
        val code: String
    )
}
