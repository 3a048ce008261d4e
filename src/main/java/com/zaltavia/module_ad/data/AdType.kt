/*
 * Mutable holder for an ad type string, a list position and an optional express ad.
 */
package com.zaltavia.module_ad.data

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class AdType(var type: String = "",var position: Int = 0, var csj: TTNativeExpressAd? = null) {
}
