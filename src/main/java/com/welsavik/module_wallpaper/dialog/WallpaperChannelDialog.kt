package com.welsavik.module_wallpaper.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.channel.WallpaperChannelData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_wallpaper.R

/**
 * 全部壁纸频道：三列频道名，点一个就关掉并回报它的位置
 */
object WallpaperChannelDialog {

    val channelAdapter = object : BaseQuickAdapter<WallpaperChannelData.ChannelItem, BaseViewHolder>(R.layout.item_wallpaper_channel) {
        override fun convert(holder: BaseViewHolder, item: WallpaperChannelData.ChannelItem) {
            holder.setText(R.id.tv_channel_name, item.name)
        }
    }

    fun show(context: Context, listener: OnChannelClickListener) {
        val list = LayoutInflater.from(context).inflate(R.layout.dialog_wallpaper_channel, null) as RecyclerView
        val dialog = AlertDialog.Builder(context).setView(list).create()
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = channelAdapter
        channelAdapter.setOnItemClickListener { _, _, position ->
            dialog.dismiss()
            listener.onChannelClick(position)
        }
        dialog.setOnDismissListener {
            channelAdapter.setOnItemClickListener(null)
            list.adapter = null
        }
        dialog.show()
    }

    interface OnChannelClickListener {
        fun onChannelClick(position: Int)
    }
}
