/*
 * Click handler for the dialog's first button: it runs the dialog's first ActionListener when one
 * is set, then always dismisses the dialog.
 */
package app.navigation.dialog;

import android.view.View;

public class FirstButtonListener implements View.OnClickListener {
    public final ButtonDialog dialog;

    public FirstButtonListener(ButtonDialog buttonDialog) {
        this.dialog = buttonDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (ButtonDialog.getFirstListener(this.dialog) != null) {
            ButtonDialog.getFirstListener(this.dialog).onClick();
        }
        this.dialog.dismiss();
    }
}
