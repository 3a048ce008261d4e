/*
 * Re-login screen with no toolbar. It shows the avatar whose address comes in the OBJ extra. Its
 * button starts the login screen and then calls exitApp on this activity.
 */
package com.zaltavia.module_withdraw.activity

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.api.config.ARouterConstant
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.utils.picture.GlideEngine
import com.zaltavia.view.R
import core.frame.base.common.util.IntentUtils
import frame.common.util.AppHolder

/**
 * 换绑微信后登录失效：显示新微信头像（"obj"），点"重新登录"关掉所有页面回到登录页
 */
@Route(path = ARouterConstant.ACTIVITY_RESTARTLOGIN)
class RestartLoginActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_restart_login
    }

    override fun initView() {
        // A missing OBJ extra is passed on to loadhead as null.
        GlideEngine.createGlideEngine().loadhead(this, intent.getStringExtra(IntentUtils.OBJ), findViewById<ImageView>(R.id.iv_head))
    }

    override fun initListener() {
        findViewById<View>(R.id.tv_restart_login).setOnClickListener {
            IntentUtils.startActivity(ARouterConstant.LOGIN_MAIN2)
            AppHolder.getInstance().exitApp(this)
        }
    }

    /**
     * Returning false tells the base activity not to set up its toolbar for this screen.
     */
    override fun enableToolbar(): Boolean {
        return false
    }
}
