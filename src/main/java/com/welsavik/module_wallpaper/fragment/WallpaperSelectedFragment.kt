/*
 * Loads a paged wallpaper list for one category and shows it in a two-column staggered grid. Both
 * `lazyLoad` and the adapter's load-more callback call `loadData`, which shares the `category`,
 * `page` and `adapter` fields with the click handler. On the first page, categories "36" and "30"
 * get a header tile at index 0 before the list is replaced. Later pages are appended instead.
 * `initData` sets `category` from the "param" argument, and clicks are routed by category and
 * position, so that header tile maps to position 0.
 */
package com.welsavik.module_wallpaper.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.wallpaper.api.WallpaperApi
import app.wallpaper.channel.WallpaperListData
import com.welsavik.module_wallpaper.activity.NmsWallpaper2SelectedActivity
import com.welsavik.module_wallpaper.activity.NmsWallpaperDetailActivity
import com.welsavik.module_wallpaper.adapter.WallpaperSelectedListAdapter
import com.welsavik.module_wallpaper.decoration.SelectedItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.base.LazyLoadFragment
import com.zaltavia.module_wallpaper.R
import com.zaltavia.utils.DensityUtils
import core.frame.base.common.util.IntentUtils
import app.shared.frame.common.net.ApiObserver
import kotlinx.android.synthetic.main.fragment_wallpaper_list.*

/**
 * 壁纸精选
 */
class WallpaperSelectedFragment  : LazyLoadFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): WallpaperSelectedFragment {
            return WallpaperSelectedFragment()
        }

        @JvmStatic
        fun newInstance(param: String): WallpaperSelectedFragment {
            val fragment = WallpaperSelectedFragment()
            val bundle = Bundle()
            bundle.putString("param", param)
            fragment.arguments = bundle
            return fragment
        }
    }
    // Replaced in `initData` by the "param" argument.
    var category: String = "36"
    // Sent with each request; the value 1 marks the first load.
    var page: Int = 1
    // Starts empty; it is filled only by `loadData` and read by the click listener.
    private var adapter = WallpaperSelectedListAdapter(ArrayList())
    var service: WallpaperApi? = null

    private fun loadData() {
        // The service is rebuilt from the shared Retrofit instance on every load.
        service = RetrofitManager.getInstance().getmRetrofit().create(WallpaperApi::class.java)
        // Passes the current category and page as strings, along with fixed arguments.
        service!!.getWallpapers("WallPaper", "getAppsByCategory", category, page.toString(), "10", "360chrome")
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(object : ApiObserver<WallpaperListData>() {
                override fun onNext(data: WallpaperListData) {
                    if (data.list.isNotEmpty()) {
                        if (page == 1) {
                            // The header is a `BusData` holding only a drawable resource and blank
                            // strings. It is inserted at index 0 so that click position 0 lands on
                            // it.
                            if (category == "36") {
                                //精选
                                //需要添加一个item
                                val element = WallpaperListData.BusData(R.mipmap.wallpaper2_selected, "", "", "", "", "", "", "", "", "", "", "", "", "")
                                data.list.add(0, element)
                            }
                            if (category == "30") {
                                //分类
                                val element = WallpaperListData.BusData(R.mipmap.wallpaper2_classify, "", "", "", "", "", "", "", "", "", "", "", "", "")
                                data.list.add(0, element)
                            }
                            // `setList` replaces all contents, so reloading page 1 does not
                            // duplicate items or headers.
                            adapter.setList(data.list)
                        } else {
                            adapter.addData(data.list)
                        }
                        // Re-arms load-more so that the next scroll to the bottom calls `loadData`
                        // again.
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        // An empty response ends load-more, and passing false keeps the end view
                        // visible.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                    // This runs after both branches, so the page grows by 10 each response, e.g. 1
                    // → 11 → 21.
                    page += 10
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper_list
    }

    override fun lazyLoad() {
        loadData()
    }

    override fun initData() {
        // The `!!` throws when no "param" argument was set.
        category = arguments?.getString("param")!!

        mRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView.addItemDecoration(SelectedItemDecoration(2, DensityUtils.dp2px(5f)))
        mRecyclerView.adapter = adapter
        // For categories "36" and "30", position 0 is the header tile. Every other position opens
        // the detail screen with that item's `getDetailParam()`.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            //跳入到壁纸详情
            if (category == "36") {
                if (position == 0) {
                    //进入精选页面
                    IntentUtils.start(requireContext(), NmsWallpaper2SelectedActivity::class.java, "15")//精选页面
                } else {
                    IntentUtils.start(requireContext(), NmsWallpaperDetailActivity::class.java, (adapter.data[position] as WallpaperListData.BusData).getDetailParam())
                }
            } else if (category == "30") {
                //进入分类页面
                if (position == 0) {
                    IntentUtils.start(requireContext(), NmsWallpaper2SelectedActivity::class.java, "10")//分类页面
                } else {
                    IntentUtils.start(requireContext(), NmsWallpaperDetailActivity::class.java, (adapter.data[position] as WallpaperListData.BusData).getDetailParam())
                }
            } else {
                IntentUtils.start(requireContext(), NmsWallpaperDetailActivity::class.java, (adapter.data[position] as WallpaperListData.BusData).getDetailParam())
            }
        }
        // Keeps load-more from firing on its own when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener { loadData() }
    }
}
