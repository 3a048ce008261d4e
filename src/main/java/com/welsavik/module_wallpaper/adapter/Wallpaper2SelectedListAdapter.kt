/*
 * Binds wallpaper list items to the item_wallpaper2_selected_picture layout, loading each item's
 * image URL with Glide into item_wallpaper_iv. LoadMoreModule lets the list request further pages
 * as the user scrolls.
 */
package com.welsavik.module_wallpaper.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_wallpaper.R
import app.wallpaper.channel.WallpaperListData

class Wallpaper2SelectedListAdapter(data: ArrayList<WallpaperListData.BusData>) : BaseQuickAdapter<WallpaperListData.BusData, BaseViewHolder>(R.layout.item_wallpaper2_selected_picture,data),
    LoadMoreModule {
    /**
     * Glide ties the request to the view, so a recycled row replaces its earlier image load.
     */
    override fun convert(holder: BaseViewHolder, item: WallpaperListData.BusData) {
        val view: ImageView =holder.getView(R.id.item_wallpaper_iv)
        Glide.with(view).load(item.imageUrl()).into(view)
    }
}
