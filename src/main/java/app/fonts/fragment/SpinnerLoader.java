package app.fonts.fragment;

import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import app.ui.handlers.FontVariants;

import java.util.ArrayList;

/**
 * Loads the style names off the main thread and posts the spinner setup.
 */
public final class SpinnerLoader implements Runnable {
    public final DecorationFragment fragment;
    public final Spinner spinner;
    public final EditText input;

    @Override
    public final void run() {
        // Load the style variants from the fragment's context
        FontVariants styleLoader = new FontVariants(fragment.mTextArt.context);
        ArrayList<String> styles = styleLoader.styleVariants("text style");

        // Add default "Normal" option at the beginning
        styles.add(0, "Normal");

        // Post UI update on the main thread
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Setup runs 500 ms later on the main thread; SpinnerSetup rechecks that the fragment is
        // still attached.
        mainHandler.postDelayed(new SpinnerSetup(fragment, styles, spinner, input), 500L);
    }

    public SpinnerLoader(DecorationFragment fragment, Spinner spinner, EditText input) {
        this.fragment = fragment;
        this.spinner = spinner;
        this.input = input;
    }
}
