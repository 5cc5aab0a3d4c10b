package app.fonts.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Shares the output text as plain text through an ACTION_SEND intent.
 */
public final class RepeatShareClickListener implements View.OnClickListener {
    /**
     * The activity is started through this fragment.
     */
    public final RepeatTextFragment owner;
    public final TextView output;

    @Override
    public final void onClick(View view) {
        // Only share when the TextView has text
        if (!output.getText().toString().isEmpty()) {
            // Starting the activity may fail, for example when no app handles the intent; the
            // exception is only logged.
            try {
                // Create a sharing intent
                Intent shareIntent = new Intent("android.intent.action.SEND");
                // Passes the CharSequence itself, so any styling in the text goes with it.
                shareIntent.putExtra("android.intent.extra.TEXT", output.getText());
                // With the plain-text type, any app that accepts shared text can offer itself.
                shareIntent.setType("text/plain");

                // Start the share activity
                owner.startActivity(shareIntent);
            } catch (Exception e) {
                // Handle any errors during the sharing process
                e.printStackTrace();
            }
        }
    }

    /**
     * output is read at click time, so whatever it shows then is what gets shared.
     */
    public RepeatShareClickListener(RepeatTextFragment owner, TextView output) {
        this.owner = owner;
        this.output = output;
    }
}
