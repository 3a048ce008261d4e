/*
 * Request with a required phone; id_code is nullable and defaults to empty.
 */
package com.zaltavia.frame.api.dto

data class GetSmsReq(val phone: String,
                     val id_code: String? = "")
