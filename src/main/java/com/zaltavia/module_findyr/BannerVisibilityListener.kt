/*
 * Feed ad callback that hides the given banner container when no ad loads and shows it once an ad
 * arrives, so an empty slot takes no space.
 */
package com.zaltavia.module_findyr

import android.view.View
import android.widget.LinearLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import ad.gromore.FeedAdLoader.FeedAdContainerListener

class BannerVisibilityListener(private val layout: LinearLayout) : FeedAdContainerListener {
    override fun onError() {
        layout.visibility = View.GONE
    }
    override fun onSuccess(ad: TTFeedAd?) {
        layout.visibility = View.VISIBLE
    }
}
