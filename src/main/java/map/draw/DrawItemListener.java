/*
 * Callback for a draw item, with a second form that also receives a UI element.
 */
package map.draw;

import com.baidu.platform.comapi.bmsdk.BmDrawItem;
import com.baidu.platform.comapi.bmsdk.ui.BmBaseUI;

public interface DrawItemListener {
    void drawItem(BmDrawItem bmDrawItem);

    void drawItemWithUi(BmDrawItem bmDrawItem, BmBaseUI bmBaseUI);
}
