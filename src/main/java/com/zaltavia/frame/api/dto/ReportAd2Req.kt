/*
 * Carries ad_id, which stays reassignable, and a count defaulting to one.
 */
package com.zaltavia.frame.api.dto

data class ReportAd2Req(var ad_id: String, val count:Int=1)
