/*
 * Turns a tap on one of the share sheet's cells into an action on one fixed text: copying it with
 * a toast, offering it through the system chooser, or sending it straight to one app's package.
 * Both send paths build their intent from sendIntent, so each target gets the same plain-text
 * ACTION_SEND payload, and positions outside 0 to 5 do nothing.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.drabeto.text.stylish.fonts.Main2Activity;
import com.drabeto.text.stylish.fonts.R;

/**
 * The share sheet's cells, in ShareAdapter's order: copy, share, Instagram, Facebook, WhatsApp,
 * Twitter.
 */
public final class ShareItemClickListener implements AdapterView.OnItemClickListener {
    public final Main2Activity activity;
    /**
     * The text every cell acts on, fixed when the sheet is built.
     */
    public final String text;

    public ShareItemClickListener(Main2Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The text also serves as the clip's label, and the content a paste returns is the
                // same string.
                clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
                Toast.makeText(activity, activity.getString(R.string.copied), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // A null title leaves the chooser with the platform's default heading.
                activity.startActivity(Intent.createChooser(sendIntent(), null));
                break;
            case 2:
                sendTo("com.instagram.android", "Instagram");
                break;
            case 3:
                sendTo("com.facebook.katana", "Facebook");
                break;
            case 4:
                sendTo("com.whatsapp", "WhatsApp");
                break;
            case 5:
                sendTo("com.twitter.android", "Twitter");
                break;
        }
    }

    public final Intent sendIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    /**
     * Sends the text straight to one app; a toast says so when that app is not installed.
     */
    public final void sendTo(String packageName, String appName) {
        try {
            // setPackage limits resolution to that one package, so if it has no matching activity,
            // startActivity throws rather than falling back to another app.
            activity.startActivity(sendIntent().setPackage(packageName));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, appName + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
