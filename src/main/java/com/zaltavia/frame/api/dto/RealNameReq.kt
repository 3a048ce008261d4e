/*
 * Bundles phone, id_code, real_name and code, all required non-null strings.
 */
package com.zaltavia.frame.api.dto

data class RealNameReq(
    val phone: String, val id_code: String, val real_name: String, val code: String
)
