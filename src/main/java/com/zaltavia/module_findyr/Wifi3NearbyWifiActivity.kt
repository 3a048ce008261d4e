/*
 * Lists nearby Wi-Fi networks, loads a full-screen ad when the page starts, and mixes feed ads
 * into the network list. When Wi-Fi is on, initView asks for location permissions, and only if
 * they are granted does it scan. It drops results with an empty SSID, moves the network the device
 * is connected to onto the top, hands the list to wifiAdapter and then calls insertFeedAds. That
 * method uses lastAdTime to ask for ads at most once every three seconds and places them at fixed
 * list positions. When Wi-Fi is off, the page only asks WifiUtils to turn it on and does not scan.
 */
package com.zaltavia.module_findyr

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.adapter.Wifi1InfoAdapter
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.Utils
import com.zaltavia.utils.WifiUtils
import ad.gromore.FeedAdLoader
import ad.gromore.FullScreenAdLoader
import app.ads.AdConfig
import com.tbruyelle.rxpermissions2.RxPermissions as c_2
import wifi.connector.WifiConnector
import wifi.connector.scan.ScanResultsListener

@Route(path = "/moduleCoreFindyr/Wifi3NearbyWifiActivity")
class Wifi3NearbyWifiActivity : BaseActivity() {
    /**
     * 附近wifi列表的适配器
     */
    val wifiAdapter = Wifi1InfoAdapter(mutableListOf())

    override fun getPageTitle() = ""

    override fun getLayoutId() = R.layout.activity_wifi3_nearby_wifi

    override fun initData() {
        StatusBarUtils.transparencyBar(this,true)

        loadNativeAd()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    /**
     * 请求权限用
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun initView() {
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = wifiAdapter
        val wifiOpen = WifiUtils.isWifiOpen()
        if (wifiOpen) {
            // The scan runs only once both location permissions are granted; if they are refused,
            // the list stays hidden and empty.
            c_2(this)
                .request(*locationPermissions)
                .subscribe {
                    if (it) {
                        findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
                        // 扫描附近wifi
                        WifiConnector.from(this)
                            .scanWifi(object : ScanResultsListener {
                                override fun onScanResults(scanResults: List<ScanResult>) {
                                    // Networks with an empty SSID are left out, and the copy is
                                    // mutable so the connected network can be moved.
                                    val filterScanResults = scanResults.filter { !TextUtils.isEmpty(it.SSID) }.toMutableList()
                                    val manager = Utils.getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                                    val wifiInfo = manager.connectionInfo
                                    // 当前连接的wifi移到列表首位
                                    for (result in filterScanResults) {
                                        // The SSID from connectionInfo usually comes wrapped in
                                        // double quotes, so the quotes are stripped before
                                        // comparing, e.g. "\"Home\"" becomes "Home" and then
                                        // matches the scan result's Home.
                                        if (result.SSID == wifiInfo.ssid.replace("\"","")) {
                                            // Only the first match is moved; other access points
                                            // that broadcast the same SSID stay where they were.
                                            filterScanResults.remove(result)
                                            filterScanResults.add(0, result)
                                            // The loop has to stop here, because the list was just
                                            // changed while it was being iterated, and going on to
                                            // the next element would throw
                                            // ConcurrentModificationException.
                                            break
                                        }
                                    }
                                    // With no named networks, the adapter keeps its old data and
                                    // no ads are requested.
                                    if (filterScanResults.isNotEmpty()) {
                                        findViewById<RecyclerView>(R.id.recycler).apply {
                                            isFocusable = false
                                            isFocusableInTouchMode = false
                                        }
                                        wifiAdapter.setList(filterScanResults)
                                        // This is called after setList so that the adapter's size,
                                        // which decides where ads go, counts the new scan results.
                                        insertFeedAds()
                                    }
                                }
                            }).start()
                    }
                }
        } else {
            // 开启wifi
            WifiUtils.openWifi(this)
        }
    }

    /**
     * 加载全屏广告
     */
    private fun loadNativeAd() {
        // NearbyAdListener ignores every callback, so the page behaves the same whether the
        // full-screen ad shows, closes or fails.
        FullScreenAdLoader().loadFullScreenAd(this,AdConfig.fullMediaId,NearbyAdListener())
    }

    /**
     * 上次插入广告的时间
     */
    var lastAdTime:Long = 0

    private fun insertFeedAds() {
        // lastAdTime starts at 0, so the first call always passes; a second scan result that
        // arrives within 3000 ms adds no more ads.
        if (System.currentTimeMillis() - lastAdTime > 3000) {
            lastAdTime = System.currentTimeMillis()
            // The ad width is the screen width minus 34dp, converted to dp for the request; a
            // height of 0f is passed.
            val recyclerWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
            FeedAdLoader.loadFeedAds(this,DensityUtils.px2dp(recyclerWidth), 0f, object:FeedAdLoader.FeedAdListListener {
                override fun onError() {
                    Log.e("XXXXXXX","error")
                }

                override fun onSuccess(ads: List<TTFeedAd?>) {
                    Log.e("XXXXXXXXXX",ads.size.toString())
                    if (ads.isNotEmpty()) {
                        // The size check uses the list length before any insert, and sizes need to
                        // be strictly greater, so exactly 3 networks get no ad. Each insert shifts
                        // later items by one. With 10 networks and 3 ads the order becomes w0 w1
                        // w2 A w3 w4 B w5 w6 C w7 w8 w9, so after the first ad there are two
                        // networks between ads. With 8 networks only A and B are placed, and the
                        // third ad is dropped.
                        when (ads.size) {
                            3 -> {
                                if (wifiAdapter.data.size > 9) {
                                    wifiAdapter.addData(3,ads[0]!!)
                                    wifiAdapter.addData(6,ads[1]!!)
                                    wifiAdapter.addData(9,ads[2]!!)
                                } else if (wifiAdapter.data.size > 6) {
                                    wifiAdapter.addData(3,ads[0]!!)
                                    wifiAdapter.addData(6,ads[1]!!)
                                } else if (wifiAdapter.data.size > 3) {
                                    wifiAdapter.addData(3,ads[0]!!)
                                }
                            }
                            2 -> {
                                if (wifiAdapter.data.size > 6) {
                                    wifiAdapter.addData(3,ads[0]!!)
                                    wifiAdapter.addData(6,ads[1]!!)
                                } else if (wifiAdapter.data.size > 3) {
                                    wifiAdapter.addData(3,ads[0]!!)
                                }
                            }
                            1 -> {
                                if (wifiAdapter.data.size > 3) {
                                    wifiAdapter.addData(3,ads[0]!!)
                                }
                            }
                            else -> {}
                        }
                    }
                }
            })
        }
    }

    override fun isSwipeEnabled() = false

    /**
     * 全屏广告回调
     */
    class NearbyAdListener : FullScreenAdLoader.FullScreenAdListener {
        /**
         * None of the full-screen ad events need a reaction on this page.
         */
        override fun onAdShow() {
        }

        override fun onCloseAd() {
        }

        override fun onFail() {
        }
    }
}
