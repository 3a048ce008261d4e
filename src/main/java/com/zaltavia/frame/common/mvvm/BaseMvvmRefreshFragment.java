/*
 * Adds a pull-to-refresh list to the view-model fragment, using a SmartRefreshLayout and a
 * BaseQuickAdapter supplied by subclasses. Refresh and load-more gestures call the view model's
 * onRefresh and onLoadMore. A loaded page comes back through setListData, which replaces or
 * appends items according to the view model's page and records whether more pages exist. Hiding
 * the loading state also ends any running refresh or load-more animation.
 */
package com.zaltavia.frame.common.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * List fragment over a SmartRefreshLayout: pull-to-refresh and load-more go to the view model
 * (onRefresh / onLoadMore); setListData puts a page into mAdapter (page 1 replaces the list) and
 * closes the refresh or load-more state.
 */
public class BaseMvvmRefreshFragment<V extends ViewDataBinding, VM extends BaseRefreshViewModel<?, ?>> extends BaseMvvmFragment<V, VM> {

    protected BaseQuickAdapter mAdapter;
    protected SmartRefreshLayout mRefreshLayout;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter is bound before super so the hooks run inside super.onViewCreated can use
        // it; the layout is cleared so showLoading during that setup touches no layout from an
        // earlier view.
        mAdapter = onBindAdapter();
        mRefreshLayout = null;
        super.onViewCreated(view, savedInstanceState);
        // Looked up after super has bound the view, so subclasses can take it from the binding.
        mRefreshLayout = onBindRefreshLayout();
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(enableRefresh());
            mRefreshLayout.setEnableLoadMore(enableLoadMore());
            mRefreshLayout.setOnRefreshListener(layout -> { if (mViewModel != null) mViewModel.onRefresh(); });
            mRefreshLayout.setOnLoadMoreListener(layout -> { if (mViewModel != null) mViewModel.onLoadMore(); });
        }
        // Starts the first page load each time a view is created; tryToRefresh still checks
        // enableRefresh.
        if (mViewModel != null && mViewModel.autoRefresh()) mViewModel.tryToRefresh();
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
        // Runs only when loading is hidden; finishing both states covers whichever gesture started
        // the request.
        if (!show && mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @SuppressWarnings("unchecked")
    public void setListData(List<?> list, boolean hasNext) {
        showLoading(false);
        List<?> items = list == null ? new ArrayList<>() : list;
        if (mAdapter != null) {
            // Page 1 or below replaces the list and higher pages append: refreshData sets page 1,
            // so a refresh replaces, and after one loadMore page 2 appends; without a view model
            // the list is always replaced.
            if (mViewModel == null || mViewModel.getPage() <= 1) mAdapter.setList(items); else mAdapter.addData(items);
        }
        if (mRefreshLayout != null) {
            // false stops further load-more and shows the end state; true clears that state, for
            // example after a refresh.
            if (hasNext) mRefreshLayout.setNoMoreData(false); else mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public SmartRefreshLayout onBindRefreshLayout() {
        return null;
    }

    public BaseQuickAdapter onBindAdapter() {
        return null;
    }

    public boolean enableRefresh() {
        // Without a view model, refresh defaults to on and load-more to off.
        return mViewModel == null || mViewModel.isRefreshEnabled();
    }

    public boolean enableLoadMore() {
        return mViewModel != null && mViewModel.isLoadMoreEnabled();
    }
}
