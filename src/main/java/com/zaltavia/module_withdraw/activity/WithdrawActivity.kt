/*
 * Withdraw screen built around one web view: initView finds it, registers a WithdrawWebContrl
 * bridge under JS_NAME, then loads pageUrl(). Back first walks the web view's history and leaves
 * the activity only when there is no earlier page.
 */
package com.zaltavia.module_withdraw.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.api.config.API
import com.zaltavia.frame.api.config.ARouterConstant
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_withdraw.bridgt.WithdrawWebContrl
import com.zaltavia.view.R
import com.zaltavia.view.webview.X5WebView

/**
 * 提现页：网页里的脚本通过 WithdrawWebContrl（名字 JS_NAME）调用应用
 */
@Route(path = ARouterConstant.ACTIVITY_WITHDRAW)
class WithdrawActivity : BaseActivity() {

    private lateinit var webView: X5WebView

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw
    }

    override fun initView() {
        webView = findViewById(R.id.web_withdraw)
        // The bridge is added before loadUrl, so scripts on the first loaded page can already
        // reach it.
        webView.addJavascriptInterface(WithdrawWebContrl(this, webView), JS_NAME)
        webView.loadUrl(pageUrl())
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val JS_NAME = "android"

        /** API.WITHDRAW8_URL; with the system property app.server set (as RetrofitManager reads it), the same path there. */
        @JvmStatic
        fun pageUrl(): String {
            val server = System.getProperty("app.server")
            // When app.server is set, the WEB_URL prefix of WITHDRAW8_URL is swapped for that
            // server; removePrefix leaves the string whole if it lacks that prefix.
            return if (server.isNullOrEmpty()) API.WITHDRAW8_URL else server + API.WITHDRAW8_URL.removePrefix(API.WEB_URL)
        }
    }
}
