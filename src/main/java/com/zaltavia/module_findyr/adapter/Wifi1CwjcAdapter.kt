/*
 * Binds a mixed list in which each item is either a detected device (CwjcData) or a feed ad
 * (TTFeedAd). Every row inflates one layout that holds both a device frame and an ad container,
 * and convert shows one of them and hides the other.
 */
package com.zaltavia.module_findyr.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.data.CwjcData

class Wifi1CwjcAdapter(data: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_wifi1_cwjc, data) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val tv1 = helper.getView<TextView>(R.id.tv1)
        val tv2 = helper.getView<TextView>(R.id.tv2)
        val flone = helper.getView<FrameLayout>(R.id.fl1)
        val fltwo = helper.getView<LinearLayout>(R.id.fl_banner)

        if (item is CwjcData) {
            flone.visibility = View.VISIBLE
            fltwo.visibility = View.GONE
            // A recycled row may still hold an earlier ad view, so the ad container is emptied
            // even when it is hidden.
            fltwo.removeAllViews()
            // Position 0 is labelled as the local device and every later row as another device,
            // whatever MAC it shows.
            if (helper.adapterPosition == 0) {
                tv2.text = "本机设备"
            } else {
                tv2.text = "其他设备"
            }
            tv1.text = item.mac
        } else if (item is TTFeedAd) {
            flone.visibility = View.GONE
            fltwo.visibility = View.VISIBLE
            fltwo.removeAllViews()
            // The ad view is attached before render is called. An item of any other type matches
            // neither branch, so the row keeps whatever it was last bound to.
            val ad: TTNativeAd = item as TTNativeAd
            fltwo.addView(ad.adView)
            ad.render()
        }

    }
}
