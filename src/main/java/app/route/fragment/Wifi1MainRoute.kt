/*
 * Lets ARouter look up Wifi1MainFragment by the annotated path; every createFragment call builds a
 * fresh fragment.
 */
package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.module.provider.ModuleFragmentProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment

/**
 * 路由
 */
@Route(path = "/moduleCoreFindyr/Wifi1MainFragment", name = "")
class Wifi1MainRoute : ModuleFragmentProvider {

    override fun createFragment(): Fragment {
        return Wifi1MainFragment.newInstance()
    }

    /**
     * Nothing to prepare, since the provider holds no fields.
     */
    override fun init(context: Context) {

    }
}
