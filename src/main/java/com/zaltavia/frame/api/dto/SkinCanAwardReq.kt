/*
 * Requires type and id; sign and from are nullable, with defaults when omitted.
 */
package com.zaltavia.frame.api.dto

data class SkinCanAwardReq(val type: String, val id: Int, val sign: String? = "", val from: Int? = 0)
