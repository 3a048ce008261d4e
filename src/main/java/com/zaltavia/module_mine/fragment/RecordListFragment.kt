/*
 * Shows a paged, pull-to-refresh list of income records whose kind is chosen by a cid argument.
 * create stores cid in the fragment's arguments, and initView reads it back, hands it to
 * RecordListViewModel as recordType and wires the RecyclerView to the adapter. initData resets
 * paging to page 1 and picks one of two load calls by cid. The first-load and load-more events
 * both pass their busData and hasNext to setListData.
 */
package com.zaltavia.module_mine.fragment

import android.os.Bundle
import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaltavia.frame.common.mvvm.BaseMvvmRefreshFragment
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.adapter.IncomeAdapter
import com.zaltavia.module_mine.data.IncomeRecordListData
import com.zaltavia.module_mine.decoration.IncomeItemDecoration
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.RecordListViewModel
import com.zaltavia.utils.DensityUtils
import kotlinx.android.synthetic.main.fragment_recod_list.*

/**
 * @Description 记录
 */

class RecordListFragment : BaseMvvmRefreshFragment<ViewDataBinding, RecordListViewModel>() {

    companion object {
        fun create(cid: String): RecordListFragment {

            // Carrying cid in the arguments Bundle keeps it available when Android recreates the
            // fragment from its saved arguments.
            var fragment = RecordListFragment()
            val bundle = Bundle()
            bundle.putString("cid", cid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onBindLayout() = R.layout.fragment_recod_list
    override fun onVisible(isViewDestroyed: Boolean?) {
        super.onVisible(isViewDestroyed)
    }

    override fun onBindViewModelFactory(): ViewModelProvider.Factory {
        return MineModelFactory.getOrCreate(requireActivity().application)!!
    }

    override fun onBindViewModel() = RecordListViewModel::class.java
    private var cid: String? = null

    override fun onBindRefreshLayout(): SmartRefreshLayout = refresh
    // Setting page to 1 makes every call a fresh first load. cid is assigned only in initView, so
    // this choice depends on initView having run first; when cid is null or anything but "1",
    // loadRecordPage is used.
    override fun initData() {
        showLoading(true)
        mViewModel.page = 1
        if (cid == "1") {
            mViewModel?.loadRecordList()
        } else {
            mViewModel?.loadRecordPage()
        }
    }

    override fun initView() {
        cid = arguments?.getString("cid")
        mViewModel?.recordType = cid
        recycle.layoutManager = LinearLayoutManager(activity)
        // The 3 dp spacing is converted to pixels before it reaches IncomeItemDecoration.
        recycle.addItemDecoration(IncomeItemDecoration(DensityUtils.dp2px(3f)))
        recycle.adapter = mAdapter
    }

    // The adapter starts with an empty ArrayList, and rows arrive through setListData in the
    // observers below.
    override fun onBindAdapter() = IncomeAdapter(ArrayList())
    override fun initViewObservable() {

        // Both events feed setListData the same way, handing over hasNext along with each batch of
        // records.
        mViewModel?.listEvent?.observe(this, Observer<IncomeRecordListData> {
            Log.e("data", it.busData.toString())

            setListData(it.busData, it.hasNext)
        })

        mViewModel?.moreListEvent?.observe(this, Observer<IncomeRecordListData> {
            Log.e("data", it.busData.toString())

            setListData(it.busData, it.hasNext)
        })

    }

    // Both pull-to-refresh and load-more are switched on for this list.
    override fun enableRefresh(): Boolean {
        return true
    }

    override fun enableLoadMore(): Boolean {
        return true
    }

    override fun onBindVariableId(): Int {
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
