/*
 * Pairs a show_ad flag with a nested Addition holding integer type and duration.
 */
package com.zaltavia.frame.api.bean

data class SkinAwardConfigData(
        val show_ad: Boolean,
        val addition: Addition
){
    data class Addition(
        val type:Int,
        val duration:Int
    )
}
