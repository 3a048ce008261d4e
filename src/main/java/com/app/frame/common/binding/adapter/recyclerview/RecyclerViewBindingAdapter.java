package com.app.frame.common.binding.adapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/** Binding adapters for RecyclerView attributes of binding layouts. */
public class RecyclerViewBindingAdapter {

    public static void setEnabled(RecyclerView recyclerView, boolean enabled) {
        recyclerView.setEnabled(enabled);
        recyclerView.suppressLayout(!enabled);
    }
}
