/*
 * Shows its banner container when a feed ad loads and sets it to GONE on error, so a failed slot
 * takes no layout space.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import android.widget.LinearLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import ad.gromore.FeedAdLoader

class BannerAdCallback(val layout: LinearLayout) :
    FeedAdLoader.FeedAdContainerListener {
    override fun onSuccess(ad: TTFeedAd?) {
        layout.visibility = View.VISIBLE
    }

    override fun onError() {
        layout.visibility = View.GONE
    }

}
