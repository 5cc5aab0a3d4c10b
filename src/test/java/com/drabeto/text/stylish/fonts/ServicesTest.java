/*
 * Covers the work done outside the screens: the interstitial ad's timing, the store version check
 * behind the update dialog, and the declared push service. The version tests point the
 * store.listing.url system property at a local listing that reports a chosen version. The After
 * method puts the property back so later tests see its earlier value.
 */
package com.drabeto.text.stylish.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.ui.handlers.VersionCheckTask;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import store.StoreListing;

public class ServicesTest extends AppHost {
    public final String setting = System.getProperty("store.listing.url");

    @After
    public void restoreSetting() {
        System.setProperty("store.listing.url", setting);
    }

    @Test
    public void adLoads40sAfterStartShowsOnTheNextTabSwitchThenIsCleared() throws Exception {
        start();
        // No ad object exists just before the 40-second mark, and one more second of main-looper
        // time brings it.
        idle(39000);
        assertNull(main.interstitialAd);
        idle(1000);
        assertNotNull(main.interstitialAd);
        // The next tab switch shows a progress dialog first, and a second later the dialog is gone
        // and the ad field is null again.
        tab(1);
        Dialog showing = ShadowDialog.getLatestDialog();
        assertTrue(showing instanceof ProgressDialog && showing.isShowing());
        assertEquals("Showing ad", shadowOf((ProgressDialog) showing).getMessage());
        idle(1000);
        assertFalse(showing.isShowing());
        assertNull(main.interstitialAd);
    }

    @Test
    public void aNewerStoreVersionShowsTheUpdateDialogWhoseButtonOpensTheStore() throws Exception {
        // try-with-resources closes the listing as soon as the dialog appears, which is before its
        // button is tapped.
        try (StoreListing store = new StoreListing("1.1")) {
            System.setProperty("store.listing.url", store.url());
            start();
            // the host starts the application, whose check now reads the stand-in
            app.onCreate();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
        }
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The update button dismisses the dialog and opens the store page for this app's package.
        update.findViewById(R.id.update).performClick();
        assertFalse(update.isShowing());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()),
                shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void noDialogForAnEqualOrLowerVersionNoLabelNoNumberOrNoStore() throws Exception {
        start();
        // An equal or lower version, a missing version and a non-numeric label each give no
        // dialog. run is called directly on the test thread here.
        for (String version : new String[] {"1.0", "0.9", null, "Varies with device"}) {
            try (StoreListing store = new StoreListing(version)) {
                System.setProperty("store.listing.url", store.url());
                new VersionCheckTask((app_update_checker) app).run();
            }
        }
        // the last stand-in is closed: nothing answers there now
        new VersionCheckTask((app_update_checker) app).run();
        // Idling lets any dialog posted to the main thread appear before the test checks that none
        // did.
        idle(100);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pushServiceIsDeclaredAndTheHostCreatesIt() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        // The manifest must route the messaging event to this service.
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
        // Creating the service and passing it a new token must not throw.
        Robolectric.buildService(MyFirebaseMessagingService.class, event).create().get().onNewToken("token");
    }
}
