/*
 * Implements the common_refresh binding by tracking which inputs changed in a bit mask and
 * applying only the affected view updates. setViewModel, invalidateAll and change events from the
 * view model's enabled ObservableField each set a bit and ask for a rebind. executeBindings later
 * takes and clears the mask under the lock, reads the view model, and pushes values through
 * RecyclerViewBindingAdapter and RefreshLayoutBindingAdapter. On each pass the enabled field is
 * registered again as local field 0, so its later changes keep arriving at onFieldChange.
 */
package com.zaltavia.frame.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.frame.common.BR;

public class CommonRefreshBindingImpl extends CommonRefreshBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public CommonRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the root; index 0 becomes refreshLayout and index 1
        // recyclerView in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the enabled field, registered as id
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Tags are cleared after mapping; setRootTag then links the root view back to this
        // binding.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes every view even before a view model is set, in which
        // case all values are false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still matches both the 0x6 and 0x7 masks, so
                // every adapter runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type fails this cast with ClassCastException instead of returning
            // false.
            setViewModel((com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced; the views change only later, when
            // executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the enabled ObservableField registered by updateRegistration(0, ...); no
                // other local id is watched.
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Only a whole-object notification sets bit 0x1; a notification carrying a specific field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets changes that arrive during this pass
            // set fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelLoadMoreEnabled = false;
        boolean ViewModelRefreshEnabled = false;
        com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled = null;
        boolean ViewModelEnabledGet = false;
        java.lang.Boolean ViewModelEnabledGetJavaLangBooleanFalse = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: setViewModel sets 0x2, and 0x2 & 0x6 is nonzero, so both refresh flags are
            // read again; a change of enabled alone sets 0x1 and skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null view model both flags stay false, so refresh and load-more end
                    // up disabled.
                    if (viewModel != null) {
                        // read ViewModel.loadMoreEnabled
                        ViewModelLoadMoreEnabled = viewModel.isLoadMoreEnabled();
                        // read ViewModel.refreshEnabled
                        ViewModelRefreshEnabled = viewModel.isRefreshEnabled();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.enabled
                        ViewModelEnabled = viewModel.enabled;
                    }
                    // Registering again moves the listener to the current view model's field, or
                    // drops it when the field is null.
                    updateRegistration(0, ViewModelEnabled);


                    // A missing field or a null value reaches safeUnbox below as null and becomes
                    // false.
                    if (ViewModelEnabled != null) {
                        // read ViewModel.enabled.get()
                        ViewModelEnabledGetJavaLangBooleanFalse = ViewModelEnabled.get();
                    }


                    // read safeUnbox(ViewModel.enabled.get())
                    ViewModelEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEnabledGetJavaLangBooleanFalse);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit, so a change of enabled alone (0x1) updates only the RecyclerView.
            com.app.frame.common.binding.adapter.recyclerview.RecyclerViewBindingAdapter.setEnabled(this.recyclerView, ViewModelEnabledGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.app.frame.common.binding.adapter.refresh.RefreshLayoutBindingAdapter.setEnableRefresh(this.refreshLayout, ViewModelRefreshEnabled);
            com.app.frame.common.binding.adapter.refresh.RefreshLayoutBindingAdapter.setEnableLoadMore(this.refreshLayout, ViewModelLoadMoreEnabled);
        }
    }
}
