/*
 * Shows the signed-in user's profile on the mine screen and sends its buttons to web pages, other
 * screens, an update check, WeChat binding and local logout. Each time the fragment becomes
 * visible it asks MineViewModel for user info, and the userInfoEvent observer fills the header and
 * switches between the profile block and the login prompt. The update button asks the view model
 * for version data, and the versionEvent observer either opens UpdateDialog or shows a toast. The
 * login prompt runs a WeChat authorization through the social library and posts the result to
 * bindWxCode with an MD5 signature. Depending on the reply, it then either restarts from a route
 * or reloads user info.
 */
package com.zaltavia.module_mine.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.shared.frame.common.net.ApiObserver
import core.frame.base.common.util.IntentUtils
import app.ads.ContactUsNavigator
import app.share.SocialAuthUtils as ShareUtils
import com.bumptech.glide.Glide
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.BindWechatCodeData
import com.zaltavia.frame.api.bean.UpdateVersionData
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.BindWechatCodeReq
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel
import com.zaltavia.utils.AppInfoUtils
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.coder.MD5Coder
import com.zaltavia.utils.sp.SPUtils
import com.zaltavia.view.dialog.UpdateDialog
import kotlinx.android.synthetic.main.fragment_mine_new4.*
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * @Description 我的界面
 */

class MineFragmentNew4 : BaseMvvmFragment<ViewDataBinding, MineViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): MineFragmentNew4 {
            return MineFragmentNew4()
        }
    }

    override fun onBindLayout() = R.layout.fragment_mine_new4
    override fun onBindViewModelFactory(): ViewModelProvider.Factory {
        // The !! turns a null from getOrCreate into a NullPointerException at the moment the view
        // model is bound.
        return MineModelFactory.getOrCreate(requireActivity().application)!!
    }

    override fun onBindViewModel() = MineViewModel::class.java
    override fun initData() {}

    @SuppressLint("SetTextI18n")
    override fun initView() {}
    override fun onVisible(isViewDestroyed: Boolean?) {
        super.onVisible(isViewDestroyed)
        // This runs on every visibility change, not once, so returning to this tab refetches the
        // profile and the userInfoEvent observer redraws the header.
        mViewModel?.loadUserInfo()
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        mViewModel?.userInfoEvent?.observe(
            this,
            Observer<UserBaseInfoRsp.BusData> {

                Glide.with(img_head).load(it.headimgurl).into(img_head)
                tv_name.text = it.nickname
                tv_id.text = "ID：${it.id}"
                tv_bsn.text = it.bsn

                // A non-empty openid marks the account as already bound, so the profile block is
                // shown and the login prompt hidden. An empty openid reverses both and leaves only
                // the prompt that starts binding.
                if (it.openid.isNotEmpty()) {
                    ll_info.visibility = View.VISIBLE
                    tv_login.visibility = View.GONE
                } else {
                    ll_info.visibility = View.GONE
                    tv_login.visibility = View.VISIBLE
                }
            })

        mViewModel?.versionEvent?.observe(
            this,
            Observer<UpdateVersionData.BusData> {
                // Compares the server's integer version_number with the installed version code. A
                // server value of 12 against an installed 11 opens the dialog, while 11 or lower,
                // including an equal value, falls through to the toast.
                if (it.version_number > AppInfoUtils.getVersionCode()) {
                    // The download link is the fixed base with apk_url appended, so apk_url is
                    // used as a path under that base; update_type is passed through unchanged for
                    // the dialog to act on.
                    UpdateDialog.show(
                        requireContext(),
                        "发现新版本",
                        it.version,
                        it.version_number,
                        it.content,
                        "http://download.example/" + it.apk_url,
                        it.update_type
                    )
                } else {
                    ToastUtil.showToast("已是最新版本")
                }
            })
    }


    /**
     * UpdateClickListener captures mViewModel at this point, so the view model must already be
     * bound when initListener runs.
     */
    override fun initListener() {
        btn_about_us.setOnClickListener(AboutUsClickListener())
        btn_ysxieyi.setOnClickListener(PrivacyPolicyClickListener())
        btn_yhxy.setOnClickListener(UserAgreementClickListener())
        btn_write_off.setOnClickListener(WriteOffClickListener())
        btn_feedback.setOnClickListener(FeedbackClickListener())
        btn_contact_us.setOnClickListener(ContactUsClickListener())
        btn_updata.setOnClickListener(UpdateClickListener(mViewModel))
        tv_login.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Authorization runs against the hosting activity. Only onComplete acts; onStart,
                // onError and onCancel are empty, so a failed or cancelled attempt leaves the
                // screen as it was.
                ShareUtils.authorize(requireActivity(), SHARE_MEDIA.WEIXIN, object : UMAuthListener {

                    override fun onStart(p0: SHARE_MEDIA?) {
                    }

                    override fun onComplete(p0: SHARE_MEDIA?, p1: Int, data: MutableMap<String, String>) {
                        val openid = data.get("openid")
                        val name = data.get("name")
                        val headimgurl = data.get("profile_image_url")
                        // Gender becomes 1 only when the returned value equals the literal checked
                        // here; any other value, or no gender entry at all, gives 2.
                        val sex = if (data.get("gender") == "男") {
                            1
                        } else {
                            2
                        }
                        val unionid = data.get("unionid")
                        // The request object is turned into one string by RetrofitManager, and
                        // that same string is both the JSON body and the signature input, so both
                        // must be built from this one value.
                        val params =
                            RetrofitManager.getInstance().getParams(BindWechatCodeReq(openid, name, headimgurl, sex, unionid))
                        val body =
                            RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), params)
                        // The signature is the MD5 of the body text followed by its character
                        // count, so a 20-character body is hashed as that text plus "20".
                        val sign = MD5Coder.encode(params + params.length)
                        // The scheduler transformer is applied before the exception transformer,
                        // and the subscriber handles only onNext here.
                        RetrofitManager.getInstance().getmRetrofit().create(
                            CommonService::class.java
                        )
                            .bindWxCode(sign, body)
                            .compose<RespDTO<BusDataDTO<BindWechatCodeData>>>(RxAdapter.schedulersTransformer())
                            .compose<RespDTO<BusDataDTO<BindWechatCodeData>>>(RxAdapter.exceptionTransformer())
                            .subscribe(object :
                                ApiObserver<RespDTO<BusDataDTO<BindWechatCodeData>>>(
                                ) {
                                override fun onNext(t: RespDTO<BusDataDTO<BindWechatCodeData>>) {

                                    // When the server sets reload, the stored token is replaced
                                    // with an empty string, the app starts the LucencyActivity
                                    // route and this activity finishes. Otherwise the new binding
                                    // is shown by fetching user info again.
                                    if (t.data.busData.reload) {
                                        TokenManager.saveToken("")
                                        IntentUtils.startActivity("/zaltavia/LucencyActivity")
                                        activity?.finish()
                                    } else {
                                        mViewModel.loadUserInfo()
                                    }
                                }


                            })


                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                    }

                    override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                    }


                })
            }

        })
        tv_logout.setOnClickListener(LogoutClickListener())
    }

    override fun onBindVariableId(): Int {
        return 0
    }


    /**
     * The three web-page listeners differ only in the url extra passed to the same
     * WebViewNewActivity route.
     */
    class AboutUsClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance()
                .build("/moduleMine/WebViewNewActivity")
                .withString("url", "http://web.example/au")
                .navigation()
        }
    }

    class PrivacyPolicyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance()
                .build("/moduleMine/WebViewNewActivity")
                .withString("url", "http://web.example/privacyPolicy")
                .navigation()
        }
    }

    class UserAgreementClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance()
                .build("/moduleMine/WebViewNewActivity")
                .withString("url", "http://web.example/userAgreement")
                .navigation()
        }
    }

    /**
     * Unlike LogoutClickListener, this clears nothing itself and only routes to LogoutActivity.
     */
    class WriteOffClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            IntentUtils.startActivity("/moduleMine/LogoutActivity")
        }
    }

    class FeedbackClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            IntentUtils.startActivity("/moduleMine/SuggestionActivity")
        }
    }

    class ContactUsClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ContactUsNavigator.navigateToContactUs()
        }
    }

    /**
     * Triggers loadVersion on the view model given at construction; the result comes back through
     * versionEvent, which is observed in initViewObservable.
     */
    class UpdateClickListener(private val viewModel: MineViewModel) : View.OnClickListener {
        override fun onClick(v: View?) {
            viewModel.loadVersion()
        }
    }

    class LogoutClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clears the whole login_data_file preference store before routing to the login
            // screen. It then finishes the hosting activity only when the view's context is an
            // Activity; any other context leaves it open.
            SPUtils.getInstance("login_data_file").clear()
            IntentUtils.startActivity("/moduleLogin/main2")
            (v?.context as? Activity)?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
