/*
 * Feed-ad listener that toggles the banner container it is given: shown when an ad loads,
 * collapsed with GONE when loading fails.
 */
package com.zaltavia.module_findyr

import android.view.View
import android.widget.LinearLayout

import com.bytedance.sdk.openadsdk.TTFeedAd

import ad.gromore.FeedAdLoader

class ActivityBannerCallback(private val flBanner: LinearLayout) : FeedAdLoader.FeedAdContainerListener {

    override fun onSuccess(ad: TTFeedAd?) {
        flBanner.visibility = View.VISIBLE
    }

    override fun onError() {
        flBanner.visibility = View.GONE
    }
}
