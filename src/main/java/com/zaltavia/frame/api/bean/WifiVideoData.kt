/*
 * Immutable holder of coin, balance, withdrawal and progress values, all strings except the
 * boolean can.
 */
package com.zaltavia.frame.api.bean

data class WifiVideoData (val coin:String,
                          val balance:String,
                          val can:Boolean,
                          val need:String,
                          val withdrawalAmount:String,
                          val progress:String)
