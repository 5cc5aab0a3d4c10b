package com.drabeto.text.stylish.fonts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.TabItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/**
 * The start under Robolectric, the app's host here: launches the manifest's launcher activity,
 * lets the splash's second pass, opens what it starts and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        RecyclerView rows = null;
        for (int i = 0; i < 100 && (rows == null || rows.getChildCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            rows = main.findViewById(R.id.container).findViewById(R.id.recyclerView);
        }
        System.out.println(main.getClass().getSimpleName() + " tabs:");
        for (TabItem tab : ((Main2Activity) main).tabAdapter.tabs) {
            System.out.println("  " + tab.name + (tab.selected ? " (selected)" : ""));
        }
        System.out.println("Rows:");
        for (int i = 0; i < Math.min(5, rows.getChildCount()); i++) {
            System.out.println("  " + ((TextView) rows.getChildAt(i).findViewById(R.id.num)).getText() + ". " + ((TextView) rows.getChildAt(i).findViewById(R.id.text)).getText());
        }
    }
}
