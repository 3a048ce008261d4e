/*
 * Binds coin exchange history records into R.layout.item_income rows, with load-more paging
 * support through LoadMoreModule.
 */
package com.zaltavia.module_mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.data.CoinsHistoryRecordListData
import com.zaltavia.utils.ReplaceLetterUtils

import java.util.ArrayList

/**
 * 兑换金币adapter
 */

class ExchangeCoinAdapter(data: ArrayList<CoinsHistoryRecordListData.Data>) :
    BaseQuickAdapter<CoinsHistoryRecordListData.Data, BaseViewHolder>(R.layout.item_income, data), LoadMoreModule {
    /**
     * Every row gets the same title, joined from four text fragments that
     * ReplaceLetterUtils.replaceText looks up by key; only the time and amount vary per record.
     */
    override fun convert(holder: BaseViewHolder, item: CoinsHistoryRecordListData.Data) {
        holder.setText(R.id.tv_title, ReplaceLetterUtils.replaceText("jb_j") + ReplaceLetterUtils.replaceText("jb_b")
                + ReplaceLetterUtils.replaceText("dh_d") + ReplaceLetterUtils.replaceText("dh_h"))
            .setText(R.id.tv_time, item.created_at)
            .setText(R.id.tv_income, item.amount.toString())

    }
}
