/*
 * Checks the text rules beneath the screens without starting an activity: the style tables and
 * their letter mapping, the pairing of the decoration arrays, repeat output, banner rendering and
 * the TextHelper builders. Each test builds its own helpers against the test application's
 * resources. The TextHelper test also reads the shadow log and round-trips a binder through a
 * Parcel.
 */
package com.drabeto.text.stylish.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.fonts.fragment.RepeatTextFragment;
import app.ui.handlers.BannerFont;
import app.ui.handlers.FontStore;
import app.ui.handlers.FontVariants;
import app.util.text.TextHelper;

import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class RulesTest extends AppHost {

    @Test
    public void styleTablesMapLettersThenOneToNineThenZeroAndKeepTheRestLowercased() {
        String[] tables = app.getResources().getStringArray(R.array.texts);
        // Each comma-separated table needs 36 entries: the 26 letters, then the digits one to
        // nine, then zero.
        for (String table : tables) {
            assertEquals(table, 36, table.split(",").length);
        }
        // Upper case is lowercased before mapping, and characters outside a-z and 0-9 pass
        // through, so the space, hyphen, bang and accented letter survive in every style.
        List<String> styled = new FontVariants(app).styleVariants("Az 19-0!Ä");
        assertEquals(tables.length, styled.size());
        assertEquals("ⓐⓩ ①⑨-⓪!ä", styled.get(5));
        assertEquals("ａｚ １９-０!ä", styled.get(6));
        // Empty input yields an empty string for a style rather than an error.
        assertEquals("", new FontVariants(app).styleVariants("").get(0));
        FontStore decorations = new FontStore(app);
        // Decoration rows pair prefixes[i] with suffixes[i], so the two arrays must have the same
        // length.
        assertEquals(decorations.prefixes.length, decorations.suffixes.length);
    }

    @Test
    public void repeatPutsASpaceOrANewLineAfterEachCopy() {
        RepeatTextFragment repeat = new RepeatTextFragment();
        // Every copy is followed by the separator, the last one included: two copies of ab give
        // ab, space, ab, space. A count of zero gives the empty string.
        assertEquals("ab ab ", repeat.repeatText("ab", 2, false));
        assertEquals("ab\nab\n", repeat.repeatText("ab", 2, true));
        assertEquals("", repeat.repeatText("ab", 0, true));
    }

    @Test
    public void bannerDrawsEachLetterWithTheSymbolAndSkipsTheRest() {
        BannerFont font = new BannerFont();
        assertEquals("###\n    \u200a\u200a#\n    \u200a\u200a#\n    \u200a\u200a#\n###\n\n", font.render("I", "#"));
        // Rendering lowercases letters and drops everything else, so the space, digit and bang
        // vanish and "I 1!i" draws the same as "ii".
        assertEquals(font.render("ii", "#"), font.render("I 1!i", "#"));
        assertEquals("", font.render("", "#"));
    }

    @Test
    public void textHelpersGiveWhatTheirNamesSay() {
        assertEquals(10f, TextHelper.simpleLinearRescale(5, 2, 3, 1), 0f);
        assertEquals(10, TextHelper.sumFourIntegers(1, 2, 3, 4));
        assertEquals("ab", TextHelper.concatStrings("a", "b"));
        assertEquals("abc", TextHelper.concatStrings("a", "b", "c"));
        assertEquals("anullb", TextHelper.concatStrings("a", (Fragment) null, "b"));
        StringBuilder builder = new StringBuilder("w");
        assertEquals("wab", TextHelper.appendAndReturn(builder, "a", "b"));
        assertEquals("wabcde", TextHelper.appendAndReturn(builder, "c", "d", "e"));
        assertEquals("wabcdefghi", TextHelper.appendAndReturn(builder, "f", "g", "h", "i"));
        TextHelper.appendMultipleParts(builder, "1", "2", "3", "4");
        TextHelper.appendLongSegments(builder, "<", 5L, ">");
        TextHelper.appendAndLogWarning(builder, "!", ";", "helper");
        TextHelper.appendAndLogWarning(builder, "x", "y", "z", "helper");
        // appendAndLogWarning logs the builder's whole content so far under the given tag, which
        // is why the earlier appends appear in each message.
        assertEquals("wabcdefghi1234<5>!;", ShadowLog.getLogsForTag("helper").get(0).msg);
        assertEquals("wabcdefghi1234<5>!;xyz", ShadowLog.getLogsForTag("helper").get(1).msg);
        assertEquals("p1q2", TextHelper.constructPrefixed(64, "p", 1, "q", 2).toString());
        assertEquals("go", TextHelper.createSimpleBuilder("g").append("o").toString());
        assertEquals("n=7", TextHelper.buildPrefixedString(8, "n=", 7));
        assertEquals("3x4", TextHelper.buildTwoIntWithLabels(8, "", 3, "x", 4));
        assertEquals("t9", TextHelper.buildStringWithLong(8, "t", 9L));
        assertEquals("t9s", TextHelper.buildStringWithLongAndSuffix(8, "t", 9L, "s"));
        XmlResourceParser parser = app.getResources().getLayout(R.layout.griditem);
        assertEquals(parser.getPositionDescription() + "!", TextHelper.appendAndReturn(parser, new StringBuilder(), "!"));

        assertNotNull(TextHelper.createRemoteException("lost", new IllegalStateException()));
        assertEquals("lost", ShadowLog.getLogsForTag("Ads").get(0).msg);

        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(ObjectWrapper.wrap("x").asBinder());
        parcel.setDataPosition(0);
        // getInterfaceFromBinder reads the strong binder back out of the parcel, so unwrapping it
        // returns the wrapped object.
        assertEquals("x", ObjectWrapper.unwrap(TextHelper.getInterfaceFromBinder(parcel)));

        RecyclerView list = new RecyclerView(app);
        // The view overload adds a space, then the list with its adapter, layout manager and
        // context, after the builder's existing text.
        assertEquals("E: " + list + ", adapter:null, layout:null, context:" + app, TextHelper.appendAndReturn(list, new StringBuilder("E:")));
    }
}
