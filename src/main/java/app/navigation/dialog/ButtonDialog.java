/*
 * A modal dialog with an optional title, an optional message and up to two text buttons, set up
 * through chainable setters that each return the dialog. The Activity constructor inflates the
 * layout, binds every view, attaches FirstButtonListener and SecondButtonListener to the buttons
 * and hides everything. Each text setter then shows its view only when given non-null text. A
 * click runs the matching ActionListener, read through the static getters, and then dismisses the
 * dialog.
 */
package app.navigation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.R;

import app.navigation.walk.core.location.util.resource.ResourceUtils;

public class ButtonDialog extends Dialog {
    private TextView titleView;
    private TextView messageView;
    private TextView firstButton;
    private TextView secondButton;
    private LinearLayout leftDivider;
    private LinearLayout rightDivider;
    /**
     * Whether the first button currently holds text; together with hasSecondText it decides what
     * updateButtonVisibility shows.
     */
    private boolean hasFirstText;
    private boolean hasSecondText;
    
    /**
     * Callbacks run on a button click before the dialog is dismissed; either may stay null, and
     * then a click only dismisses.
     */
    private ActionListener firstListener;
    private ActionListener secondListener;

    public interface ActionListener {
        void onClick();
    }

    /**
     * Only this constructor inflates the layout and binds the views; the other two constructors
     * leave every view field null, so the setters need an instance built here.
     */
    public ButtonDialog(Activity activity) {
        this(activity, R.style.WNaviDialog);
        View layout = ResourceUtils.inflate(activity, R.layout.wsdk_layout_common_dialog, null);
        // requestWindowFeature has to run before setContentView, which is why it comes ahead of
        // the layout being set.
        requestWindowFeature(1);
        if (getWindow() != null) {
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
            // background shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        setContentView(layout);

        titleView = (TextView) layout.findViewById(R.id.title_bar);
        messageView = (TextView) layout.findViewById(R.id.content_message);
        firstButton = (TextView) layout.findViewById(R.id.first_btn);
        secondButton = (TextView) layout.findViewById(R.id.second_btn);
        leftDivider = (LinearLayout) layout.findViewById(R.id.left_div);
        rightDivider = (LinearLayout) layout.findViewById(R.id.right_div);

        // Each listener keeps this dialog and reads its callback at click time, so
        // setFirstListener and setSecondListener may be called after construction.
        firstButton.setOnClickListener(new FirstButtonListener(this));
        secondButton.setOnClickListener(new SecondButtonListener(this));

        hasFirstText = false;
        hasSecondText = false;

        // 8 is View.GONE; with both text flags false, a dialog that gets no setter calls shows an
        // empty body.
        titleView.setVisibility(8);
        messageView.setVisibility(8);
        firstButton.setVisibility(8);
        secondButton.setVisibility(8);
        leftDivider.setVisibility(8);
        rightDivider.setVisibility(8);

        // Touches outside the window never dismiss the dialog; whether Back cancels it is left to
        // setDialogCancelable.
        setCanceledOnTouchOutside(false);
    }

    public ButtonDialog(Context context, int style) {
        super(context, style);
    }

    public ButtonDialog(Context context) {
        super(context);
    }

    /**
     * Maps the two text flags to visibility (0 is View.VISIBLE). No first text hides both buttons
     * even when the second has text, first text alone shows one button, and both show both. For
     * example, setSecondButtonText("OK") by itself leaves nothing visible until setFirstButtonText
     * also gets non-null text. The dividers stay hidden in every case.
     */
    private void updateButtonVisibility() {
        if (!hasFirstText) {
            firstButton.setVisibility(8);
            secondButton.setVisibility(8);
            leftDivider.setVisibility(8);
            rightDivider.setVisibility(8);
        } else if (!hasSecondText) {
            firstButton.setVisibility(0);
            secondButton.setVisibility(8);
            leftDivider.setVisibility(8);
            rightDivider.setVisibility(8);
        } else {
            firstButton.setVisibility(0);
            secondButton.setVisibility(0);
            leftDivider.setVisibility(8);
            rightDivider.setVisibility(8);
        }
    }

    public ButtonDialog setSecondListener(ActionListener listener) {
        this.secondListener = listener;
        return this;
    }

    /**
     * Applies a fixed ARGB colour to the second button's text; it stays until changed on the view
     * returned by getSecondButton.
     */
    public ButtonDialog setSecondButtonColor() {
        secondButton.setTextColor(-12352272);
        return this;
    }

    /**
     * Null clears the text and marks the button empty, and any other string marks it as filled.
     * Visibility is recomputed at once, so the order of the two button-text calls does not change
     * the result.
     */
    public ButtonDialog setFirstButtonText(String text) {
        if (text == null) {
            hasFirstText = false;
            firstButton.setText("", TextView.BufferType.SPANNABLE);
        } else {
            hasFirstText = true;
            firstButton.setText(text, TextView.BufferType.SPANNABLE);
        }
        updateButtonVisibility();
        return this;
    }

    public ButtonDialog setFirstButtonColor() {
        firstButton.setTextColor(-12352272);
        return this;
    }

    public ButtonDialog setDialogCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public ButtonDialog setSecondButtonText(String text) {
        if (text == null) {
            hasSecondText = false;
            secondButton.setText("", TextView.BufferType.SPANNABLE);
        } else {
            hasSecondText = true;
            secondButton.setText(text, TextView.BufferType.SPANNABLE);
        }
        updateButtonVisibility();
        return this;
    }

    public ButtonDialog setFirstListener(ActionListener listener) {
        this.firstListener = listener;
        return this;
    }

    /**
     * Unlike the buttons, the title follows its own text directly: null hides and clears it, and
     * anything else shows it.
     */
    public ButtonDialog setTitleText(String title) {
        if (title == null) {
            titleView.setVisibility(8);
            titleView.setText("", TextView.BufferType.SPANNABLE);
        } else {
            titleView.setVisibility(0);
            titleView.setText(title, TextView.BufferType.SPANNABLE);
        }
        return this;
    }

    /**
     * Same rule as the title: null hides and clears the message view.
     */
    public ButtonDialog setMessage(String message) {
        if (message == null) {
            messageView.setVisibility(8);
            messageView.setText("", TextView.BufferType.SPANNABLE);
        } else {
            messageView.setVisibility(0);
            messageView.setText(message, TextView.BufferType.SPANNABLE);
        }
        return this;
    }

    /**
     * Hands out the live view, so changes made through it bypass hasSecondText and
     * updateButtonVisibility.
     */
    public TextView getSecondButton() {
        return secondButton;
    }

    /**
     * Read by FirstButtonListener at click time; null means the click only dismisses.
     */
    public static ActionListener getFirstListener(ButtonDialog dialog) {
        return dialog.firstListener;
    }

    public static ActionListener getSecondListener(ButtonDialog dialog) {
        return dialog.secondListener;
    }
}
