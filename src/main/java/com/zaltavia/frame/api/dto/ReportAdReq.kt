/*
 * Pairs an integer ecpm with an oaid string; both fields are reassignable.
 */
package com.zaltavia.frame.api.dto

data class ReportAdReq(var ecpm: Int, var oaid: String)
