/*
 * Checks two navigation widgets on a Robolectric activity. ButtonDialog buttons run their listener
 * and dismiss the dialog. NavigationTipView shows or hides its text view depending on the icon
 * passed.
 */
package app.navigation.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonDialogTest {

    @Test
    public void buttonsCallTheirListenerThenDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        // The setters return the dialog, so they chain. No message text is set, and the message
        // view is expected to be hidden.
        ButtonDialog dialog = new ButtonDialog(activity)
                .setTitleText("结束导航")
                .setFirstButtonText("取消")
                .setSecondButtonText("确定")
                .setFirstListener(() -> clicks.add("first"))
                .setSecondListener(() -> clicks.add("second"));
        dialog.show();
        // The view is looked up once and reused after the dialog is shown again, so the same
        // button view survives a dismiss.
        TextView first = dialog.findViewById(R.id.first_btn);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.content_message).getVisibility());

        // A single click both runs the listener and dismisses the dialog.
        dialog.getSecondButton().performClick();
        assertEquals(List.of("second"), clicks);
        assertFalse(dialog.isShowing());

        // A dismissed dialog can be shown again and its buttons still respond.
        dialog.show();
        first.performClick();
        assertEquals(List.of("second", "first"), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tipShowsItsIconAndText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // The tip's views are found through parent, so the tip places them inside the parent it is
        // given.
        NavigationTipView tip = new NavigationTipView(activity, parent);
        tip.setTipContent(R.drawable.wn_start_blue, "步行导航开始");
        TextView text = parent.findViewById(R.id.tip_text);
        assertEquals("步行导航开始", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());

        // With the GPS icon, the text view is hidden even though new text is passed, and the hint
        // stays invisible.
        tip.setTipContent(R.drawable.wn_gps_blue, "GPS信号弱");
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(View.INVISIBLE, parent.findViewById(R.id.hint_text).getVisibility());
        assertTrue(parent.findViewById(R.id.tip_image) != null);
    }
}
