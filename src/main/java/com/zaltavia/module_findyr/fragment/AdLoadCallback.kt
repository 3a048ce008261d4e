/*
 * Connects a feed ad's load result to the visibility of a container layout. The layout is hidden
 * on error and shown on success, whatever ad arrives, including null.
 */
package com.zaltavia.module_findyr.fragment

import android.view.View
import android.widget.LinearLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import ad.gromore.FeedAdLoader

class AdLoadCallback(private val layout: LinearLayout) : FeedAdLoader.FeedAdContainerListener {
    override fun onError() {
        layout.visibility = View.GONE
    }

    override fun onSuccess(ad: TTFeedAd?) {
        layout.visibility = View.VISIBLE
    }
}
