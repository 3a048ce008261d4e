/*
 * Gives a fragment a view model, a bound layout, setup hooks and visibility callbacks. onCreate
 * registers with EventBus when the class can be registered and builds the view model.
 * onViewCreated pads and binds the new view, observes loadingEvent and runs the setup hooks in
 * order. Resume, pause and hide/show all feed dispatchVisible and dispatchInvisible. Three flags
 * drive these: fragmentVisible suppresses repeated dispatches, shownOnce separates the first
 * visible dispatch from later ones, and viewCreatedSinceVisible reports whether a new view was
 * made since the last visible dispatch.
 */
package com.zaltavia.frame.common.mvvm;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Fragment with a view model. After the view exists: initView, observers, initListener, initData.
 * Visibility follows resume/pause and show/hide (MainActivity's tabs): the first time visible the
 * first-visible hooks run, later onViewRestart; every time the visible hooks run with whether the
 * view was (re)created since the last time it was visible.
 */
public class BaseMvvmFragment<V extends ViewDataBinding, VM extends ViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;
    protected VM mViewModel;
    /**
     * True between dispatchVisible and dispatchInvisible; each of them returns early when the
     * state already matches, so resume plus show fires the hooks once.
     */
    private boolean fragmentVisible;
    private boolean shownOnce;
    /**
     * Set by every onViewCreated and cleared by the next dispatchVisible, so only the first
     * visible dispatch after a new view receives true.
     */
    private boolean viewCreatedSinceVisible;
    /**
     * True only after a successful register, so onDestroy never unregisters a fragment that was
     * not registered.
     */
    private boolean eventBusRegistered;
    private Dialog loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        try {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        } catch (EventBusException noSubscriberMethod) {
            // Fragments without an @Subscribe method have nothing to receive.
        }
        Class<VM> cls = getViewModelClass();
        if (cls != null) {
            ViewModelProvider.Factory factory = getViewModelFactory();
            // Scoped to the fragment, not its view, so the same instance survives onDestroyView
            // and is rebound to each new view.
            viewModel = factory == null ? new ViewModelProvider(this).get(cls) : new ViewModelProvider(this, factory).get(cls);
            mViewModel = viewModel;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout id comes from the getLayoutId chain, which ends at onBindLayout returning 0;
        // subclasses must supply a real layout resource there.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreatedSinceVisible = true;
        // The extra padding adds to the view's own top padding once per created view; for example,
        // 8 plus a status bar height of 24 raises a top padding of 0 to 32.
        int top = getTopPadding() + getCustomStatusBarHeight();
        if (top > 0) view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + top, view.getPaddingRight(), view.getPaddingBottom());
        try {
            // A view that is not a binding layout throws IllegalArgumentException here and leaves
            // binding null.
            binding = (V) DataBindingUtil.bind(view);
        } catch (IllegalArgumentException notBindingLayout) {
            binding = null;
        }
        int variableId = getBindingVariable();
        if (binding != null && variableId > 0) {
            binding.setVariable(variableId, viewModel);
            // The view's lifecycle, not the fragment's, stops binding updates at onDestroyView and
            // avoids piling observers onto an old view.
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel<?>) viewModel).loadingEvent.observe(getViewLifecycleOwner(), show -> showLoading(Boolean.TRUE.equals(show)));
        }
        // Always true from onViewCreated; the default initView(Boolean) ignores the flag and calls
        // initView().
        initView(true);
        observeViewModel();
        initViewObservable();
        observeLiveData();
        initListener();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment is resumed but not visible; onHiddenChanged reports it once it is
        // shown.
        if (!isHidden()) dispatchVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onFragmentPause runs on every pause, hidden or not, before the invisible dispatch.
        onFragmentPause();
        if (!isHidden()) dispatchInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show while not resumed are ignored; onResume later dispatches visible when the
        // fragment is not hidden.
        if (!isResumed()) return;
        if (hidden) dispatchInvisible(); else dispatchVisible();
    }

    private void dispatchVisible() {
        if (fragmentVisible) return;
        fragmentVisible = true;
        if (!shownOnce) {
            shownOnce = true;
            onFirstVisible();
            onFirstShow();
            onLazyInit();
        } else {
            onViewRestart();
        }
        // Trace: the first resume after onViewCreated runs onFirstVisible, onFirstShow and
        // onLazyInit, then passes true to the five hooks; a later hide and show with the same view
        // runs onViewRestart and passes false.
        Boolean recreated = viewCreatedSinceVisible;
        viewCreatedSinceVisible = false;
        onFragmentVisible(recreated);
        updateViewState(recreated);
        refreshViewState(recreated);
        onVisible(recreated);
        onViewDestroyedChanged(recreated);
    }

    private void dispatchInvisible() {
        if (!fragmentVisible) return;
        fragmentVisible = false;
        // Passes true when the view has already been destroyed.
        onFragmentInvisible(getView() == null);
    }

    @Override
    public void onDestroyView() {
        // Dismisses a showing dialog as the view is torn down; the Dialog object is kept and
        // reused on the next show.
        showLoading(false);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
        super.onDestroy();
    }

    public boolean isFragmentVisible() {
        return fragmentVisible;
    }

    /** Shows or hides a spinner dialog over the screen. */
    public void showLoading(boolean show) {
        // Without a context nothing is shown; the dialog is created once, and a second show(true)
        // does nothing while it is showing.
        if (show && getContext() != null) {
            if (loadingDialog == null) loadingDialog = BaseActivity.createLoadingDialog(requireContext());
            if (!loadingDialog.isShowing()) loadingDialog.show();
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public int getLayoutId() {
        return onBindLayout();
    }

    public int onBindLayout() {
        return 0;
    }

    public int getErrorLayoutId() {
        return 0;
    }

    public Class<VM> getViewModelClass() {
        return onBindViewModel();
    }

    public Class<VM> onBindViewModel() {
        return null;
    }

    /**
     * Factory chain: any of the three methods may be overridden, and a null result means the
     * provider's default factory.
     */
    public ViewModelProvider.Factory getViewModelFactory() {
        return createViewModelFactory();
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        return onBindViewModelFactory();
    }

    public ViewModelProvider.Factory onBindViewModelFactory() {
        return null;
    }

    /**
     * Variable id chain ending at onBindVariableId; 0 means no layout variable is set.
     */
    public int getBindingVariable() {
        return getVariableId();
    }

    public int getVariableId() {
        return initVariableId();
    }

    public int initVariableId() {
        return onBindVariableId();
    }

    public int onBindVariableId() {
        return 0;
    }

    public int getTopPadding() {
        return 0;
    }

    public int getCustomStatusBarHeight() {
        return 0;
    }

    /**
     * The flag is dropped here, so subclasses overriding only initView() run on every view
     * creation.
     */
    public void initView(Boolean isViewDestroyed) {
        initView();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void observeViewModel() {
    }

    public void initViewObservable() {
    }

    public void observeLiveData() {
    }

    public void onFirstVisible() {
    }

    public void onFirstShow() {
    }

    public void onLazyInit() {
    }

    public void onViewRestart() {
    }

    public void onFragmentVisible(Boolean isViewDestroyed) {
    }

    public void updateViewState(Boolean isViewDestroyed) {
    }

    public void refreshViewState(Boolean isViewDestroyed) {
    }

    public void onVisible(Boolean isViewDestroyed) {
    }

    public void onViewDestroyedChanged(Boolean isViewDestroyed) {
    }

    public void onFragmentInvisible(Boolean isViewDestroyed) {
    }

    public void onFragmentPause() {
    }
}
