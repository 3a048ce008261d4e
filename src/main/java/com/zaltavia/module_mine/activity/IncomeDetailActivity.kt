/*
 * Shows a two-page detail screen in which a TabLayout drives a ViewPager. The ViewPager is filled
 * by ViewPagerAdapter with two IncomeTabItem entries. Selecting a tab swaps which header panel is
 * visible: ll_income for position 0 and ll_coins otherwise. An intent extra "obj" equal to 1 opens
 * the screen on the second page. Each onResume asks the view model to load user info, and its
 * userInfoEvent fills the coin and balance texts. Each onResume also reloads a banner ad sized to
 * the screen width.
 */
package com.zaltavia.module_mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.android.material.tabs.TabLayout
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.adapter.ViewPagerAdapter
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.IncomeDetailViewModel
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ReplaceLetterUtils
import com.zaltavia.view.WrapContentHeightViewPager
import ad.gromore.BannerAdManager
import core.frame.base.common.util.IntentUtils
import shared.core.ui.tab.IncomeTabItem
import java.lang.reflect.Field

/**
 * 金币/收入明细
 */
@Route(name = "", path = "/moduleMine/IncomingDetailActivity")
class IncomeDetailActivity : BaseMvvmActivity<ViewDataBinding, IncomeDetailViewModel>() {
    /**
     * Created in initView and used afterwards only through safe calls, so setData is skipped while
     * it is null.
     */
    private var pagerAdapter: ViewPagerAdapter? = null

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getToolbarTitle(): String {
        return ReplaceLetterUtils.replaceText("sr_s") + ReplaceLetterUtils.replaceText("sr_r") + "明细"
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        findViewById<TextView>(R.id.tv_go_withdraw).text = ReplaceLetterUtils.replaceText("tx_t") + ReplaceLetterUtils.replaceText("tx_x")
        findViewById<TextView>(R.id.tv_jb).text = "当前" + ReplaceLetterUtils.replaceText("jb_j") + ReplaceLetterUtils.replaceText("jb_b")
        findViewById<TextView>(R.id.tv_yue).text = "当前" + ReplaceLetterUtils.replaceText("ye_y") + ReplaceLetterUtils.replaceText("ye_e")

        pagerAdapter = ViewPagerAdapter(supportFragmentManager)

        // 设置 ViewPager
        findViewById<WrapContentHeightViewPager>(R.id.view_pager).adapter = pagerAdapter

        // tab
        setupTabPadding()
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById<WrapContentHeightViewPager>(R.id.view_pager))

        findViewById<TabLayout>(R.id.tab).addOnTabSelectedListener(object :
            TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // A null tab gives a null position, which falls into the else branch and shows the
                // coins panel; position 0 shows ll_income and position 1 shows ll_coins.
                if (p0?.position == 0) {
                    findViewById<LinearLayout>(R.id.ll_coins).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_income).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.ll_coins).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_income).visibility = View.GONE
                }
            }
        })

        val titles = arrayListOf<IncomeTabItem>().apply {
            add(IncomeTabItem("1", ReplaceLetterUtils.replaceText("xj_x") + ReplaceLetterUtils.replaceText("xj_j")))
            add(IncomeTabItem("2", ReplaceLetterUtils.replaceText("jb_j") + ReplaceLetterUtils.replaceText("jb_b")))
        }
        pagerAdapter?.setData(titles)

        // A missing extra defaults to 0, which keeps the first page. Both branches set the panels
        // directly so the starting state does not depend on the selection listener firing.
        if (intent.getIntExtra("obj", 0) == 1) {
            findViewById<WrapContentHeightViewPager>(R.id.view_pager)?.currentItem = 1
            findViewById<TabLayout>(R.id.tab)?.let {
                it.getTabAt(1)?.select()
            }
            findViewById<LinearLayout>(R.id.ll_coins).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_income).visibility = View.GONE

        } else {
            findViewById<LinearLayout>(R.id.ll_coins).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_income).visibility = View.VISIBLE
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_go_withdraw).setOnClickListener {
            IntentUtils.navigateTo("/moduleWithdraw/WithdrawActivity")
        }

        findViewById<TextView>(R.id.tv_go_coins).setOnClickListener {
            startActivity(Intent(this, ExchangeCoinsActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the coin and balance texts refresh when the user comes back to
        // this screen.
        mViewModel?.loadUserInfo()

        loadBannerAd(findViewById<LinearLayout>(R.id.fl_banner))

    }

    override fun initViewObservable() {
        mViewModel?.userInfoEvent?.observe(this, {
            // Both values are shown as their plain toString form, with no formatting.
            findViewById<TextView>(R.id.tv_coins).text = it.coin_balance.toString()
            findViewById<TextView>(R.id.tv_balance).text = it.balance.toString()

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_income_detail
    }

    override fun onBindViewModel(): Class<IncomeDetailViewModel> {
        return IncomeDetailViewModel::class.java
    }

    override fun onBindViewModelFactory(): ViewModelProvider.Factory {
        // The !! throws if the factory returns null, so a missing factory fails here instead of
        // later.
        return MineModelFactory.getOrCreate(application)!!
    }

    //加载Banner广告
    private fun loadBannerAd(fl_banner: LinearLayout) {
        // The width is the screen width minus 30dp, and the height keeps a 300:45 ratio with
        // integer division. Example: at 1080px and density 3, the width is 1080 - 90 = 990 and the
        // height is 990*45/300 = 148. Both are converted back to dp for the ad manager.
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val bannerWidth = displayMetrics.widthPixels - DensityUtils.dp2px(30f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = bannerWidth
        val bannerHeight = bannerWidth * 45 / 300
        layoutParams.height = bannerHeight
        fl_banner.layoutParams = layoutParams

        BannerAdManager.loadBannerAd(
            this, fl_banner,
            DensityUtils.px2dp(bannerWidth).toFloat(),
            DensityUtils.px2dp(bannerHeight).toFloat(),
            BannerAdListener(
                fl_banner
            )
        )
    }

    /**
     * Declared without inner, so it holds only the banner container and not the activity; it shows
     * the container when an ad loads and hides it on error.
     */
    class BannerAdListener(val layout: LinearLayout) : BannerAdManager.BannerAdCallback {
        override fun onSuccess(ad: TTNativeExpressAd?) {
            layout.visibility = View.VISIBLE
        }

        override fun onError() {
            layout.visibility = View.GONE
        }
    }

    /**
     * 给TabLayout添加边距，使每个 Tab 之间有适当的间距
     */
    private fun setupTabPadding() {
        // Posting defers the work until the tab views are attached and laid out, so their widths
        // can be read. Each tab's private "textView" field is read by reflection. If that field is
        // absent, the exception is caught and the tabs keep their default layout.
        findViewById<TabLayout>(R.id.tab).post {
            try {
                val tabLayoutChild: ViewGroup =
                    findViewById<TabLayout>(R.id.tab).getChildAt(0) as LinearLayout
                val paddingDp = 60
                // At density 3 this gives 180px of margin on each side of every tab.
                val paddingPx = (paddingDp * resources.displayMetrics.density).toInt()
                val count = tabLayoutChild.childCount

                for (i in 0 until count) {
                    val tabView: View = tabLayoutChild.getChildAt(i)
                    val field: Field = tabView.javaClass.getDeclaredField("textView")
                    field.isAccessible = true
                    val mTextView = field.get(tabView) as TextView
                    tabView.setPadding(0, 0, 0, 0)
                    var width = mTextView.width
                    if (width == 0) {
                        // A width of 0 means the view is not laid out yet; measure(0, 0) passes
                        // UNSPECIFIED specs, so measuredWidth becomes the text's natural width.
                        mTextView.measure(0, 0)
                        width = mTextView.measuredWidth
                    }
                    val params = tabView.layoutParams as LinearLayout.LayoutParams
                    // Each tab is shrunk to its text width, so the gap between tabs comes only
                    // from the left and right margins.
                    params.width = width
                    params.leftMargin = paddingPx
                    params.rightMargin = paddingPx
                    tabView.layoutParams = params
                    tabView.invalidate()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

}
