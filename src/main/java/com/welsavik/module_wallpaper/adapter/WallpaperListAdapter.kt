/*
 * Binds wallpaper items to the item_wallpaper_picture layout, with Glide loading each imageUrl
 * into item_wallpaper_iv. LoadMoreModule adds paging on scroll.
 */
package com.welsavik.module_wallpaper.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_wallpaper.R
import app.wallpaper.channel.WallpaperListData

class WallpaperListAdapter(data: ArrayList<WallpaperListData.BusData>) : BaseQuickAdapter<WallpaperListData.BusData, BaseViewHolder>(R.layout.item_wallpaper_picture,data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WallpaperListData.BusData) {
        val view: ImageView =holder.getView(R.id.item_wallpaper_iv)
        Glide.with(view).load(item.imageUrl()).into(view)
    }
}
