/*
 * Bare web page: ARouter injects the url, and a WebView filling the screen loads it.
 */
package com.zaltavia.module_mine.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 网页：加载传入的 url（用户协议、隐私政策）
 */
@Route(path = "/moduleMine/WebViewNewActivity")
class WebViewNewActivity : AppCompatActivity() {

    @JvmField
    @Autowired
    var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before loadUrl reads the field. A missing url loads the empty string.
        ARouter.getInstance().inject(this)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(url ?: "")
    }
}
