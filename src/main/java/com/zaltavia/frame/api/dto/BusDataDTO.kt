package com.zaltavia.frame.api.dto

import java.io.Serializable

/**
 * 业务数据外壳：RespDTO.data = { "busData": T }
 */
class BusDataDTO<T>(val busData: T) : Serializable
