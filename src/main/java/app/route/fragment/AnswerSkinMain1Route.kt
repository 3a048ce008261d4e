/*
 * Registered with ARouter at its path; createFragment returns a new SkinAnswerMain1Fragment on
 * every call.
 */
package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.module.provider.ModuleFragmentProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_mine.fragment.SkinAnswerMain1Fragment

/**
 * 路由
 */
@Route(path = "/moduleMine/AnswerSkinMain1Fragment", name = "")
class AnswerSkinMain1Route : ModuleFragmentProvider {

    override fun createFragment(): Fragment {
        return SkinAnswerMain1Fragment.newInstance()
    }

    /**
     * No setup is needed.
     */
    override fun init(context: Context) {

    }
}
