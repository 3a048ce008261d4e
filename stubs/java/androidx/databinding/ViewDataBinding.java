// Stand-in for androidx.databinding:databinding-runtime (not served): ViewDataBinding, the base of
// generated bindings. Rebinds run at once on the main thread (posted there from other threads).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final View mRoot;
    private final Observable[] observed;
    private final Observable.OnPropertyChangedCallback[] listeners;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        observed = new Observable[localFieldCount];
        listeners = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    public static class IncludedLayouts {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is only stored: rebinds ignore its lifecycle, whereas androidx holds them back
        // until the owner is at least started.
        lifecycleOwner = owner;
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    protected void requestRebind() {
        if (Looper.myLooper() == Looper.getMainLooper()) executePendingBindings();
        else MAIN.post(this::executePendingBindings);
    }

    protected void setRootTag(View view) {
        // The generated code clears the layout tags it matched; the root keeps no reference here.
    }

    /** Watches observable at slot localFieldId (replacing what was there; null stops watching). */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Observable old = observed[localFieldId];
        if (old == observable) return false;
        if (old != null) old.removeOnPropertyChangedCallback(listeners[localFieldId]);
        observed[localFieldId] = observable;
        if (observable == null) return true;
        // The observable keeps this callback, and so the binding, strongly reachable; androidx
        // registers a weak listener instead.
        Observable.OnPropertyChangedCallback cb = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (onFieldChange(localFieldId, sender, propertyId)) requestRebind();
            }
        };
        listeners[localFieldId] = cb;
        observable.addOnPropertyChangedCallback(cb);
        return true;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /** Collects the views tagged "layout/..._N" (the root) or "binding_N" into slot N. */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // includes and viewsWithIds are ignored, so views bound only by id or inside included
        // layouts stay null, unlike androidx.
        Object[] bindings = new Object[numBindings];
        collect(root, bindings);
        return bindings;
    }

    private static void collect(View view, Object[] bindings) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String s = (String) tag;
            if (s.startsWith("layout/") || s.startsWith("binding_")) {
                int index = Integer.parseInt(s.substring(s.lastIndexOf('_') + 1));
                if (index < bindings.length) bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), bindings);
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                   ViewGroup parent, boolean attachToParent, Object component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) component);
    }

    protected static ViewDataBinding bind(Object component, View root, int layoutId) {
        return DataBindingUtil.bind(root, (DataBindingComponent) component);
    }
}
