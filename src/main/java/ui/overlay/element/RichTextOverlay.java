/*
 * Wraps a BmRichView and forwards animation, gravity, alpha, color, scale, spacing, skew,
 * position, level and child settings to it. It extends no overlay base class and has no redrawing
 * variants. getRichView and getUi both return the same view instance.
 */
package ui.overlay.element;

import com.baidu.platform.comapi.bmsdk.animation.BmAnimation;
import com.baidu.platform.comapi.bmsdk.ui.BmBaseUI;
import com.baidu.platform.comapi.bmsdk.ui.BmRichView;

public class RichTextOverlay {

    private BmRichView richView = new BmRichView();

    public RichTextOverlay() {
    }

    public BmRichView getRichView() {
        return richView;
    }

    public BmBaseUI getUi() {
        return richView;
    }

    public void startAnimation(BmAnimation animation) {
        richView.r(animation);
    }

    public void setGravity(int gravity) {
        richView.B(gravity);
    }

    /**
     * Alpha is taken as a short and passed on unchanged, with no clamping here.
     */
    public void setAlpha(short alpha) {
        richView.x(alpha);
    }

    public void setColor(int color) {
        richView.p(color);
    }

    public void setScale(float scale) {
        richView.o(scale);
    }

    public void setSpacing(float spacing) {
        richView.y(spacing);
    }

    public void setSkew(float skew) {
        richView.A(skew);
    }

    /**
     * Both coordinates go to the view in one call, x first and then y.
     */
    public void setPosition(int x, int y) {
        richView.q(x, y);
    }

    public void setChild(OverlayItem child) {
        // The child must be non-null: there is no null check, so a null child throws
        // NullPointerException when getUi is called on it.
        richView.u(child.getUi());
    }

    public void setLevel(int level) {
        richView.z(level);
    }

}
