package com.zaltavia.module_findyr.data

/**
 * 检测到的设备，mac为设备的MAC地址
 */
data class CwjcData(val mac: String)
