/*
 * Receives the result of a review-info request made by ReviewRequestClickListener, launches the
 * in-app review flow on the activity when it succeeded, and logs one line under the reviewlogs tag
 * either way.
 */
package app.ui.handlers;

import android.util.Log;

import com.drabeto.text.stylish.fonts.Main2Activity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final Main2Activity activity;
    public final ReviewManager reviewManager;

    public ReviewFlowListener(Main2Activity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> reviewInfoResult) {
        // Starts as "error" so a failed request still logs; on success it becomes "success"
        // followed by the ReviewInfo text.
        String logResult = "error";
        if (reviewInfoResult.isSuccessful()) {
            ReviewInfo reviewInfoData = reviewInfoResult.getResult();

            // The flow is launched with the same manager that issued the request, which is why it
            // is passed in at construction.
            Task<Void> taskResult = reviewManager.launchReviewFlow(activity, reviewInfoData);
            // Completion of the flow itself is logged separately by the shared ReviewResultLogger.
            taskResult.addOnCompleteListener(ReviewResultLogger.INSTANCE);

            logResult = "success" + reviewInfoData.toString();
        }

        Log.i("reviewlogs", logResult);
    }
}
