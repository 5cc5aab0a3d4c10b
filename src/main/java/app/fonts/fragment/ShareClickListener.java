/*
 * Shares the text of a TextView as plain text through an ACTION_SEND intent when the view is
 * clicked.
 */
package app.fonts.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

public final class ShareClickListener implements View.OnClickListener {
    public final EmojiTextFragment fragment;

    public final TextView textView;

    @Override
    public final void onClick(View view) {
        // Empty text starts nothing; otherwise the intent goes straight to startActivity without a
        // chooser.
        if (!textView.getText().toString().isEmpty()) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", textView.getText());
            intent.setType("text/plain");
            fragment.startActivity(intent);
        }
    }

    public ShareClickListener(EmojiTextFragment fragment, TextView textView) {
            super();
            this.fragment = fragment;
            this.textView = textView;
        }
}
