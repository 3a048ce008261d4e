// Stand-in for AnyLayer's Layer (per.goweii.anylayer.Layer, JitPack only) under the obfuscated name the
// code calls: s = getView, m = dismiss, w = isShown; g_2 = the init/bind callback, i_2 = a click listener.
package j.a.a;

import android.app.Dialog;
import android.view.View;

public class j_2 {
    public interface g_2 {
        void a(j_2 layer);
    }

    public interface i_2 {
        void a(j_2 layer, View view);
    }

    protected Dialog dialog;

    public View s(int id) {
        return dialog == null ? null : dialog.findViewById(id);
    }

    public void m() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public boolean w() {
        return dialog != null && dialog.isShowing();
    }
}
