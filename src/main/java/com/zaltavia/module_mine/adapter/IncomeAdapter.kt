/*
 * Binds income records into item_income rows with load-more paging, showing the reason as HTML and
 * coloring amounts by withdrawal status.
 */
package com.zaltavia.module_mine.adapter

import android.graphics.Color
import android.text.Html
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.data.IncomeRecordListData

import java.util.ArrayList

/**
 * 收益adapter
 */

class IncomeAdapter(data: ArrayList<IncomeRecordListData.Data>) :
    BaseQuickAdapter<IncomeRecordListData.Data, BaseViewHolder>(R.layout.item_income, data), LoadMoreModule {
    /**
     * Html.fromHtml renders markup in reason as styled text instead of raw tags.
     */
    override fun convert(holder: BaseViewHolder, item: IncomeRecordListData.Data) {
        holder.setText(R.id.tv_title, Html.fromHtml(item.reason))
            .setText(R.id.tv_time, item.created_at)
            .setText(R.id.tv_income, item.amount)
        // Withdrawals show black and all others red; both branches set the color because recycled
        // row views keep the previous record's color.
        if (item.is_withdrawal) {
            holder.getView<TextView>(R.id.tv_income).setTextColor(Color.parseColor("#000000"))
        } else {
            holder.getView<TextView>(R.id.tv_income).setTextColor(Color.parseColor("#FF1C37"))
        }

    }
}
