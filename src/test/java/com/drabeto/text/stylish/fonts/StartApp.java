package com.drabeto.text.stylish.fonts;

import androidx.fragment.app.Fragment;

import app.ui.model.TabItem;

import org.junit.Test;

/**
 * The start under Robolectric, the app's host here: launches the manifest's launcher activity,
 * lets the splash's second pass, opens what it starts and prints what that screen shows.
 */
public class StartApp extends AppHost {

    @Test
    public void printWhatTheAppShows() throws Exception {
        start();
        Fragment screen = shown();
        // The loop below reads rows 0 to 4, so wait until the fifth row has text.
        waitFor(() -> rowText(screen, 4) != null);
        System.out.println(main.getClass().getSimpleName() + " tabs:");
        for (TabItem tab : main.tabAdapter.tabs) {
            System.out.println("  " + tab.name + (tab.selected ? " (selected)" : ""));
        }
        System.out.println("Rows:");
        for (int i = 0; i < 5; i++) {
            System.out.println("  " + text(row(screen, i), R.id.num) + ". " + rowText(screen, i));
        }
    }
}
