/*
 * Takes a boolean result and opens the nearby-Wi-Fi activity route only when it is true. A false
 * value is silently ignored.
 */
package com.zaltavia.module_findyr.fragment

import core.frame.base.common.util.IntentUtils
import io.reactivex.functions.Consumer

object NearbyWifiConsumer : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            IntentUtils.navigate("/moduleCoreFindyr/Wifi3NearbyWifiActivity")
        }
    }
}
