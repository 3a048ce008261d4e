/*
 * Immutable request body of four integer fields and one string, ecpmsign.
 */
package com.zaltavia.frame.api.dto

data class AnswerAwardByGReq (val type:Int,
        val addition_type:Int,
        val addition_coin:Int,
        val request_time:Int,
        val ecpmsign:String)
