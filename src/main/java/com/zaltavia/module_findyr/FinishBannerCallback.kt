/*
 * Feed-ad listener that makes the given banner container visible when an ad loads and sets it GONE
 * when loading fails.
 */
package com.zaltavia.module_findyr

import android.view.View
import android.widget.LinearLayout

import com.bytedance.sdk.openadsdk.TTFeedAd

import ad.gromore.FeedAdLoader

class FinishBannerCallback(private val flBanner: LinearLayout) : FeedAdLoader.FeedAdContainerListener {

    override fun onSuccess(ad: TTFeedAd?) {
        flBanner.visibility = View.VISIBLE
    }

    override fun onError() {
        flBanner.visibility = View.GONE
    }
}
