/*
 * Click handler for the dialog's second button: it runs the dialog's second ActionListener when
 * one is set, then always dismisses the dialog.
 */
package app.navigation.dialog;

import android.view.View;

public class SecondButtonListener implements View.OnClickListener {
    public final ButtonDialog dialog;

    public SecondButtonListener(ButtonDialog buttonDialog) {
        this.dialog = buttonDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (ButtonDialog.getSecondListener(this.dialog) != null) {
            ButtonDialog.getSecondListener(this.dialog).onClick();
        }
        this.dialog.dismiss();
    }
}
