/*
 * Screen that toggles a stored flag, key_wifi1_baobiao, behind a rewarded video. On start it sizes
 * and loads a banner, sets the tv1 label from the flag, and requests a full-screen ad whose
 * callbacks are empty. Tapping the protect row loads a rewarded video: if the flag is set, it is
 * cleared and the screen closes; otherwise the finish screen opens. A closed ad acts only after a
 * reward, while a failed load acts without one. Leaving by the back icon or the system back key
 * calls markRefresh(true) on five main fragments.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.fragment.Wifi4MainFragment
import com.zaltavia.module_findyr.fragment.Wifi5MainFragment
import com.zaltavia.module_findyr.fragment.Wifi6MainFragment
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.sp.SPUtils
import com.zaltavia.view.dialog.LoadingDialog
import ad.gromore.FeedAdLoader
import ad.gromore.FullScreenAdLoader
import ad.gromore.FullScreenAdLoader.FullScreenAdListener
import ad.gromore.RewardVideoLoader
import app.ads.AdConfig
import core.frame.base.common.util.IntentUtils
import report.ReportService

@Route(
    path = "/moduleCoreFindyr/Wifi1BaobiaoActivity",
    name = ""
)
class Wifi1BaobiaoActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_wifi1_baobiao

    override fun isSwipeBackEnabled(): Boolean = false
    override fun getTitleText(): String = ""

    @SuppressLint("SetTextI18n")
    override fun initView() {

    }

    /**
     * Same sizing as the other screens: screen width less 34dp, converted with px2dp for the
     * loader. BannerVisibilityListener hides the row if no ad loads.
     */
    fun loadBannerAd(ctx: Context, container: LinearLayout) {
        val screenW = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
        val params = container.layoutParams; params.width = screenW; container.layoutParams = params
        FeedAdLoader.loadFeedAdToContainer(ctx, container, DensityUtils.px2dp(screenW), 0f, BannerVisibilityListener(container))
    }
    override fun initData() {
        // Passes true here, while Wifi1AqjcUnPassActivity passes false.
        StatusBarUtils.transparencyBar(this@Wifi1BaobiaoActivity, true)
        loadBannerAd(this@Wifi1BaobiaoActivity, findViewById<LinearLayout>(R.id.fl_banner))
        // The stored value is read with a false default and cast to Boolean. The label is set only
        // on start and is never updated afterwards, since every path that changes the flag also
        // finishes the activity.
        if (SPUtils.getInstance().get("key_wifi1_baobiao", false) as Boolean) {
            findViewById<TextView>(R.id.tv1).text = "取消保护"
        } else {
            findViewById<TextView>(R.id.tv1).text = "开启保护"
        }
        loadAd()

    }

    /**
     * Full-screen ad request with empty callbacks; its outcome never affects the flag or the
     * label.
     */
    private fun loadAd() {
        val fullScreenAdLoader = FullScreenAdLoader()
        fullScreenAdLoader.loadFullScreenAd(this, AdConfig.fullMediaId, object : FullScreenAdListener {
            override fun onAdShow() {
            }

            override fun onCloseAd() {
            }

            override fun onFail() {
            }
        })
    }

    override fun initListener() {
        // Flags five main fragments before finishing, two more than Wifi1AqjcUnPassActivity flags.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            Wifi3MainFragment.markRefresh(true)
            Wifi4MainFragment.markRefresh(true)
            Wifi1MainFragment.markRefresh(true)
            Wifi5MainFragment.markRefresh(true)
            Wifi6MainFragment.markRefresh(true)
            finish()
        }
        findViewById<LinearLayout>(R.id.ll_open_protect).setOnClickListener {
            // The loading dialog stays up until onError, onAdShow, onAdComplete or onAdClose
            // cancels it.
            LoadingDialog.show(this@Wifi1BaobiaoActivity)
            RewardVideoLoader.load(
                this@Wifi1BaobiaoActivity,
                AdConfig.rewardMediaId,
                object : RewardVideoLoader.RewardVideoCallback {
                    // Starts at false for each tap. It is set by onReward and read in onAdClose,
                    // so a close that arrives before any onReward counts as no reward.
                    var isRewardAD = false
                    override fun onReward(isReward: Boolean) {
                        this.isRewardAD = isReward
                    }

                    // A failed load acts like a rewarded close. A set flag is cleared and the
                    // screen closes; an unset flag is left unchanged and the finish screen opens
                    // instead.
                    override fun onError() {
                        LoadingDialog.cancel()
                        if (SPUtils.getInstance().get("key_wifi1_baobiao", false) as Boolean) {
                            SPUtils.getInstance().put("key_wifi1_baobiao", false)
                            finish()
                        } else {
                            IntentUtils.navigate("/moduleCoreFindyr/Wifi1BaobiaoFinishActivity")
                            finish()
                        }
                    }

                    override fun onAdShow() {
                        LoadingDialog.cancel()
                    }

                    override fun onAdVideoBarClick() {

                    }

                    override fun onAdSkip() {

                    }

                    override fun onAdComplete() {
                        LoadingDialog.cancel()

                    }

                    // Only a rewarded close reports the eCPM (with the fraction dropped by toInt)
                    // and takes the flag path. Otherwise a toast is shown, and both the flag and
                    // the screen stay as they are.
                    override fun onAdClose(ecpm: String) {
                        LoadingDialog.cancel()
                        if (isRewardAD) {
                            // Report the eCPM of a rewarded view
                            ReportService.reportGromoreAd(ecpm.toDouble().toInt())
                            if (SPUtils.getInstance().get("key_wifi1_baobiao", false) as Boolean) {
                                SPUtils.getInstance().put("key_wifi1_baobiao", false)
                                finish()
                            } else {
                                IntentUtils.navigate("/moduleCoreFindyr/Wifi1BaobiaoFinishActivity")
                                finish()
                            }
                        } else {
                            ToastUtil.showToast("请看完视频")
                        }
                    }
                })
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed() runs first, and the five fragments are still flagged afterwards,
        // matching the back icon.
        super.onBackPressed()
        Wifi3MainFragment.markRefresh(true)
        Wifi4MainFragment.markRefresh(true)
        Wifi1MainFragment.markRefresh(true)
        Wifi5MainFragment.markRefresh(true)
        Wifi6MainFragment.markRefresh(true)
    }


}
