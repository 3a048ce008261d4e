/*
 * Pairs a string id with a nullable sign that callers may omit and pass only id.
 */
package com.zaltavia.frame.api.dto

data class ZbIdReq(val id: String, val sign: String? = "")
