/*
 * Result page shown after a charging optimization. It reads an integer type from the launch intent
 * and sets the two headline texts from it. It then starts two ad loads. The native ad config comes
 * from JSON cached in SPUtils, and the returned ad is drawn into container. The full-screen ad
 * loads separately, and its callbacks do nothing. Loaded native ads are kept in adList, so a later
 * load or onDestroy can destroy them.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.bean.AdConfig2Data
import com.zaltavia.utils.picture.GlideEngine
import com.zaltavia.utils.sp.SPUtils
import ad.gromore.FullScreenAdLoader
import app.ads.config.JsonParser
import app.ads.AdConfig
import kotlinx.android.synthetic.main.activity_recharge_optimize_finish.*

@Route(name = "", path = "/moduleCoreFindyr/RechargeOptimizeFinishActivity")
//充电优化结果页
class RechargeOptimizeFinishActivity : BaseActivity() {

    // Holds the last batch of loaded native ads. Each reload destroys the old batch, and onDestroy
    // destroys the current one.
    private var adList: List<com.qq.e.ads.nativ.NativeUnifiedADData>? = null

    var type=1

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_optimize_finish
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun initData() {
        StatusBarUtils.transparencyBar(this,true)
    }

    override fun initListener() {
        iv_back.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The type comes from the "obj" extra and defaults to 1. A value outside 1..6 matches no
        // branch, so tv1 and tv2 keep their layout text.
        type=intent.getIntExtra("obj", 1)
        when (type) {
            1 -> {
                tv1.text = "屏幕耗电优化成功"
                tv2.text = "已开启屏幕防漏光模式"
            }
            2 -> {
                tv1.text = "蓝牙耗电优化成功"
                tv2.text = "已开启蓝牙低功耗模式"
            }
            3 -> {
                tv1.text = "麦克风耗电优化成功"
                tv2.text = "已开启麦克风低耗电模式"
            }
            4 -> {
                tv1.text = "WIFI网络耗电优化成功"
                tv2.text = "已开启WIFI网络低耗电模式"
            }
            5 -> {
                tv1.text = "GPS耗电优化成功"
                tv2.text = "已开启GPS低耗电模式"
            }
            6 -> {
                tv1.text = "处理器耗电优化成功"
                tv2.text = "已开启处理器低耗电模式"
            }

        }

        // Both loads start only after the texts are set. Neither waits for the other.
        loadNativeAd()
        loadInterstitialAd()

    }

    private fun loadNativeAd() {
        // If no config is cached under this key, the ad area is hidden and no request is made.
        val res = SPUtils.getInstance().get("ad_express_dialog_new", "")
        if (res.isNullOrEmpty()){
            container.visibility = View.GONE
            return
        }
        val busData = JsonParser.fromJson(res, AdConfig2Data.BusData::class.java)
        var list: List<AdConfig2Data.Ads>? = null
        // Picks the ads of the style whose style_id is "35". If several styles match, the last one
        // wins.
        busData.styles?.forEachIndexed { index, styles ->
            if (styles.style_id == "35") {
                list = busData.styles!![index].ads!!
            }
        }
        if (list == null){
            container.visibility = View.GONE
            return
        }
        // Takes the code of the ad whose ad_id is "2", and the last match wins. If none matches,
        // the request still goes ahead with the initial value.
        var chaPingId = ""
        list?.forEach {
            if ("2" == it.ad_id) {
                chaPingId = it.code!!
            }
        }
        val adManager = NativeUnifiedAD(this, chaPingId, object : com.qq.e.ads.nativ.NativeADUnifiedListener {
            override fun onADLoaded(list: MutableList<com.qq.e.ads.nativ.NativeUnifiedADData>) {
                // Destroys the previous batch before replacing it, so old ads are released.
                if (adList != null) {
                    for (data in adList!!) {
                        data.destroy()
                    }
                }
                adList = list  // 保存广告实例，在媒体的广告View消失时，需要调用destroy释放资源。
                if (adList == null || adList!!.isEmpty()) {
                    container.visibility = View.GONE //广告容器
                } else {
                    container.visibility = View.VISIBLE
                    // Only the first ad is used. Its image is loaded into iv_ad, which is the only
                    // clickable view bound to the ad.
                    GlideEngine.createGlideEngine().loadImage(this@RechargeOptimizeFinishActivity, adList!![0].imgUrl, iv_ad)
                    val clickableViews:MutableList<View> = ArrayList()
                    clickableViews.add(iv_ad)
                    adList!![0].bindAdToView(this@RechargeOptimizeFinishActivity.context, container, null, clickableViews)
                    // Closing destroys only the first ad. Any others stay in adList until the next
                    // load or onDestroy destroys them.
                    iv_close.setOnClickListener {
                        adList!![0].destroy()
                        container.visibility = View.GONE
                    }
                }
            }
            override fun onNoAD(error: com.qq.e.comm.util.AdError) {
                // A failed load hides the ad area instead of leaving it blank.
                Log.e("XXXXXXXXXX", "onNoAd error code: " + error.errorCode.toString() + ", error msg: " + error.errorMsg)
                container.visibility = View.GONE
            }
        })
        // Requests one ad; the result arrives in onADLoaded or onNoAD.
        adManager.loadData(1)
    }

    private fun loadInterstitialAd() {
        val interstitialAdLoader = FullScreenAdLoader()
        // Loads a full-screen ad with the shared media id. The empty callbacks mean that show,
        // close and failure change nothing on this page.
        interstitialAdLoader.loadFullScreenAd(this, AdConfig.fullMediaId, object: FullScreenAdLoader.FullScreenAdListener {
            override fun onAdShow() {

            }
            override fun onCloseAd() {

            }
            override fun onFail() {

            }
        })
    }

    override fun onDestroy() {
        // Releases every ad still held, then clears the reference before the activity is torn
        // down.
        adList?.forEach { it.destroy() }
        adList = null
        super.onDestroy()
    }


}
