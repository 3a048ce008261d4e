/*
 * Binds the annotated ARouter path to Wifi4MainFragment; createFragment creates a new fragment on
 * each call.
 */
package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.module.provider.ModuleFragmentProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_findyr.fragment.Wifi4MainFragment

/**
 * 路由
 */
@Route(path = "/moduleCoreFindyr/Wifi4MainFragment", name = "")
class Wifi4MainRoute : ModuleFragmentProvider {

    override fun createFragment(): Fragment {
        return Wifi4MainFragment.newInstance()
    }

    /**
     * Left empty because nothing needs preparing.
     */
    override fun init(context: Context) {

    }
}
