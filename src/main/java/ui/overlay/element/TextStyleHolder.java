/*
 * Builds one BmTextStyle that a TextOverlay applies through setTextStyle. Each setter changes that
 * single instance in place, so changes made after it has been applied still reach the object that
 * the overlay returns from getStyle.
 */
package ui.overlay.element;

import com.baidu.platform.comapi.bmsdk.style.BmTextStyle;

public class TextStyleHolder {

    private BmTextStyle style = new BmTextStyle();

    public TextStyleHolder() {
    }

    public BmTextStyle getStyle() {
        return this.style;
    }

    public void setBold(int value) {
        style.r(value);
    }

    public void setItalic(int value) {
        style.u(value);
    }

    public void setShadow(int value) {
        style.x(value);
    }

    public void setColor(int color) {
        style.p(color);
    }

    public void setBackgroundColor(int color) {
        style.q(color);
    }


}
