/*
 * Binds wallpaper items to the item_wallpaper2_picture layout, sizing each row by its position and
 * loading its picture with Glide. Position 0 may be a header that shows a local resource at a
 * short height, and every other row is a 287dp URL image.
 */
package com.welsavik.module_wallpaper.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_wallpaper.R
import com.zaltavia.utils.DensityUtils
import app.wallpaper.channel.WallpaperListData

class WallpaperSelectedListAdapter(data: ArrayList<WallpaperListData.BusData>) : BaseQuickAdapter<WallpaperListData.BusData, BaseViewHolder>(R.layout.item_wallpaper2_picture,data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WallpaperListData.BusData) {
        val view: ImageView =holder.getView(R.id.item_wallpaper_iv)
        // Each branch sets the height explicitly because holders are reused; a holder that showed
        // a 60dp header would otherwise keep that height at a later position.
        if(holder.adapterPosition==0){
            // The first item shows a small local image when it has no picture URL
            if(item.imageUrl().length>0){
                // An empty URL gives length 0, so the row takes the 60dp branch and loads
                // imageRes() instead.
                view.layoutParams.height= DensityUtils.dp2px(287f)
                Glide.with(view).load(item.imageUrl()).into(view)
            }else{
                view.layoutParams.height= DensityUtils.dp2px(60f)
                Glide.with(view).load(item.imageRes()).into(view)
            }
        }else{
            view.layoutParams.height= DensityUtils.dp2px(287f)
            Glide.with(view).load(item.imageUrl()).into(view)
        }
    }
}
