// Stand-in for AnyLayer's Layer (per.goweii.anylayer, JitPack only): a shown layer's views, dismiss and
// state, and its init and click callbacks.
package per.goweii.anylayer;

import android.app.Dialog;
import android.view.View;

public class Layer {
    public interface OnInitialize {
        void onInit(Layer layer);
    }

    public interface OnClickListener {
        void onClick(Layer layer, View view);
    }

    protected Dialog dialog;

    public View getView(int id) {
        return dialog == null ? null : dialog.findViewById(id);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShown() {
        return dialog != null && dialog.isShowing();
    }
}
