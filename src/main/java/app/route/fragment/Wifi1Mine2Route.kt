/*
 * Registers Wifi1Mine2Fragment with ARouter at the annotated path; createFragment returns a newly
 * built fragment on every call.
 */
package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.module.provider.ModuleFragmentProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_findyr.fragment.Wifi1Mine2Fragment

/**
 * 路由
 */
@Route(path = "/moduleCoreFindyr/Wifi1Mine2Fragment", name = "")
class Wifi1Mine2Route : ModuleFragmentProvider {

    override fun createFragment(): Fragment {
        return Wifi1Mine2Fragment.newInstance()
    }

    /**
     * Intentionally empty; there is no provider state.
     */
    override fun init(context: Context) {

    }
}
