/*
 * Profile screen that shows the user's avatar, name, ID and bsn, and offers links to other
 * screens. observeViewModel binds the view model's userInfoEvent to those views and switches
 * between the info block and the login prompt depending on openid. User info is requested from
 * onViewDestroyedChanged and again after an invite code is bound, so the same observer refreshes
 * the header each time. initListener connects the icons and buttons to an invite-code dialog,
 * whose callback posts a signed request, and to navigation to other screens. The dialog field lets
 * that request's callback close the entry dialog.
 */
package com.zaltavia.module_mine.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.InviteCodeData
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.dto.UploadInviteCodeReq
import com.zaltavia.frame.api.http.RxAdapter
import core.frame.base.common.util.IntentUtils
import app.shared.frame.common.net.ApiObserver
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.coder.MD5Coder
import com.zaltavia.view.dialog.WriteInvitationNewDialog
import com.zaltavia.view.dialog.WriteInvitationNewResultDialog
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.MediaType
import okhttp3.RequestBody
import app.ads.ContactUsNavigator
import com.alibaba.android.arouter.launcher.ARouter

class MineFragmentNew2 : BaseMvvmFragment<ViewDataBinding, MineViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): MineFragmentNew2 {
            return MineFragmentNew2()
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_new2
    }

    /**
     * Calls loadUserInfo on every view-destroyed state change, whatever value is passed. The
     * result arrives through userInfoEvent, which observeViewModel handles.
     */
    override fun onViewDestroyedChanged(isViewDestroyed: Boolean?) {
        super.onViewDestroyedChanged(isViewDestroyed)
        viewModel?.loadUserInfo()
    }

    /**
     * Holds the dialog returned by WriteInvitationNewDialog.show so the bind callback can cancel
     * it. It is overwritten on every click of the first icon.
     */
    var dialog: AlertDialog? = null

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        // The fragment itself is the lifecycle owner here. Each emission rewrites all the header
        // views from the new user data.
        viewModel?.userInfoEvent?.observe(this,
            Observer<UserBaseInfoRsp.BusData> {
                (Glide.with(requireView().findViewById<CircleImageView>(R.id.img_head))
                    .load(it.headimgurl)
                    .into(requireView().findViewById<CircleImageView>(R.id.img_head)))
                requireView().findViewById<TextView>(R.id.tv_name).text = it.nickname
                // Puts a fixed label and a full-width colon in front of the numeric id.
                requireView().findViewById<TextView>(R.id.tv_id).text = "ID：" + it.id.toString()
                requireView().findViewById<TextView>(R.id.tv_bsn).text = it.bsn
                // An empty openid is treated as not logged in: the info block is hidden and the
                // login prompt is shown. Any other value does the reverse.
                if (it.openid.isEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.ll_info).setVisibility(View.GONE)
                    requireView().findViewById<TextView>(R.id.tv_login).setVisibility(View.VISIBLE)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_info).setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.tv_login).setVisibility(View.GONE)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_icon1)
            .setOnClickListener {
                // Opens the invite dialog. Its binding callback receives the code the user entered
                // and sends it to the server.
                dialog = WriteInvitationNewDialog.show(requireContext(),
                    object : WriteInvitationNewDialog.BindingInvitation {
                        override fun binding(invitation: String) {
                            val reqDto = UploadInviteCodeReq(invitation)
                            // getParams turns the request object into the JSON string. That same
                            // string is sent as the body and used for the signature, so the two
                            // always match.
                            val strJson = RetrofitManager.getInstance().getParams(reqDto)
                            val body: RequestBody =
                                RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), strJson)
                            // Request signature: MD5 of the JSON body followed by its length
                            val sign = MD5Coder.encode(strJson + strJson.length)
                            // A service instance is built on every bind from the shared Retrofit
                            // instance. bindInviteCode receives the signature together with the
                            // body.
                            val httpService = RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java)
                            httpService.bindInviteCode(sign, body)
                                .compose(RxAdapter.schedulersTransformer())
                                .compose(RxAdapter.exceptionTransformer())
                                .subscribe(object : ApiObserver<RespDTO<InviteCodeData>>() {
                                    override fun onNext(dto: RespDTO<InviteCodeData>) {
                                        // User info is reloaded first so the observer refreshes
                                        // the header after binding. Then the entry dialog is
                                        // cancelled if it is still showing.
                                        viewModel.loadUserInfo()
                                        if (dialog != null && dialog?.isShowing == true) {
                                            dialog?.cancel()
                                        }
                                        // The amount is compared as a string. Any value other than
                                        // exactly "0", including "0.00", opens the result dialog
                                        // with that amount; "0" shows the toast instead.
                                        if (dto.data.busData.amount != "0") {
                                            // context?.let skips the result dialog if the fragment
                                            // has been detached by the time the response arrives.
                                            context?.let { ctx ->
                                                WriteInvitationNewResultDialog.show(
                                                    ctx,
                                                    dto.data.busData.amount
                                                )
                                            }
                                        } else {
                                            ToastUtil.showToast("绑定成功")
                                        }
                                    }
                                })
                        }
                    })
            }
        // The remaining controls only navigate. Routes open through IntentUtils or ARouter, and
        // the about-us screen gets its page address in the "url" extra.
        requireView().findViewById<ImageView>(R.id.iv_icon2)
            .setOnClickListener(View.OnClickListener { IntentUtils.startActivity("/moduleMine/MyMessageActivity") })
        requireView().findViewById<TextView>(R.id.btn_contact_us)
            .setOnClickListener(View.OnClickListener { view: View? ->
                ContactUsNavigator.navigateToContactUs()
            })
        requireView().findViewById<TextView>(R.id.btn_about_us)
            .setOnClickListener(View.OnClickListener { view: View? ->
                ARouter.getInstance()
                    .build("/moduleMine/WebViewNewActivity")
                    .withString("url", "http://about.example/au")
                    .navigation()
            })
        requireView().findViewById<TextView>(R.id.btn_feedback)
            .setOnClickListener(View.OnClickListener { IntentUtils.startActivity("/moduleMine/SuggestionActivity") })
        requireView().findViewById<TextView>(R.id.btn_recommend_setting)
            .setOnClickListener(View.OnClickListener { IntentUtils.startActivity("/moduleMine/MineSettingActivity") })
    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        // The !! throws a NullPointerException if the factory cannot be obtained.
        return MineModelFactory.getOrCreate(requireActivity().application)!!
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
