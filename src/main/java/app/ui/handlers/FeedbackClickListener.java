/*
 * Handles a click in a feedback dialog by closing the dialog and showing a short apology toast.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.drabeto.text.stylish.fonts.Main2Activity;

public final class FeedbackClickListener implements View.OnClickListener {
    public final Main2Activity activity;
    public final Dialog dialog;

    public FeedbackClickListener(Main2Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
        // The toast uses the application context, not the dialog, and appears after the dialog is
        // cancelled.
        Toast.makeText(activity.getApplicationContext(), "Sorry! We will try to improve!", Toast.LENGTH_SHORT).show();
    }
}
