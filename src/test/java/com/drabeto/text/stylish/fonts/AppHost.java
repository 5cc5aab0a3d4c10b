package com.drabeto.text.stylish.fonts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user would: the launcher activity, its splash, the screen it opens, tab
 * taps and the worker threads that fill the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    public final Application app = RuntimeEnvironment.getApplication();
    public Main2Activity main;

    public Main2Activity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        // Idles the main looper long enough for the splash to start the main screen.
        idle(1000);
        // The main activity is built from the intent the splash started, as a real launch would
        // build it.
        main = Robolectric.buildActivity(Main2Activity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        return main;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Lets the worker threads run and their posts land until done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds, which is 5 s of sleep plus 10 s of looper time, before the final
        // assert fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // The sleep gives worker threads real time to run; idle then runs what they posted.
            Thread.sleep(10);
            idle(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps a tab once the taps are open and returns the screen it shows. */
    public Fragment tab(int index) {
        // Lets the tab strip finish opening before it is scrolled.
        idle(700);
        RecyclerView tabs = main.findViewById(R.id.recyclerView);
        // A tab off screen has no view holder, so it is scrolled into view first.
        tabs.scrollToPosition(index);
        idle(100);
        tabs.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.name).performClick();
        idle(100);
        return shown();
    }

    public Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The text of the row at a position of the screen's list, or null while it isn't shown. */
    public static String rowText(Fragment screen, int position) {
        View row = row(screen, position);
        return row == null ? null : ((TextView) row.findViewById(R.id.text)).getText().toString();
    }

    public static View row(Fragment screen, int position) {
        RecyclerView list = screen.getView().findViewById(R.id.recyclerView);
        // Null while there is no adapter or too few rows, so waitFor can keep polling.
        if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
            return null;
        }
        list.scrollToPosition(position);
        idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The holder can still be missing if layout has not placed the row yet.
        return holder == null ? null : holder.itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static int rows(Fragment screen) {
        return ((RecyclerView) screen.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    public String clip() {
        // Throws when nothing was copied, since getPrimaryClip then returns null.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }
}
