/*
 * Generic request envelope holding fixed app, device and session strings plus a payload of
 * caller-chosen type BusinessParam.
 */
package com.zaltavia.frame.api.dto

/**
 * Only BusParam is mutable and defaults to null, so it can be assigned after construction;
 * DeviceNo may be null but defaults to an empty string.
 */
data class BaseReq<BusinessParam>(val AppName: String,
                                       val AppVer: Int,
                                        val DeviceNo: String? = "",
                                       val DeviceOsVer: String,
                                       val DeviceBrand: String,
                                       val DeviceManufacturer: String,
                                       val Channel: String,
                                       val ReqTime: String,
                                       val AuthToken: String,
                                       val PackageName: String,
                                       var BusParam: BusinessParam? = null)
