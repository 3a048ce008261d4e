/*
 * Shows a login screen where the user signs in through WeChat via the Umeng social SDK, but only
 * after ticking the agreement checkbox. The authorization result reaches authListener, whose
 * onComplete passes the WeChat profile to LoginViewModel.wechatLogin. observeData reacts to the
 * view model's LiveData events. A successful login stores the token and user fields in
 * TokenManager, then calls checkVersionUpdate and loadNavigation. When navigationEvent fires, the
 * activity leaves for the main screen. onActivityResult hands results to UMShareAPI so the SDK can
 * finish the authorization it started.
 */
package com.zaltavia.module_login.activivty

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity
import com.zaltavia.module_login.R
import com.zaltavia.module_login.mvvm.factory.LoginModelFactory
import com.zaltavia.module_login.mvvm.viewmodel.LoginViewModel
import com.zaltavia.utils.AppInfoUtils
import com.zaltavia.utils.DeviceInfoUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.Utils
import com.zaltavia.utils.picture.GlideEngine
import com.zaltavia.utils.sp.SPUtils
import frame.common.util.AppHolder
import core.frame.base.common.util.IntentUtils
import app.login.dialog.WechatBindDialog
import app.ads.AdConfig
import app.share.SocialAuthUtils
import lib.channel.reader.helper.ChannelHelper
import de.hdodenhof.circleimageview.CircleImageView

@Route(path = "/moduleLogin/main2")
class LoginActivity2 :
        BaseMvvmActivity<ViewDataBinding, LoginViewModel>() , CompoundButton.OnCheckedChangeListener {

    /**
     * Kept in step with the checkbox by onCheckedChanged; the login button starts authorization
     * only while this is true.
     */
    var agreed: Boolean = false
    /**
     * Requested at runtime only on channels other than "all" and only below Android Q.
     */
    private val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    )

    override fun getLayoutId() = R.layout.activity_login2

    /**
     * With data binding off, every view in this screen is looked up with findViewById.
     */
    override fun useDataBinding() = false

    override fun observeData() {

        // When pass is false, the login is not applied and old_wechat supplies the avatar and
        // nickname shown in the bind dialog.
        viewModel?.wechatLoginEvent?.observe(this, Observer {
            if (it.pass) {
                SPUtils.getInstance().put("is_login", true)
                TokenManager.saveToken(it.token)
                TokenManager.saveUserID(it.info.id)
                TokenManager.saveAppId("${it.info.app_id}")
                // Joins user id and app id with an underscore, so id 42 and app_id 7 give "42_7".
                TokenManager.alias = "${it.info.id}_${it.info.app_id}"
                TokenManager.nickname = it.info.nickname
                TokenManager.headimgurl = it.info.headimgurl
                // These calls are made only after the login state and token have been stored.
                viewModel?.checkVersionUpdate()
                viewModel?.loadNavigation()
            } else {
                WechatBindDialog
                        .showBindWechatDialog(this@LoginActivity2, it.old_wechat.headimgurl, it.old_wechat.nickname)
            }
        })


        // When ip_limit is true, is_skin is stored as true and the Sigmob SDK is not initialised.
        // Otherwise is_skin is stored as false and the SDK starts. onSkinChecked runs in both
        // cases.
        viewModel?.versionUpdateEvent?.observe(this, Observer {
            if (it.ip_limit){
                SPUtils.getInstance().put("is_skin", true)
            }else{
                SPUtils.getInstance().put("is_skin", false)
                AdConfig.initSigmobSdk()

            }
            onSkinChecked()
        })


        // Shows the panel with a WeChat account already tied to this device and loads its avatar
        // when has is true; otherwise the panel is removed from layout.
        viewModel?.deviceBindEvent?.observe(this, Observer {

            if (it.has) {
                findViewById<LinearLayout>(R.id.ll_original_wechat).visibility = View.VISIBLE
                GlideEngine.createGlideEngine().loadImage(
                        this@LoginActivity2, it.headimgurl, findViewById<CircleImageView>(R.id.img_head)
                )

            } else {
                findViewById<LinearLayout>(R.id.ll_original_wechat).visibility = View.GONE
            }


        })


        viewModel?.navigationEvent?.observe(this, Observer {
            // Waits one second, then shows the success toast and drops this activity from
            // AppHolder before opening MainActivity and finishing.
            postDelayed(1000) {
                ToastUtil.showToast("登录成功")
                AppHolder.getInstance().finishActivity(this@LoginActivity2)
                IntentUtils.navigate("/zaltavia/MainActivity")
                finish()
            }

        })
    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LoginModelFactory.getOrCreate(application)!!
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initData() {
        StatusBarUtils.transparencyBar(this)
    }


    /**
     * The Disposable returned by the RxPermissions subscription is not kept, which is why the
     * CheckResult lint is suppressed.
     */
    @SuppressLint("CheckResult")
    override fun initListener() {

        findViewById<LinearLayout>(R.id.iv_login_btn).setOnClickListener {
            if (agreed) {
                // Channel lookup falls back to "all"; in that case authorization starts at once
                // with no permission request. Other channels on API levels below 29 ask for both
                // permissions first and start authorization only if every one is granted, so a
                // denial does nothing.
                if (ChannelHelper.getChannel(Utils.getAppContext(), "all") == "all"){
                    SocialAuthUtils.authorize(
                            this@LoginActivity2,
                            SHARE_MEDIA.WEIXIN,
                            authListener
                    )
                }else{
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        RxPermissions(this).request(*permissions)
                                .subscribe { granted ->
                                    if (granted) {
                                        SocialAuthUtils.authorize(
                                                this@LoginActivity2,
                                                SHARE_MEDIA.WEIXIN,
                                                authListener
                                        )
                                    }
                                }
                    } else {
                        SocialAuthUtils.authorize(
                                this@LoginActivity2,
                                SHARE_MEDIA.WEIXIN,
                                authListener
                        )
                    }
                }

            } else {
                ToastUtil.showToast("请先勾选及同意《用户及隐私协议》")
            }

        }

        findViewById<TextView>(R.id.tv_privacy).setOnClickListener(PrivacyClickListener())
        findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener(UserAgreementClickListener())
        findViewById<LinearLayout>(R.id.ll_kefu).setOnClickListener(ContactUsClickListener())
        findViewById<CheckBox>(R.id.cb).setOnCheckedChangeListener(this)

        // Counts quick successive taps; a pause of over a second starts a new series
        var clickCount = 0
        // The window is measured from the first tap of a series, because lastClickTime is updated
        // only when a series starts. Trace: taps at 0, 200, 400 and 600 ms give counts 0, 1, 2, 3.
        // After 6 is reached, the next quick tap wraps the count to 0.
        var lastClickTime: Long = 0
        findViewById<View>(R.id.btnCrash).setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastClickTime > 1000) {
                lastClickTime = nowTime
                clickCount = 0
            } else {
                if (clickCount == 6) {
                    clickCount = 0
                } else {
                    clickCount++
                }
            }


        }


    }

    override fun initView() {

        Glide.with(this).load(AppInfoUtils.getAppIcon()).into(findViewById<ImageView>(R.id.iv_icon))


    }

    /**
     * Opens the web view route through ARouter, passing the policy page address as the "url"
     * extra; the next listener does the same for the user agreement.
     */
    class PrivacyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance().build("/moduleMine/WebViewNewActivity")
                    .withString("url", "http://user.example/privacyPolicy")
                    .navigation()

        }
    }

    class UserAgreementClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance().build("/moduleMine/WebViewNewActivity")
                    .withString("url", "http://user.example/userAgreement")
                    .navigation()

        }
    }

    class ContactUsClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            IntentUtils.navigate("/moduleMine/ContactUsSkinActivity1")
        }
    }


    /**
     * onStart shows the progress dialog; onError and onCancel dismiss it, while onComplete leaves
     * it up and hands the profile to the view model.
     */
    var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            showDialog()
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            Log.e("data", "$data")
            val openid = data["openid"]!!
            val nickname = data["name"]!!
            val avatarUrl = data["profile_image_url"]!!
            // Gender "男" maps to 1; any other value, including a missing key, maps to 2.
            val sex = if (data["gender"] == "男") 1 else 2
            val unionID = data["unionid"]!!
            // Sends the device info from DeviceInfoUtils along with the WeChat profile fields.
            viewModel.wechatLogin(openid, nickname, avatarUrl, sex, unionID, DeviceInfoUtils().postDeviceInfo, ArrayList())
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            Log.e("data", "" + t.toString())
            dismissDialog()
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            dismissDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Umeng's authorization flow returns through this callback, so the result must be
        // forwarded for authListener to be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        // Matches on the view id, so only the agreement checkbox updates agreed; a null view
        // matches nothing.
        when (buttonView?.id) {
            R.id.cb -> {
                agreed = isChecked
            }
        }

    }

    private fun onSkinChecked(){

    }
}
