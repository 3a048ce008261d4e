/*
 * Shows one channel's wallpapers in a two-column grid that pages through WallpaperApi results.
 * WallpaperFragment creates it with a channel id as the "param" argument. initData only sets up
 * the grid, click handling and load-more and does not fetch anything. The first page comes from
 * lazyLoad, and later pages come from the load-more callback. Both paths go through
 * requestWallpapers, which replaces the list while the page offset is 1 and appends after that,
 * raising the offset by 10 each time.
 */
package com.welsavik.module_wallpaper.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.welsavik.module_wallpaper.activity.NmsWallpaperDetailActivity
import com.welsavik.module_wallpaper.adapter.WallpaperListAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.base.LazyLoadFragment
import com.zaltavia.module_wallpaper.R
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.decoration.GridItemDecoration
import app.wallpaper.api.WallpaperApi
import app.wallpaper.channel.WallpaperListData
import core.frame.base.common.util.IntentUtils
import app.shared.frame.common.net.ApiObserver
import kotlinx.android.synthetic.main.fragment_wallpaper_list.*

class WallpaperListFragment : LazyLoadFragment() {

    // Recreated from RetrofitManager on each request.
    var service: WallpaperApi? = null
    private var adapter = WallpaperListAdapter(ArrayList())
    // Placeholder until initData sets it from the "param" argument.
    var category = "0"
    // Offset sent with each request: 1, then 11, 21 and so on. Only the value 1 makes a response
    // replace the list.
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper_list
    }

    override fun lazyLoad() {
        requestWallpapers()
    }

    override fun initData() {
        // Throws NullPointerException for fragments built with newInstance, which sets no
        // arguments.
        category = arguments?.getString("param") ?: throw  NullPointerException()
        mRecyclerView.layoutManager = GridLayoutManager(this.context, 2)//两列
        // The span count of 2 matches the two columns, and 10dp is converted to pixels as the gap.
        mRecyclerView.addItemDecoration(GridItemDecoration(2, DensityUtils.dp2px(10F)))
        mRecyclerView.adapter = adapter
        // This lambda's adapter parameter shadows the field; it refers to the clicked adapter,
        // whose item is cast to BusData.
        adapter.setOnItemClickListener { adapter, view, position ->
            val busData: WallpaperListData.BusData =
                adapter.data[position] as WallpaperListData.BusData
            IntentUtils.startActivity(requireContext(), NmsWallpaperDetailActivity::class.java, busData.detailParam())
        }
        // Load-more does not fire until the list fills the screen, so a short first page loads
        // nothing more by scrolling.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                requestWallpapers()
            }
        })
    }

    private fun requestWallpapers() {
        service = RetrofitManager.getInstance().getmRetrofit().create(WallpaperApi::class.java)
        service!!.getWallpapers(
            "WallPaper",
            "getAppsByCategory",
            category,
            page.toString(),
            "10",
            "360chrome"
        )
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe((object : ApiObserver<WallpaperListData>() {
                override fun onNext(data: WallpaperListData) {
                    // An empty response ends paging, with the end footer kept visible.
                    if (data.busDataList().size > 0) {
                        if (page == 1) {
                            adapter.setList(data.busDataList())
                        } else {
                            adapter.addData(data.busDataList())
                        }
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                    // The step of 10 equals the page-size argument above and applies after empty
                    // responses as well.
                    page += 10
                }
            }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(): WallpaperListFragment {
            return WallpaperListFragment()
        }

        @JvmStatic
        fun newInstanceWithParam(param: String): WallpaperListFragment {
            // The bundle key "param" must match the key that initData reads.
            val fragment = WallpaperListFragment()
            val bundle = Bundle()
            bundle.putString("param", param)
            fragment.arguments = bundle
            return fragment
        }
    }
}
