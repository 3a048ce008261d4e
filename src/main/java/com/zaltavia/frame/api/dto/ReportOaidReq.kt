/*
 * Wraps one reassignable oaid string, so callers can set it after construction.
 */
package com.zaltavia.frame.api.dto

data class ReportOaidReq(var oaid: String)
