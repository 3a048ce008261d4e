package com.zaltavia.frame.api.dto

import java.io.Serializable

/**
 * 服务端统一返回：code 为 SUCCESS 时 data 有效，否则 msg 说明原因（RxAdapter.exceptionTransformer 转成错误）。
 */
class RespDTO<out T>(val code: Int, val msg: String?, val data: T) : Serializable {
    companion object {
        const val SUCCESS = 200
    }
}
