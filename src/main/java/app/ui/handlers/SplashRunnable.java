package app.ui.handlers;

import android.content.Intent;

import com.drabeto.text.stylish.fonts.Main2Activity;
import com.drabeto.text.stylish.fonts.MainActivity;

/**
 * Ends the splash: opens the main screen and closes the splash, so back does not return to it.
 */
public final class SplashRunnable implements Runnable {
    public final MainActivity activity;

    public SplashRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // This is started from the splash activity's own context, so no new-task flag is needed.
        activity.startActivity(new Intent(activity, Main2Activity.class));
        activity.finish();
    }
}
