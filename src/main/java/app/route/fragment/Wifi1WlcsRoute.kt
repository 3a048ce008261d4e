/*
 * Makes Wifi1WlcsFragment reachable through ARouter by the annotated path; createFragment builds a
 * new fragment each time.
 */
package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.module.provider.ModuleFragmentProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_findyr.fragment.Wifi1WlcsFragment

/**
 * 路由
 */
@Route(path = "/moduleCoreFindyr/Wifi1WlcsFragment", name = "")
class Wifi1WlcsRoute : ModuleFragmentProvider {

    override fun createFragment(): Fragment {
        return Wifi1WlcsFragment.newInstance()
    }

    /**
     * Empty: there is no state to initialise.
     */
    override fun init(context: Context) {

    }
}
