/*
 * Holds a single code string, declared var so it can be replaced after construction.
 */
package com.zaltavia.frame.api.dto

data class UploadInviteCodeReq(var code:String)
