/*
 * Carries a single app_id string as an immutable request value.
 */
package com.zaltavia.frame.api.dto

data class QQReq(
    val app_id: String
)
