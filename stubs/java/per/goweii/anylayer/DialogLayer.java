// Stand-in for AnyLayer's DialogLayer (per.goweii.anylayer, JitPack only), on a plain Dialog: content
// view, cancel on outside touch and back key, gravity, background colour (as the dim), click-to-dismiss
// listeners and init callbacks; blur and animation are accepted but not drawn.
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

public class DialogLayer extends Layer {
    public enum AnimStyle { ALPHA }

    private final Context context;
    private final List<Layer.OnInitialize> initializers = new ArrayList<>();
    private final List<Object[]> clicks = new ArrayList<>();
    private int layoutId, gravity = Gravity.CENTER, background = Color.TRANSPARENT;
    private boolean outsideCancel = true, backCancel = true;

    DialogLayer(Context context) {
        this.context = context;
    }

    public DialogLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancel) {
        outsideCancel = cancel;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancel) {
        backCancel = cancel;
        return this;
    }

    public DialogLayer backgroundBlurPercent(float blurPercent) {
        return this;
    }

    public DialogLayer animStyle(AnimStyle anim) {
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogLayer backgroundColorInt(int colour) {
        background = colour;
        return this;
    }

    public DialogLayer onClickToDismiss(Layer.OnClickListener listener, int... ids) {
        clicks.add(new Object[]{listener, ids});
        return this;
    }

    public DialogLayer onInitialize(Layer.OnInitialize initializer) {
        initializers.add(initializer);
        return this;
    }

    public void show() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.setCancelable(backCancel);
        dialog.setCanceledOnTouchOutside(outsideCancel);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        // Only the colour's alpha is used, as the dim amount: 0x80000000 gives 128/255, about 0.5,
        // and its red, green and blue are dropped, whereas AnyLayer paints the whole colour behind
        // the content.
        window.setDimAmount(Color.alpha(background) / 255f);
        for (Object[] click : clicks) {
            Layer.OnClickListener listener = (Layer.OnClickListener) click[0];
            for (int id : (int[]) click[1]) {
                View view = getView(id);
                if (view != null) view.setOnClickListener(v -> {
                    dismiss();
                    listener.onClick(this, v);
                });
            }
        }
        for (Layer.OnInitialize initializer : initializers) initializer.onInit(this);
        dialog.show();
    }
}
