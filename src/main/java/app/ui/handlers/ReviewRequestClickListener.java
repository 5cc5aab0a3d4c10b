/*
 * Starts an in-app review on click: closes the dialog, asks a new review manager for review info,
 * and passes the asynchronous result to a ReviewFlowListener that launches the flow.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.drabeto.text.stylish.fonts.Main2Activity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;

public final class ReviewRequestClickListener implements View.OnClickListener {
    public final Main2Activity activity;
    public final Dialog dialog;

    public ReviewRequestClickListener(Main2Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cancelled before the review calls, so the dialog closes even if creating the manager or
        // the request throws.
        this.dialog.cancel();
        // Any exception here is swallowed, so the click then ends with no review and no message.
        try {
            ReviewManager reviewManager = ReviewManagerFactory.create(activity);
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            request.addOnCompleteListener(new ReviewFlowListener(activity, reviewManager));
        } catch (Exception e) {
            // failures are ignored
        }
    }
}
