/*
 * Walks each of the eight tabs through the real activities as a user would, from the opening
 * stylish-text list to help, more apps and the rate dialog. Screens fill their lists on worker
 * threads and post the rows to the main thread. Each check therefore either polls with waitFor, or
 * first uses listWaitsForTheMainThread to show the rows have not changed before the main looper
 * runs. The sent helper reads the text extra of the next started activity.
 */
package com.drabeto.text.stylish.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemAdapter;

import app.ui.handlers.BannerFont;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScreensTest extends AppHost {
    public final Resources res = app.getResources();

    public static EditText field(Fragment screen, int id) {
        return screen.getView().findViewById(id);
    }

    /** A worker's new rows wait for the main thread: the list the shown adapter reads keeps its first row till then. */
    public static void listWaitsForTheMainThread(Fragment screen, String first) throws InterruptedException {
        // The test sleeps without idling the main looper, so any post from the worker is still
        // queued and the first row read here is the one shown before the request.
        Thread.sleep(300);
        RecyclerView list = screen.getView().findViewById(R.id.recyclerView);
        assertEquals(first, ((ItemAdapter) list.getAdapter()).items.get(0).text);
    }

    public String sent() {
        // Takes the next started activity off the shadow's queue, so each call consumes one start
        // and calls must follow the order of the starts.
        return shadowOf(app).getNextStartedActivity().getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
    }

    @Test
    public void stylishTextShowsEveryStyleAndRestylesTypedText() throws Exception {
        start();
        Fragment screen = shown();
        // The first row is the first style applied to the default text, and it appears only once
        // the worker's post has landed.
        waitFor(() -> "𝐟𝐚𝐧𝐜𝐲 𝐭𝐞𝐱𝐭".equals(rowText(screen, 0)));
        // One row per style table.
        assertEquals(res.getStringArray(R.array.texts).length, rows(screen));
        assertEquals("ⓕⓐⓝⓒⓨ ⓣⓔⓧⓣ", rowText(screen, 5));
        // rows are numbered 1, 2, ... with none repeated
        assertEquals("6", text(row(screen, 5), R.id.num));
        assertEquals("7", text(row(screen, 6), R.id.num));

        field(screen, R.id.edit_query).setText("Hi 2!");
        screen.getView().findViewById(R.id.go).performClick();
        // Right after go, the list still shows the default text's row, which proves the new rows
        // arrive through a main-thread post.
        listWaitsForTheMainThread(screen, "𝐟𝐚𝐧𝐜𝐲 𝐭𝐞𝐱𝐭");
        waitFor(() -> "𝐡𝐢 𝟐!".equals(rowText(screen, 0)));
        // An empty query falls back to a placeholder text rather than leaving the list empty.
        field(screen, R.id.edit_query).setText("");
        screen.getView().findViewById(R.id.go).performClick();
        waitFor(() -> "𝐭𝐲𝐩𝐞 𝐬𝐨𝐦𝐞𝐭𝐡𝐢𝐧𝐠".equals(rowText(screen, 0)));
    }

    @Test
    public void rowCopyIconCopiesAndARowTapOrItsDropdownOpensTheShareSheet() throws Exception {
        start();
        Fragment screen = shown();
        waitFor(() -> rowText(screen, 1) != null);
        View row = row(screen, 1);
        // The copy icon copies the row's own text, here the second style of the default text.
        row.findViewById(R.id.copy).performClick();
        assertEquals("𝑓𝑎𝑛𝑐𝑦 𝑡𝑒𝑥𝑡", clip());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        row.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertEquals("𝑓𝑎𝑛𝑐𝑦 𝑡𝑒𝑥𝑡", text(sheet.getWindow().getDecorView(), R.id.text));
        // The dropdown opens a fresh sheet, so the latest dialog must differ from the one the row
        // tap opened.
        row.findViewById(R.id.dropdown).performClick();
        assertNotSame(sheet, ShadowDialog.getLatestDialog());
        assertEquals("𝑓𝑎𝑛𝑐𝑦 𝑡𝑒𝑥𝑡", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text));
    }

    @Test
    public void shareSheetShowsTheTextInItsColourWithSixTargets() throws Exception {
        start();
        waitFor(() -> rowText(shown(), 0) != null);
        row(shown(), 0).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet's text takes the colour passed with the row, which for the first row is the
        // red colour resource.
        assertEquals(res.getColor(R.color.red), ((TextView) sheet.findViewById(R.id.text)).getCurrentTextColor());
        GridView targets = sheet.findViewById(R.id.sharing);
        assertEquals(6, targets.getAdapter().getCount());

        // performItemClick with a null view reaches the share listener by position alone.
        targets.performItemClick(null, 0, 0);
        assertEquals("𝐟𝐚𝐧𝐜𝐲 𝐭𝐞𝐱𝐭", clip());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        targets.performItemClick(null, 1, 0);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("𝐟𝐚𝐧𝐜𝐲 𝐭𝐞𝐱𝐭", send.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checking on, starting an intent that nothing resolves throws, so the
        // direct send reports the app as missing.
        shadowOf(app).checkActivities(true);
        targets.performItemClick(null, 4, 0);
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        IntentFilter plainText = new IntentFilter(Intent.ACTION_SEND);
        plainText.addCategory(Intent.CATEGORY_DEFAULT);
        plainText.addDataType("text/plain");
        // Registering an activity with a plain-text send filter in that package lets the same tap
        // start the send.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, plainText);
        targets.performItemClick(null, 4, 0);
        Intent toWhatsApp = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", toWhatsApp.getPackage());
        assertEquals("𝐟𝐚𝐧𝐜𝐲 𝐭𝐞𝐱𝐭", toWhatsApp.getStringExtra(Intent.EXTRA_TEXT));
        // A different package still has no activity, so its toast follows.
        targets.performItemClick(null, 2, 0);
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decorationFramesTheTextWithEachPairInThePickedStyle() throws Exception {
        start();
        Fragment screen = tab(1);
        String[] prefixes = res.getStringArray(R.array.prefixes);
        String[] suffixes = res.getStringArray(R.array.suffixes);
        // Row i frames the text with prefixes[i] and suffixes[i], and the default text appears
        // unstyled before a style is picked.
        waitFor(() -> (prefixes[0] + "text decoration" + suffixes[0]).equals(rowText(screen, 0)));
        assertEquals(prefixes.length, rows(screen));
        Spinner spinner = screen.getView().findViewById(R.id.spinner1);
        assertEquals("Normal", spinner.getItemAtPosition(0));
        // The spinner lists Normal and then one entry per style table, so position 6 is style
        // table 5.
        assertEquals(res.getStringArray(R.array.texts).length + 1, spinner.getCount());

        field(screen, R.id.edit_query).setText("Ab 90");
        // Picking a style restyles the typed text without pressing go.
        spinner.setSelection(6);
        waitFor(() -> (prefixes[2] + "ⓐⓑ ⑨⓪" + suffixes[2]).equals(rowText(screen, 2)));
        screen.getView().findViewById(R.id.go).performClick();
        // Clearing the field and pressing go keeps the chosen style but swaps in the placeholder
        // text, once the main-thread post lands.
        field(screen, R.id.edit_query).setText("");
        screen.getView().findViewById(R.id.go).performClick();
        listWaitsForTheMainThread(screen, prefixes[0] + "ⓐⓑ ⑨⓪" + suffixes[0]);
        waitFor(() -> (prefixes[1] + "ⓣⓨⓟⓔ ⓢⓞⓜⓔⓣⓗⓘⓝⓖ" + suffixes[1]).equals(rowText(screen, 1)));
    }

    @Test
    public void emojiTextDrawsTheWordInBlockLettersOfTheEmoji() throws Exception {
        start();
        Fragment screen = tab(2);
        TextView banner = screen.getView().findViewById(R.id.text);
        BannerFont font = new BannerFont();
        // Rendering lowercases, so drawing the default word as LOVE here or love below gives the
        // same banner with whatever the symbol field holds.
        waitFor(() -> banner.getText().toString().equals(font.render("LOVE", field(screen, R.id.editEmoji).getText().toString())));
        // Editing either field redraws the banner without a button press.
        field(screen, R.id.editEmoji).setText("★");
        waitFor(() -> banner.getText().toString().equals(font.render("love", "★")));
        field(screen, R.id.edit_query).setText("hi");
        waitFor(() -> banner.getText().toString().equals(font.render("hi", "★")));
        // Banner lines are padded with spaces and hair spaces, as the first line's prefix shows.
        assertTrue(banner.getText().toString().startsWith("★        \u200a★\n"));
        screen.getView().findViewById(R.id.share).performClick();
        assertEquals(font.render("hi", "★"), sent());
    }

    @Test
    public void proNameStylesTheNameAndPutsAPickedSymbolAtTheCursor() throws Exception {
        start();
        Fragment screen = tab(3);
        waitFor(() -> "pro gamer".equals(rowText(screen, 0)));
        assertEquals("𝐩𝐫𝐨 𝐠𝐚𝐦𝐞𝐫", rowText(screen, 1));
        GridView symbols = screen.getView().findViewById(R.id.gridView);
        // The symbol grid stays hidden until the choose label toggles it, and the third tap leaves
        // it open for the pick.
        assertEquals(View.GONE, symbols.getVisibility());
        screen.getView().findViewById(R.id.textChoose1).performClick();
        assertEquals(View.VISIBLE, symbols.getVisibility());
        screen.getView().findViewById(R.id.textChoose1).performClick();
        assertEquals(View.GONE, symbols.getVisibility());
        screen.getView().findViewById(R.id.textChoose1).performClick();

        EditText name = field(screen, R.id.edit_query);
        name.setText("ab");
        // The cursor sits between a and b, so the picked symbol is inserted there and the grid
        // closes.
        name.setSelection(1);
        symbols.performItemClick(null, 2, 0);
        assertEquals("a" + res.getStringArray(R.array.symbols)[2] + "b", name.getText().toString());
        assertEquals(View.GONE, symbols.getVisibility());
        screen.getView().findViewById(R.id.go).performClick();
        listWaitsForTheMainThread(screen, "pro gamer");
        // The inserted symbol stays unchanged in both the plain row and the styled row.
        waitFor(() -> "a♛b".equals(rowText(screen, 0)) && "𝐚♛𝐛".equals(rowText(screen, 1)));
        name.setText("");
        screen.getView().findViewById(R.id.go).performClick();
        // An empty name shows a prompt row instead.
        waitFor(() -> "Write something".equals(rowText(screen, 0)));
    }

    @Test
    public void repeatTextRepeatsCountTimesSideBySideOrOnePerLine() throws Exception {
        start();
        Fragment screen = tab(4);
        TextView result = screen.getView().findViewById(R.id.text);
        field(screen, R.id.edit_query).setText("ab");
        // A count of 3 without the checkbox puts a space after each copy.
        field(screen, R.id.number).setText("3");
        waitFor(() -> "ab ab ab ".equals(result.getText().toString()));
        ((CheckBox) screen.getView().findViewById(R.id.checkbox)).setChecked(true);
        // Checking the box switches the separator to a newline without retyping.
        waitFor(() -> "ab\nab\nab\n".equals(result.getText().toString()));
        field(screen, R.id.edit_query).setText("c");
        waitFor(() -> "c\nc\nc\n".equals(result.getText().toString()));
        // an empty count, or one too large for an int, leaves the result as it is
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
        // Any thread's uncaught exception is recorded here rather than ending the run, so a crash
        // from a bad count shows up in the assertion below.
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        field(screen, R.id.number).setText("");
        field(screen, R.id.number).setText("99999999999");
        ((CheckBox) screen.getView().findViewById(R.id.checkbox)).setChecked(false);
        Thread.sleep(100);
        idle(100);
        // The previous handler is restored before asserting, so later tests are unaffected.
        Thread.setDefaultUncaughtExceptionHandler(host);
        assertEquals(List.of(), crashes);
        assertEquals("c\nc\nc\n", result.getText().toString());
        // Share sends the last good result, unaffected by the ignored counts.
        screen.getView().findViewById(R.id.share).performClick();
        assertEquals("c\nc\nc\n", sent());
    }

    @Test
    public void preloadedArtListsTheFixedArtWithCopyAndShare() throws Exception {
        start();
        Fragment screen = tab(5);
        waitFor(() -> rowText(screen, 1) != null);
        // The art list has a fixed 13 entries.
        assertEquals(13, rows(screen));
        String art = rowText(screen, 1);
        // Only the tail of the second piece is checked, while copy and tap are compared against
        // the whole text.
        assertTrue(art.endsWith("ஜ۞ஜ YOU ஜ۞ஜ"));
        assertEquals("2", text(row(screen, 1), R.id.num));
        row(screen, 1).findViewById(R.id.copy).performClick();
        assertEquals(art, clip());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        row(screen, 1).performClick();
        assertEquals(art, text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text));
    }

    @Test
    public void helpShowsTheVideoRowThenEachQuestionWithItsAnswer() throws Exception {
        start();
        ListView list = tab(6).getView().findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        String[] questions = res.getStringArray(R.array.one);
        String[] answers = res.getStringArray(R.array.two);
        // One extra row in front holds the video link, so question i sits at position i + 1 and
        // the last question sits at questions.length.
        assertEquals(questions.length + 1, list.getAdapter().getCount());
        // getView builds a row straight from the adapter, without the list being laid out.
        View last = list.getAdapter().getView(questions.length, null, list);
        assertEquals(questions[questions.length - 1], text(last, R.id.one));
        assertEquals(answers[questions.length - 1], text(last, R.id.two));
        View video = list.getAdapter().getView(0, null, list);
        assertEquals(res.getString(R.string.watchvideo), text(video, R.id.text));
        video.findViewById(R.id.text).performClick();
        assertEquals(Uri.parse("https://youtu.be/kE0cp5tKAYk"), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void moreAppsEntriesStartTheirIntents() throws Exception {
        start();
        GridView entries = tab(7).getView().findViewById(R.id.listView);
        // There are eight entries, and actions gives the intent action each one starts, with null
        // for the rate entry, which opens a dialog instead.
        assertEquals(8, entries.getAdapter().getCount());
        String[] actions = {Intent.ACTION_VIEW, null, Intent.ACTION_SEND, Intent.ACTION_VIEW, Intent.ACTION_SENDTO,
                Intent.ACTION_SENDTO, Intent.ACTION_VIEW, Intent.ACTION_VIEW};
        for (int i = 0; i < 8; i++) {
            if (actions[i] != null) {
                entries.performItemClick(null, i, 0);
                assertEquals(actions[i], shadowOf(app).getNextStartedActivity().getAction());
            }
        }
        entries.performItemClick(null, 2, 0);
        // The share entry's text ends with the store details path for this app's package.
        assertTrue(sent().endsWith("details?id=" + app.getPackageName()));
    }

    @Test
    public void rateUsOpensTheStoreForFiveStarsThenSaysAlreadyRated() throws Exception {
        start();
        GridView entries = tab(7).getView().findViewById(R.id.listView);
        entries.performItemClick(null, 1, 0);
        Dialog stars = ShadowDialog.getLatestDialog();
        GridView grid = stars.findViewById(R.id.grid);
        assertEquals(5, grid.getAdapter().getCount());
        // Five stars opens the store page and closes the dialog.
        grid.performItemClick(null, 4, 0);
        assertFalse(stars.isShowing());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()),
                shadowOf(app).getNextStartedActivity().getData());
        // Once rated, the entry only toasts, so the latest dialog is still the old one.
        entries.performItemClick(null, 1, 0);
        assertEquals("Already rated", ShadowToast.getTextOfLatestToast());
        assertEquals(stars, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateUsThanksForFewerStarsAndItsCloseButtonMarksItRatedToo() throws Exception {
        start();
        GridView entries = tab(7).getView().findViewById(R.id.listView);
        entries.performItemClick(null, 1, 0);
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid)).performItemClick(null, 2, 0);
        // Fewer stars only thanks the user, but the rated flag is still stored.
        assertEquals("Thanks for rating", ShadowToast.getTextOfLatestToast());
        assertTrue(app.getSharedPreferences("rated", 0).getBoolean("rated", false));

        // Clearing the preferences makes the entry open the dialog again.
        app.getSharedPreferences("rated", 0).edit().clear().commit();
        entries.performItemClick(null, 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(app.getSharedPreferences("rated", 0).getBoolean("rated", false));
        // Closing stores the flag too, but starts nothing.
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }
}
