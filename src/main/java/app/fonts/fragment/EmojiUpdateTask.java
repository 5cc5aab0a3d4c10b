package app.fonts.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.widget.TextView;

/**
 * Worker that re-renders after an emoji edit and posts the text to the main thread.
 */
public class EmojiUpdateTask implements Runnable {
    public final EmojiInputWatcher watcher;
    public final Editable editable;

    public EmojiUpdateTask(EmojiInputWatcher watcher, Editable editable) {
        this.watcher = watcher;
        this.editable = editable;
    }

    @Override
    public void run() {
        // Render the main text with the edited emoji using textConverter
        final String rendered = watcher.fragment.textConverter.render(watcher.input.getText().toString(), editable.toString());
        // Update the TextView on the main thread
        Handler handler = new Handler(Looper.getMainLooper());
        TextView textView = watcher.textView;
        handler.post(() -> textView.setText(rendered));
    }
}
