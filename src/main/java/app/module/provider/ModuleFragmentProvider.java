package app.module.provider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter service that hands out a module's tab fragment; getModuleFragment, getSkinFragment,
 * getIdiomFragment, getBellsFragment and createFragment are the same call.
 */
public interface ModuleFragmentProvider extends IProvider {

    Fragment createFragment();

    default Fragment getModuleFragment() {
        return createFragment();
    }

    default Fragment getSkinFragment() {
        return createFragment();
    }

    default Fragment getIdiomFragment() {
        return createFragment();
    }

    default Fragment getBellsFragment() {
        return createFragment();
    }
}
