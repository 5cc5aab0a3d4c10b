/*
 * Drives the app under Robolectric through AppHost's helpers and checks what a user would meet. It
 * covers the splash's timed hand-off, tab switching with its selection mark, the overflow menu,
 * the back-button sequence with its rating prompt, and the review flow's logging. Every test but
 * the first calls start() to reach the main screen. Each then acts on main and reads results
 * through shown(), tab(i) and Robolectric shadows, using idle and waitFor so that delayed and
 * asynchronous work is done before assertions.
 */
package com.drabeto.text.stylish.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.fragment.DecorationFragment;
import app.fonts.fragment.EmojiTextFragment;
import app.fonts.fragment.HelpFragment;
import app.fonts.fragment.MoreAppsFragment;
import app.fonts.fragment.PreloadedArtFragment;
import app.fonts.fragment.ProNameFragment;
import app.fonts.fragment.RepeatTextFragment;
import app.fonts.fragment.TextFragment;
import app.ui.handlers.ReviewFlowListener;

import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppHost {

    @Test
    public void splashOpensTheMainScreenAfterOneSecond() throws Exception {
        // The package manager's launch intent starts the splash the way the manifest's launcher
        // entry would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // At 900 ms no activity has started yet, and after another 100 ms one has, which pins the
        // hand-off to the one-second mark.
        idle(900);
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(100);
        assertEquals(Main2Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Starting Main2Activity is not enough; the splash itself must be finishing.
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void tabTapSwapsTheScreenAndMovesTheMark() throws Exception {
        start();
        assertTrue(shown() instanceof TextFragment);
        assertTrue(tab(1) instanceof DecorationFragment);
        RecyclerView tabs = main.findViewById(R.id.recyclerView);
        // Only the selected tab shows its pointer, so after tab(1) the mark has moved from
        // position 0 to 1.
        assertEquals(View.VISIBLE, tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pointer).getVisibility());
        assertEquals(View.GONE, tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pointer).getVisibility());
        // a tap within 700 ms of the last is ignored
        tabs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.name).performClick();
        assertTrue(shown() instanceof DecorationFragment);
        // Index i holds the fragment class expected for tab position i.
        Class<?>[] screens = {TextFragment.class, DecorationFragment.class, EmojiTextFragment.class, ProNameFragment.class,
                RepeatTextFragment.class, PreloadedArtFragment.class, HelpFragment.class, MoreAppsFragment.class};
        // Counting down from 7 ends on the first tab, and every step checks both the shown class
        // and the adapter's selected index.
        for (int i = 7; i >= 0; i--) {
            assertEquals(screens[i], tab(i).getClass());
            assertEquals(i, main.tabAdapter.selected);
        }
    }

    @Test
    public void moreIconOpensTheMenuWhoseItemsOpenTheirTabs() throws Exception {
        start();
        main.findViewById(R.id.more).performClick();
        // ShadowPopupMenu returns the menu the icon just showed, so its items can be fired
        // directly.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        popup.getMenu().performIdentifierAction(R.id.menu_help, 0);
        idle(100);
        assertTrue(shown() instanceof HelpFragment);
        popup.getMenu().performIdentifierAction(R.id.menu_more_apps, 0);
        idle(100);
        assertTrue(shown() instanceof MoreAppsFragment);
    }

    @Test
    public void backGoesToTheFirstTabThenPromptsOnceThenCloses() throws Exception {
        start();
        // Back on any tab but the first returns to tab 0 rather than prompting.
        tab(3);
        main.onBackPressed();
        idle(100);
        assertTrue(shown() instanceof TextFragment);
        // Both the tab item's flag and the adapter's index must follow the return to tab 0.
        assertTrue(main.tabAdapter.tabs.get(0).selected);
        assertEquals(0, main.tabAdapter.selected);

        // On the first tab, back opens a prompt that cannot be dismissed by cancelling.
        main.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertFalse(shadowOf(prompt).isCancelable());
        prompt.findViewById(R.id.cancel).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("Sorry! We will try to improve!", ShadowToast.getTextOfLatestToast());

        // The third press finishes the activity without a new dialog, since the latest dialog is
        // still the first prompt.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(prompt, ShadowDialog.getLatestDialog());
        idle(40000);
        // Even after a 40-second idle, the activity's interstitialAd field is null.
        assertNull(main.interstitialAd);
    }

    @Test
    public void allowStartsTheInAppReviewWhichLogsItsOutcome() throws Exception {
        start();
        // start() leaves the first tab selected, so one back press is enough to bring up the
        // prompt.
        main.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.allow).performClick();
        assertFalse(prompt.isShowing());
        // no store app here: the request fails and the log says so
        waitFor(() -> !ShadowLog.getLogsForTag("reviewlogs").isEmpty());
        assertEquals("error", ShadowLog.getLogsForTag("reviewlogs").get(0).msg);

        // where the store answers, the flow is launched and its end logged
        FakeReviewManager store = new FakeReviewManager(main);
        // Wiring ReviewFlowListener to FakeReviewManager's request exercises the path where the
        // store answers.
        store.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(main, store));
        // Three entries are expected: the earlier "error", then one starting with "success", then
        // "task result null".
        waitFor(() -> ShadowLog.getLogsForTag("reviewlogs").size() == 3);
        assertTrue(ShadowLog.getLogsForTag("reviewlogs").get(1).msg.startsWith("success"));
        assertEquals("task result null", ShadowLog.getLogsForTag("reviewlogs").get(2).msg);
    }
}
