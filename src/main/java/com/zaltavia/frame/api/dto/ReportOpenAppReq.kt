/*
 * Holds only a count, which defaults to one when omitted.
 */
package com.zaltavia.frame.api.dto

data class ReportOpenAppReq(
        val count: Int = 1
)
