/*
 * Builds an optional view model for an activity and binds it into the layout. onContentReady picks
 * the view model class and factory through chains of overridable hooks and gets the instance from
 * a ViewModelProvider scoped to this activity. When data binding is on, it binds layoutRoot and
 * sets the view model as a layout variable. For a BaseViewModel it maps loadingEvent to showDialog
 * or dismissDialog. observe runs the four observer hooks in a fixed order, and viewModel and
 * mViewModel always hold the same instance.
 */
package com.zaltavia.frame.common.mvvm;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;

/**
 * Screen with a view model: it is built from getViewModelClass/onBindViewModel and
 * getViewModelFactory/onBindViewModelFactory before initView, and bound to the layout's binding
 * (when the layout is a binding layout) under the variable id of any of the four id hooks.
 */
public class BaseMvvmActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseActivity {

    protected VDB binding;
    protected VM viewModel;
    /**
     * Assigned together with viewModel and never on its own, so both stay null when
     * getViewModelClass returns null.
     */
    protected VM mViewModel;

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onContentReady() {
        Class<VM> cls = getViewModelClass();
        ViewModelProvider.Factory factory = getViewModelFactory();
        if (cls != null) {
            // A provider scoped to this activity returns the stored instance for the same class
            // when one exists, so the view model survives configuration changes; a null factory
            // falls back to the provider's default factory.
            viewModel = factory == null ? new ViewModelProvider(this).get(cls) : new ViewModelProvider(this, factory).get(cls);
            mViewModel = viewModel;
        }
        if (useDataBinding() && layoutRoot != null) {
            try {
                // DataBindingUtil.bind throws IllegalArgumentException when the root is not a
                // binding layout; catching it lets plain layouts run with binding left null.
                binding = (VDB) DataBindingUtil.bind(layoutRoot);
            } catch (IllegalArgumentException e) {
                binding = null;
            }
            int variableId = getBindingVariableId();
            // An id of 0, the default at the end of the getBindingVariableId chain, leaves the
            // binding without a variable or lifecycle owner.
            if (binding != null && variableId > 0) {
                binding.setVariable(variableId, viewModel);
                // With a lifecycle owner set, LiveData used in binding expressions updates the
                // views.
                binding.setLifecycleOwner(this);
            }
        }
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel<?>) viewModel).loadingEvent.observe(this, show -> {
                // Only Boolean.TRUE shows the dialog; false or null hides it.
                if (Boolean.TRUE.equals(show)) showDialog(); else dismissDialog();
            });
        }
    }

    @Override
    protected void observe() {
        // Subclasses may override any of the four hooks; they run in this order on each call to
        // observe.
        observeViewModel();
        initObservers();
        observeData();
        initViewObservable();
    }

    public Class<VM> getViewModelClass() {
        return onBindViewModel();
    }

    public Class<VM> onBindViewModel() {
        return null;
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return onBindViewModelFactory();
    }

    public ViewModelProvider.Factory onBindViewModelFactory() {
        return null;
    }

    public int getBindingVariableId() {
        return getBindingVariable();
    }

    public int getBindingVariable() {
        return getVariableId();
    }

    public int getVariableId() {
        return initVariableId();
    }

    public int initVariableId() {
        return 0;
    }

    public boolean useDataBinding() {
        return true;
    }

    public void observeViewModel() {
    }

    public void initObservers() {
    }

    public void observeData() {
    }

    public void initViewObservable() {
    }
}
