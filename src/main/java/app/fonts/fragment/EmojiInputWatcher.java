/*
 * Watches the emoji field. After each edit it starts a thread that re-renders the banner from the
 * main text in input and the edited emoji.
 */
package app.fonts.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class EmojiInputWatcher implements TextWatcher {
    /**
     * EmojiUpdateTask reads textConverter through this fragment.
     */
    public final EmojiTextFragment fragment;
    public final EditText input;
    public final TextView textView;

    public EmojiInputWatcher(EmojiTextFragment fragment, EditText input, TextView textView) {
        this.fragment = fragment;
        this.input = input;
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Each edit starts its own thread.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Start a new background thread to handle text conversion
        new Thread(new EmojiUpdateTask(EmojiInputWatcher.this, editable)).start();
    }
}
