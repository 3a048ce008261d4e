/*
 * Wraps one action string; data class gives value equality and copy.
 */
package com.zaltavia.frame.api.dto

data class ReportActionReq(val action: String)
