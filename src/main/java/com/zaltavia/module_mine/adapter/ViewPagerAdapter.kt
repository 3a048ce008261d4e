/*
 * Tab pager for record lists. setData replaces the tab list and notifies the pager. Each position
 * builds a RecordListFragment for its tab's id and uses the tab title as the page title.
 */
package com.zaltavia.module_mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zaltavia.module_mine.fragment.RecordListFragment
import shared.core.ui.tab.IncomeTabItem

/**
 * 明细页的分页：每个标签一页 RecordListFragment，按标签 id 取记录类型
 */
class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Holds its own copy, so later changes to the list passed to setData don't reach the pager.
     */
    private val items = ArrayList<IncomeTabItem>()

    fun setData(data: ArrayList<IncomeTabItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = RecordListFragment.create(items[position].id)

    override fun getCount(): Int = items.size

    override fun getPageTitle(position: Int): CharSequence = items[position].title
}
