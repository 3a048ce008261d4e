/*
 * Registers MineFragmentNew2 with ARouter under its path; a lookup by that path gets the fragment
 * from its newInstance factory, and init does nothing.
 */
package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.module.provider.ModuleFragmentProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_mine.fragment.MineFragmentNew2

/**
 * 路由
 */
@Route(path = "/moduleMine/MineFragmentNew2", name = "")
class MineFragmentNew2Route : ModuleFragmentProvider {

    override fun createFragment(): Fragment {
        return MineFragmentNew2.newInstance()
    }

    override fun init(context: Context) {

    }
}
