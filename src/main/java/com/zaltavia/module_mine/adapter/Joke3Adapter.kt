/*
 * Shows day-history entries in item_joke3 rows, putting each entry's year in tv_date and its title
 * in tv_title.
 */
package com.zaltavia.module_mine.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.data.DayHistoryData

import java.util.ArrayList

class Joke3Adapter(data: ArrayList<DayHistoryData.BusData>) :
    BaseQuickAdapter<DayHistoryData.BusData, BaseViewHolder>(R.layout.item_joke3, data) {
    /**
     * Only year and title are bound; picUrl, month, day and details do not appear in the row.
     */
    override fun convert(holder: BaseViewHolder, item: DayHistoryData.BusData) {
        var textView2 = holder.getView<TextView>(R.id.tv_date)
        var title = holder.getView<TextView>(R.id.tv_title)
        textView2.text=item.year
        title.text=item.title
    }
}
