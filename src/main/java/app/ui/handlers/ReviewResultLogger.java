/*
 * Logs the completion of a launched review flow under the reviewlogs tag; holding no state, one
 * shared INSTANCE can serve every flow.
 */
package app.ui.handlers;

import android.util.Log;

import app.util.text.TextHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewResultLogger implements OnCompleteListener<Void> {
    public static final ReviewResultLogger INSTANCE = new ReviewResultLogger();

    public ReviewResultLogger() {
    }

    @Override
    public final void onComplete(Task<Void> reviewTask) {
        // A Void task's result is null, so a successful flow logs "task result null".
        Log.i("reviewlogs", TextHelper.createSimpleBuilder("task result ").append(reviewTask.getResult()).toString());
    }
}
