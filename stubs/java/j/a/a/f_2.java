// Stand-in for AnyLayer's DialogLayer (per.goweii.anylayer.DialogLayer, JitPack only) under the
// obfuscated names the code calls, on a plain Dialog: w0 contentView, s0 cancelableOnTouchOutside,
// R cancelableOnClickKeyBack, i0 backgroundBlurPercent and d0 animStyle (not drawn), F0 gravity,
// l0 backgroundColorInt (as the dim), z onClickToDismiss, d onInitialize, O show.
package j.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

public class f_2 extends j_2 {
    public enum g_2 { ALPHA }

    private final Context context;
    private final List<j_2.g_2> initializers = new ArrayList<>();
    private final List<Object[]> clicks = new ArrayList<>();
    private int layoutId, gravity = Gravity.CENTER, background = Color.TRANSPARENT;
    private boolean outsideCancel = true, backCancel = true;

    f_2(Context context) {
        this.context = context;
    }

    public f_2 w0(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public f_2 s0(boolean cancel) {
        outsideCancel = cancel;
        return this;
    }

    public f_2 R(boolean cancel) {
        backCancel = cancel;
        return this;
    }

    public f_2 i0(float blurPercent) {
        return this;
    }

    public f_2 d0(g_2 anim) {
        return this;
    }

    public f_2 F0(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public f_2 l0(int colour) {
        background = colour;
        return this;
    }

    public f_2 z(j_2.i_2 listener, int... ids) {
        clicks.add(new Object[]{listener, ids});
        return this;
    }

    public f_2 d(j_2.g_2 initializer) {
        initializers.add(initializer);
        return this;
    }

    public void O() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.setCancelable(backCancel);
        dialog.setCanceledOnTouchOutside(outsideCancel);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        window.setDimAmount(Color.alpha(background) / 255f);
        for (Object[] click : clicks) {
            j_2.i_2 listener = (j_2.i_2) click[0];
            for (int id : (int[]) click[1]) {
                View view = s(id);
                if (view != null) view.setOnClickListener(v -> {
                    m();
                    listener.a(this, v);
                });
            }
        }
        for (j_2.g_2 initializer : initializers) initializer.a(this);
        dialog.show();
    }
}
