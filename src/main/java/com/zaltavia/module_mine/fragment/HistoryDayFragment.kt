/*
 * Shows today's historical events. initData fills the date header, sets up the RecyclerView and
 * starts loadHistory. The network callback writes the first returned entry into the title and
 * content views and passes every later entry to the shared adapter. The adapter is created empty
 * when the fragment is built, so it can be attached before any response arrives; the callback only
 * replaces its list.
 */
package com.zaltavia.module_mine.fragment

import android.annotation.SuppressLint
import android.util.Log
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import app.shared.frame.common.net.ApiObserver
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.adapter.Joke3Adapter
import com.zaltavia.module_mine.data.DayHistoryData
import com.zaltavia.module_mine.decoration.IncomeItemDecoration
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel
import com.zaltavia.utils.DateUtils
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.StatusBarUtils
import mine.api.DayHistoryApi

class HistoryDayFragment : BaseMvvmFragment<ViewDataBinding, MineViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): HistoryDayFragment {
            return HistoryDayFragment()
        }
    }

    /**
     * Starts with an empty list and is attached to the RecyclerView at the end of initData. The
     * loadHistory callback replaces its contents with every entry after the first.
     */
    var adapter: Joke3Adapter = Joke3Adapter(arrayListOf())

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history_day
    }

    /**
     * Reassigned on every loadHistory call from the shared Retrofit instance.
     */
    var historyService: DayHistoryApi? = null

    /**
     * The request goes through the RxAdapter schedulers and exception transformers before the
     * observer subscribes. The callback returns early when the data list is null or empty, or when
     * the fragment no longer has a view.
     */
    private fun loadHistory() {
         historyService = RetrofitManager.getInstance().getmRetrofit().create(DayHistoryApi::class.java)
        historyService!!.fetchTodayHistory()
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(object : ApiObserver<DayHistoryData>() {
                override fun onNext(dto: DayHistoryData) {
                    Log.e("XXXXXXXXXX",dto.toString())
                    // no event for today: nothing to show
                    if (dto.data.isNullOrEmpty()) return
                    // view already gone: nothing to show
                    if (view == null) return
                    requireView().findViewById<TextView>(R.id.tv_title).text = dto.data[0].title
                    requireView().findViewById<TextView>(R.id.tv_content).text = dto.data[0].details

                    // The first entry fills the header, the remaining ones go to the list
                    val list = arrayListOf<DayHistoryData.BusData>()
                    // Example: with three entries, indices 1 and 2 are copied, so the adapter gets
                    // two items and entry 0 appears only in the header views.
                    for (i in 0 until dto.data.size) {
                        if(i != 0){
                            list.add(dto.data[i])
                        }
                    }
                    adapter.setList(list)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        StatusBarUtils.transparencyBar(requireActivity(), true)
        // The callback updates the same adapter instance that is attached at the end of this
        // method, so its list reaches the RecyclerView through that shared object.
        loadHistory()
        // The month is joined exactly as DateUtils.getMonth returns it, with no zero padding,
        // after the year and a dot.
        requireView().findViewById<TextView>(R.id.tv_year_month).text =
            DateUtils.getYear().toString() + "." + DateUtils.getMonth()
        requireView().findViewById<TextView>(R.id.tv_day).text = DateUtils.getCurrentDayOfMonth().toString()
        requireView().findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycle)
            .addItemDecoration(IncomeItemDecoration(DensityUtils.dp2px(10f)))
        requireView().findViewById<RecyclerView>(R.id.recycle).adapter = adapter
    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        // The !! throws a NullPointerException if getOrCreate returns null.
        return MineModelFactory.getOrCreate(requireActivity().application)!!
    }

    override fun observeViewModel() {

    }

    override fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
