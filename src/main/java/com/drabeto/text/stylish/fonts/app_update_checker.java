package com.drabeto.text.stylish.fonts;

import android.app.Application;

import app.ui.handlers.VersionCheckTask;

/**
 * The application: at start it checks the store for a newer version, off the main thread.
 */
public class app_update_checker extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // A separate thread, so the check never holds up application start.
        new Thread(new VersionCheckTask(this)).start();
    }
}
