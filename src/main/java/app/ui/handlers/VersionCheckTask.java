package app.ui.handlers;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drabeto.text.stylish.fonts.app_update_checker;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.IOException;

/**
 * Reads the store listing's version and broadcasts "main2" with int 2 when the installed version
 * is lower. The fetch blocks for up to 30 s, so run it off the main thread.
 */
public class VersionCheckTask implements Runnable {
    public final app_update_checker updateChecker;

    public VersionCheckTask(app_update_checker updateChecker) {
        this.updateChecker = updateChecker;
    }

    @Override
    public void run() {
        // Stays null if the fetch fails or no "Current Version" label is found, and then no
        // comparison is made.
        String appStoreVersion = null;

        try {
            // The store.listing.url property points the check at another listing, such as a local stand-in.
            Document doc = Jsoup.connect(System.getProperty("store.listing.url", "https://play.google.com/store/apps/details?id=") + updateChecker.getPackageName() + "&hl=en")
                    .timeout(30000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com")
                    .get();

            // the store version is the text of the elements next to "Current Version"
            for (Element label : doc.getElementsContainingOwnText("Current Version")) {
                Elements siblings = label.siblingElements();
                for (Element sibling : siblings) {
                    // Each sibling overwrites the last, so the final sibling's text is the one
                    // used.
                    appStoreVersion = sibling.text();
                }
            }
        } catch (IOException e) {
            // A network or parse failure is only printed; the check then ends with no broadcast.
            e.printStackTrace();
        }

        if (appStoreVersion != null && !appStoreVersion.isEmpty()) {
            try {
                PackageManager pm = this.updateChecker.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(this.updateChecker.getPackageName(), 0);

                String uploadVersion = packageInfo.versionName;
                // The versions are compared number by number, a missing one counting as 0; for
                // example "1.10" is below "2.0", and "2.1" below "2.2", which triggers the broadcast.
                String[] currVersion = uploadVersion.split("\\.");

                String[] appCurr = appStoreVersion.split("\\.");

                // A part that is not a number throws NumberFormatException, which is caught
                // below, and no broadcast is sent.
                int compare = 0;
                for (int i = 0; compare == 0 && i < Math.max(currVersion.length, appCurr.length); i++) {
                    compare = Integer.compare(i < currVersion.length ? Integer.parseInt(currVersion[i]) : 0,
                            i < appCurr.length ? Integer.parseInt(appCurr[i]) : 0);
                }
                if (compare < 0) {
                    Intent checkVersionIntent = new Intent("main2").putExtra("int", 2);
                    LocalBroadcastManager.getInstance(this.updateChecker.getApplicationContext()).sendBroadcast(checkVersionIntent);
                }
            } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
