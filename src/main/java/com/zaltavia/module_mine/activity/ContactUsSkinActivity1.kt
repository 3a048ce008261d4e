/*
 * Contact page. One signed POST through the common service fetches the contact config, and the
 * response's business data fills the QQ, QQ group and official-account lines.
 */
package com.zaltavia.module_mine.activity

import android.widget.TextView
import app.shared.frame.common.net.ApiObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R
import com.zaltavia.utils.bean.QQConfigData
import com.zaltavia.utils.coder.MD5Coder
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 联系我们：客服 QQ、QQ 群与公众号，取自服务端的联系配置（/config/introduce/android）
 */
@Route(path = "/moduleMine/ContactUsSkinActivity1")
class ContactUsSkinActivity1 : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_contact_us

    override fun getToolbarTitle() = "联系我们"

    override fun initData() {
        // getParams(null) yields the JSON string that becomes both the request body and the
        // signature input.
        val params = RetrofitManager.getInstance().getParams(null)
        val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
        // The signature is the MD5 of the params followed by their length in decimal. For example,
        // params of 40 characters are hashed as params + "40".
        RetrofitManager.getInstance().getCommonService()
            .getQQ(MD5Coder.encode(params + params.length), body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(object : ApiObserver<RespDTO<QQConfigData>>() {
                // Only onNext is overridden, so on failure the three lines keep their layout text.
                override fun onNext(t: RespDTO<QQConfigData>) {
                    findViewById<TextView>(R.id.tv_qq).text = "客服 QQ：" + t.data.busData.about_qq
                    findViewById<TextView>(R.id.tv_qq_group).text = "QQ 群：" + t.data.busData.about_qq_group
                    findViewById<TextView>(R.id.tv_wechat).text = "公众号：" + t.data.busData.wechat_account
                }
            })
    }
}
