package com.app.frame.common.binding.adapter.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding adapters for SmartRefreshLayout attributes of binding layouts. */
public class RefreshLayoutBindingAdapter {

    public static void setEnableRefresh(SmartRefreshLayout layout, boolean enable) {
        layout.setEnableRefresh(enable);
    }

    public static void setEnableLoadMore(SmartRefreshLayout layout, boolean enable) {
        layout.setEnableLoadMore(enable);
    }
}
