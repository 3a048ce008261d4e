/*
 * Shows a three-column grid of wallpapers for one category, loaded page by page from WallpaperApi.
 * initData reads the category from the "param" argument, picks a banner and sets up the grid,
 * click handling and load-more. It then fetches the first page. requestWallpapers runs from three
 * triggers: initData, lazyLoad and the load-more callback. All three share the page offset, so a
 * response replaces the list only while page is 1 and appends to it otherwise.
 */
package com.welsavik.module_wallpaper.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.welsavik.module_wallpaper.activity.NmsWallpaperDetailActivity
import com.welsavik.module_wallpaper.adapter.Wallpaper2SelectedListAdapter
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
import kotlinx.android.synthetic.main.fragment_wallpaper2_selected.*

class Wallpaper2SelectedFragment : LazyLoadFragment() {

    // Rebuilt from RetrofitManager on every request, so it holds only the most recently created
    // API proxy.
    var service: WallpaperApi? = null
    // Starts empty and is filled only by responses in requestWallpapers.
    private var adapter = Wallpaper2SelectedListAdapter(ArrayList())
    // Placeholder until initData overwrites it with the "param" argument, which is sent as the
    // category of every request.
    var category = "30"
    // Offset sent with each request, starting at 1 and raised by 15 after every response: 1, 16,
    // 31 and so on.
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper2_selected
    }

    override fun lazyLoad() {
        requestWallpapers()
    }

    override fun initData() {
        // Needs the arguments set by newInstanceWithParam; a fragment made by newInstance has
        // none, so this line throws NullPointerException.
        category = arguments?.getString("param") ?: throw  NullPointerException()

        // Only "15" and "10" load a banner; any other category leaves iv_banner as the layout
        // defines it.
        if ("15" == category) {
            // 精选壁纸页面
            Glide.with(requireContext()).load(R.mipmap.wallpaper2_selected_banner).into(iv_banner)
        } else if ("10" == category) {
            // 分类壁纸页面
            Glide.with(requireContext()).load(R.mipmap.wallpaper2_classify_banner).into(iv_banner)
        }
        recycler.layoutManager = GridLayoutManager(context, 3)
        // The decoration's span count of 3 matches the grid's 3 columns, with 5dp converted to
        // pixels as the gap.
        recycler.addItemDecoration(GridItemDecoration(3, DensityUtils.dp2px(5F)))
        recycler.adapter = adapter
        // adapter1 is the clicked adapter; its item is cast to BusData, and its detailParam is
        // handed to the detail activity.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val busData: WallpaperListData.BusData =
                adapter1.data[position] as WallpaperListData.BusData
            IntentUtils.startActivity(requireContext(), NmsWallpaperDetailActivity::class.java, busData.detailParam())
        }
        // Lets the load-more callback fire even when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                requestWallpapers()
            }
        })
        // Fetches the first page right away, independent of the lazyLoad trigger.
        requestWallpapers()
    }

    private fun requestWallpapers() {
        service = RetrofitManager.getInstance().getmRetrofit().create(WallpaperApi::class.java)
        service!!.getWallpapers(
            "WallPaper",
            "getAppsByCategory",
            category,
            page.toString(),
            "15",
            "360chrome"
        )
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe((object : ApiObserver<WallpaperListData>() {
                override fun onNext(data: WallpaperListData) {
                    // An empty response stops paging, and loadMoreEnd(false) keeps the end footer
                    // visible rather than hiding it.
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
                    // Advances after empty responses too; the step of 15 equals the page-size
                    // argument sent above.
                    page += 15
                }
            }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(): Wallpaper2SelectedFragment {
            return Wallpaper2SelectedFragment()
        }

        @JvmStatic
        fun newInstanceWithParam(param: String): Wallpaper2SelectedFragment {
            // Stores the category under "param", the key that initData reads.
            val fragment = Wallpaper2SelectedFragment()
            val bundle = Bundle()
            bundle.putString("param", param)
            fragment.arguments = bundle
            return fragment
        }
    }
}
