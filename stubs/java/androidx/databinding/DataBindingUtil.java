// Stand-in for androidx.databinding:databinding-runtime (not served): DataBindingUtil, with the
// layout-to-binding table that the databinding compiler would generate for this app.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    /** Root tag of a binding layout -> its generated binding class (constructor (component, root)). */
    private static final String[][] BINDINGS = {
            {"layout/common_refresh_0", "com.zaltavia.frame.common.databinding.CommonRefreshBindingImpl"},
    };
    private static DataBindingComponent defaultComponent;

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        defaultComponent = component;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) view = parent.getChildAt(parent.getChildCount() - 1);
        return bind(view, component);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), defaultComponent);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, defaultComponent);
    }

    /** The binding of a binding layout's root, or null when root is not one. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
        Object tag = root == null ? null : root.getTag();
        // Each call builds a new binding, even for a root bound before; androidx returns the
        // root's existing binding.
        for (String[] entry : BINDINGS) {
            if (entry[0].equals(tag)) {
                try {
                    return (T) Class.forName(entry[1]).getConstructor(DataBindingComponent.class, View.class)
                            .newInstance(component, root);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + entry[1], e);
                }
            }
        }
        // androidx throws IllegalArgumentException here rather than returning null.
        return null;
    }
}
