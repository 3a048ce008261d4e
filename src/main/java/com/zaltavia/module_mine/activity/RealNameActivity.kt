/*
 * Collects a real name, ID number, phone number and SMS code, and submits them for identity
 * verification. initData fetches the user's base info to show the nickname. initListener wires up
 * the back button, the code-request button, the submit button and four text watchers. The watchers
 * record each field's length in shared fields, and submit becomes clickable only while all four
 * are non-empty. Requesting a code validates the inputs and, on success, starts a 60-second
 * countdown on the code button; a successful submit opens the result route and closes this screen.
 */
package com.zaltavia.module_mine.activity

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.GetSmsReq
import com.zaltavia.frame.api.dto.RealNameReq
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import app.shared.frame.common.net.ApiObserver
import core.frame.base.common.util.IntentUtils
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R
import com.zaltavia.utils.InfoVerify
import com.zaltavia.utils.ReplaceLetterUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.coder.MD5Coder
import kotlinx.android.synthetic.main.activity_real_name.*
import okhttp3.MediaType
import okhttp3.RequestBody

@Route(path = "/moduleMine/RealNameActivity")
class RealNameActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_real_name

    override fun isSwipeBackEnabled() = false

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The message is fixed text with fragments filled in by ReplaceLetterUtils.replaceText, so
        // the wording shown depends on that helper's output for each key.
        tv_tx.text = "实名姓名、身份证号、${ReplaceLetterUtils.replaceText("wx_w")}${ReplaceLetterUtils.replaceText("wx_x")}实名信息必须保持一致，否则不能${ReplaceLetterUtils.replaceText("tx_t")}${ReplaceLetterUtils.replaceText("tx_x")}，请输入正确的实名信息。"
    }

    override fun initData() {

        StatusBarUtils.transparencyBar(this,true)

        // Submit starts unclickable and becomes clickable only once the text watchers see all four
        // fields non-empty.
        tv_submit.isClickable = false
        //获取用户信息
        val reqParams = RetrofitManager.getInstance().getParams(null)
        val requestBody = RequestBody.create(
            MediaType.get(RetrofitManager.JsonMediaType),
            reqParams
        )

        // The signature input is the params string followed by its decimal length: a 40-character
        // params string is encoded by MD5Coder with "40" appended. Each request in this class
        // follows this pattern.
        val md5Str = MD5Coder.encode(reqParams + reqParams.length)
        // Each call is passed through schedulersTransformer and exceptionTransformer before
        // reaching the ApiObserver. Only onNext is overridden here, so failure paths are left to
        // ApiObserver.
        RetrofitManager.getInstance().getCommonService()
            .getUserBaseInfo(md5Str, requestBody)
            .compose(RxAdapter.schedulersTransformer())//线程调度
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(object :
                ApiObserver<RespDTO<UserBaseInfoRsp>>() {
                override fun onNext(t: RespDTO<UserBaseInfoRsp>) {
                    // Only the nickname from the response's busData is displayed.
                    tv_wechat_nickname.text = t.data.busData.nickname
                }
            })
    }

    override fun initListener() {
        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        tv_acquire_code.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Checks run in a fixed order: name present, ID present, ID format via
                // InfoVerify.isIDCard, phone present, phone length exactly 11. The first failing
                // check shows its toast and stops, so no request is sent until all of them pass.
                if (nameLength==0){
                    ToastUtil.showToast("请输入真实姓名")
                }else if (identifyNumLength==0){
                    ToastUtil.showToast("请输入真实身份证号")
                }else{
                    if (InfoVerify.isIDCard(et_identify_num.text.toString())) {
                        if (phoneLength == 0) {
                            ToastUtil.showToast("请输入手机号")
                        } else if (phoneLength != 11) {
                            ToastUtil.showToast("手机号码有误，请重新输入")
                        } else {
                                val phoneNumStr = et_phone_num.text.toString()
                                val checkIdCardNumStr = et_identify_num.text.toString()
                                // The SMS request carries the phone and ID numbers but not the
                                // name, although the name must be non-empty to get here.
                                val getSmsReq = GetSmsReq(
                                    phoneNumStr,
                                    checkIdCardNumStr
                                )
                                val reqParams = RetrofitManager.getInstance().getParams(getSmsReq)
                                val requestBody = RequestBody.create(
                                    MediaType.get(RetrofitManager.JsonMediaType),
                                    reqParams
                                )

                                val md5Str = MD5Coder.encode(reqParams + reqParams.length)
                                RetrofitManager.getInstance().getCommonService()
                                    .jmSendSms(md5Str, requestBody)
                                    .compose(RxAdapter.schedulersTransformer())//线程调度
                                    .compose(RxAdapter.exceptionTransformer())
                                    .subscribe(object :
                                        ApiObserver<RespDTO<Any>>() {
                                        override fun onNext(t: RespDTO<Any>) {
                                            // A fresh timer is made for each successful send, and
                                            // an existing one is cancelled first so that two
                                            // timers never drive tv_acquire_code at once. 60 *
                                            // 1000 ms with 1000 ms ticks gives about 60 label
                                            // updates.
                                            if (countDownTimer == null){
                                                countDownTimer = CountDownCodeTimer(60 * 1000, 1000, tv_acquire_code)
                                                countDownTimer?.start()
                                            }else{
                                                countDownTimer?.cancel()
                                                countDownTimer = CountDownCodeTimer(60 * 1000, 1000, tv_acquire_code)
                                                countDownTimer?.start()
                                            }
                                        }
                                    })
                        }
                    } else {
                        ToastUtil.showToast("身份证号码有误，请重新输入")
                    }
                }
            }
        })
        tv_submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // This is the same validation chain as the code button, plus a final non-empty
                // check on the SMS code. The lengths come from the text watchers, while the values
                // sent are read from the fields at click time.
                if (nameLength==0){
                    ToastUtil.showToast("请输入真实姓名")
                }else if (identifyNumLength==0){
                    ToastUtil.showToast("请输入真实身份证号")
                }else{
                    if (InfoVerify.isIDCard(et_identify_num.text.toString())) {
                        if (phoneLength == 0) {
                            ToastUtil.showToast("请输入手机号")
                        } else if (phoneLength != 11) {
                            ToastUtil.showToast("手机号码有误，请重新输入")
                        } else {
                                if (smsCodeLength == 0) {
                                    ToastUtil.showToast("请输入验证码")
                                } else {
                                    val phoneNumStr = et_phone_num.text.toString()
                                    val checkIdCardNumStr = et_identify_num.text.toString()
                                    val nickNameStr = et_name.text.toString()
                                    val smsCodeStr = et_sms_code.text.toString()
                                    // RealNameReq takes the phone, ID number, et_name text and SMS
                                    // code in that order; the real-name field is held in the local
                                    // nickNameStr.
                                    val realNameReq = RealNameReq(
                                        phoneNumStr,
                                        checkIdCardNumStr,
                                        nickNameStr,
                                        smsCodeStr
                                    )
                                    val reqParams = RetrofitManager.getInstance().getParams(realNameReq)
                                    val requestBody = RequestBody.create(
                                        MediaType.get(RetrofitManager.JsonMediaType),
                                        reqParams
                                    )

                                    val md5Str = MD5Coder.encode(reqParams + reqParams.length)
                                    RetrofitManager.getInstance().getCommonService()
                                        .jmRealName(md5Str, requestBody)
                                        .compose(RxAdapter.schedulersTransformer())//线程调度
                                        .compose(RxAdapter.exceptionTransformer())
                                        .subscribe(object :
                                            ApiObserver<RespDTO<Any>>() {
                                            override fun onNext(t: RespDTO<Any>) {
                                                // The result screen is opened by route path, and
                                                // finish() removes this form so that going back from
                                                // the result does not return to it.
                                                IntentUtils.navigate("/moduleMine/RealNameResultActivity")
                                                finish()
                                            }
                                        })
                                }

                        }
                    } else {
                        ToastUtil.showToast("身份证号码有误，请重新输入")
                    }
                }
            }
        })

        // Each of the four watchers stores its field's length in afterTextChanged and then
        // re-checks the same all-four-non-empty rule. This way the submit button follows the
        // latest edit in any field, using the bg1 background when all are filled and bg2
        // otherwise.
        et_name.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                nameLength = s.length
                if (nameLength>0&&identifyNumLength>0&&phoneLength>0&&smsCodeLength>0){
                    tv_submit.setBackgroundResource(R.drawable.shape_binding_phone_bg1)
                    tv_submit.isClickable = true
                }else{
                    tv_submit.setBackgroundResource(R.drawable.shape_binding_phone_bg2)
                    tv_submit.isClickable = false
                }
            }

            // Only afterTextChanged is used; the other two callbacks are empty.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        et_identify_num.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                identifyNumLength = s.length
                if (nameLength>0&&identifyNumLength>0&&phoneLength>0&&smsCodeLength>0){
                    tv_submit.setBackgroundResource(R.drawable.shape_binding_phone_bg1)
                    tv_submit.isClickable = true
                }else{
                    tv_submit.setBackgroundResource(R.drawable.shape_binding_phone_bg2)
                    tv_submit.isClickable = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })

        et_phone_num.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                phoneLength = s.length
                if (nameLength>0&&identifyNumLength>0&&phoneLength>0&&smsCodeLength>0){
                    tv_submit.setBackgroundResource(R.drawable.shape_binding_phone_bg1)
                    tv_submit.isClickable = true
                }else{
                    tv_submit.setBackgroundResource(R.drawable.shape_binding_phone_bg2)
                    tv_submit.isClickable = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })

        et_sms_code.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                smsCodeLength = s.length

                if (nameLength>0&&identifyNumLength>0&&phoneLength>0&&smsCodeLength>0){
                    tv_submit.setBackgroundResource(R.drawable.shape_binding_phone_bg1)
                    tv_submit.isClickable = true
                }else{
                    tv_submit.setBackgroundResource(R.drawable.shape_binding_phone_bg2)
                    tv_submit.isClickable = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })
    }

    /**
     * These hold the character counts of the four inputs, written by the text watchers and read by
     * both click handlers. They start at 0, so submit stays unclickable until each field has been
     * typed in.
     */
    var nameLength = 0
    var identifyNumLength = 0
    var phoneLength = 0
    var smsCodeLength = 0

    /**
     * Holds the running countdown so that a new send can cancel it and onDestroy can stop it; it
     * stays null until the first successful send.
     */
    private var countDownTimer: CountDownCodeTimer? = null
    /**
     * Drives the code button. During the countdown it keeps the button unclickable with the bg2
     * background and shows the remaining seconds. At the end it restores clickability, bg1 and a
     * resend label.
     */
    class CountDownCodeTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        codeView: TextView
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        val codeView: TextView
        override fun onFinish() {
            codeView.isClickable = true
            codeView.setBackgroundResource(R.drawable.shape_binding_phone_bg1)
            codeView.text = "重新发送"
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            codeView.isClickable = false
            codeView.setBackgroundResource(R.drawable.shape_binding_phone_bg2)
            // Integer division truncates, so 59,400 ms remaining shows as 59s.
            codeView.text = "重发（" + millisUntilFinished / 1000 + "s)"
        }

        /**
         * The constructor parameter is stored in the codeView property here.
         */
        init {
            this.codeView = codeView
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops further onTick and onFinish calls from touching
        // the button after the screen is gone. Clearing the field drops the timer reference.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun getPageName(): String {
        return ""
    }
}
