/*
 * Shows one icon for each ActivityInfo in the list: the icon drawable comes from the package
 * manager, and Glide displays it in the rounded image view.
 */
package com.zaltavia.module_findyr.adapter

import android.content.pm.ActivityInfo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_findyr.R
import com.zaltavia.view.roundedImageView.RoundedImageView

class Wifi3ImgAdapter(data: MutableList<ActivityInfo>) :
    BaseQuickAdapter<ActivityInfo, BaseViewHolder>(R.layout.item_wifi3_wlhd_icon, data) {

    override fun convert(helper: BaseViewHolder, item: ActivityInfo) {

        val img = helper.getView<RoundedImageView>(R.id.iv_icon)

        Glide.with(img).load(item.loadIcon(context.packageManager)).into(img)

    }
}
