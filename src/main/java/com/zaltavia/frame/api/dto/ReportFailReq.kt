/*
 * Wraps one reason string as an immutable, value-compared request object.
 */
package com.zaltavia.frame.api.dto

data class ReportFailReq(val reason: String)
