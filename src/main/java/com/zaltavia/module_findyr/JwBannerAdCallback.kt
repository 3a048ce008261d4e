/*
 * Shows the wrapped banner layout when a feed ad loads and hides it with GONE on error; the ad
 * argument is not read.
 */
package com.zaltavia.module_findyr

import android.view.View
import android.widget.LinearLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import ad.gromore.FeedAdLoader

class JwBannerAdCallback(private val layout: LinearLayout) : FeedAdLoader.FeedAdContainerListener {

    override fun onError() {
        layout.visibility = View.GONE
    }

    override fun onSuccess(ad: TTFeedAd?) {
        layout.visibility = View.VISIBLE
    }

}
