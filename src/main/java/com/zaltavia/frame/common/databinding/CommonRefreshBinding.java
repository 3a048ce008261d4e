/*
 * Declares the typed binding for the common_refresh layout. It exposes the layout's RecyclerView
 * and SmartRefreshLayout as final fields and holds the BaseRefreshViewModel that drives them. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or the inherited
 * bind with R.layout.common_refresh. They use the default binding component unless one is passed.
 * A subclass supplies setViewModel and the actual view updates.
 */
package com.zaltavia.frame.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltavia.frame.common.R;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel;

public abstract class CommonRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigned only through setViewModel, which a subclass implements, and may be null; getViewModel
   * returns it as is.
   */
  @Bindable
  public BaseRefreshViewModel viewModel;

  public CommonRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable BaseRefreshViewModel viewModel);

  @Nullable
  public BaseRefreshViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CommonRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attachToRoot, so the returned root view is not attached to
    // any group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads inflate R.layout.common_refresh, so the returned binding always
    // matches this class's fields.
    return ViewDataBinding.<CommonRefreshBinding>inflateInternal(inflater, R.layout.common_refresh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonRefreshBinding>inflateInternal(inflater, R.layout.common_refresh, null, false, component);
  }

  public static CommonRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from common_refresh, because the bound result is cast to
    // CommonRefreshBinding.
    return (CommonRefreshBinding)bind(component, view, R.layout.common_refresh);
  }
}
