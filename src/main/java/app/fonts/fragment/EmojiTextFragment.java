/*
 * Renders the main text as a banner drawn with the emoji text, using BannerFont, and shows the
 * result in a TextView with a share button. Edits to either field re-render on a new background
 * thread, which reads both fields and posts the result to the main looper. A separate task does
 * the initial render, since the seeded text is set before any watcher is attached.
 */
package app.fonts.fragment;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.handlers.BannerFont;

import com.drabeto.text.stylish.fonts.R;

public class EmojiTextFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public BannerFont textConverter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.emoji_text_frag, viewGroup, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        if (getActivity() != null) {
            final TextView textView = view.findViewById(R.id.text);
            final EditText text = view.findViewById(R.id.edit_query);
            // This text is set before the watcher is added, so it triggers no render. The initial
            // render comes from the FirstRenderTask thread below.
            text.setText("LOVE");
            final EditText emojiInput = view.findViewById(R.id.editEmoji);
            view.findViewById(R.id.share).setOnClickListener(new ShareClickListener(this, textView));

            // The converter must exist before the watchers and the render thread are started,
            // because all of them read this field.
            textConverter = new BannerFont();

            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(final Editable editable) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The other field's current text is read here on the worker thread, so
                            // each render pairs this edit with whatever the emoji field holds at
                            // that moment.
                            final String rendered = textConverter.render(editable.toString(), emojiInput.getText().toString());
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(() -> textView.setText(rendered));
                        }
                    }).start();
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
            });
            emojiInput.addTextChangedListener(new EmojiInputWatcher(this, text, textView));
            // Inside run, this refers to the anonymous task, so SetTextTask receives that task
            // along with the view and the rendered text.
            new Thread(new FirstRenderTask(this) {
                @Override
                public void run() {
                    final String rendered = textConverter.render(text.getText().toString(), emojiInput.getText().toString());
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new SetTextTask(this, textView, rendered));
                }
            }).start();
        }
    }

    /**
     * The first render of the banner; SetTextTask reads its fragment.
     */
    public abstract static class FirstRenderTask implements Runnable {
        public final EmojiTextFragment fragment;

        public FirstRenderTask(EmojiTextFragment fragment) {
            this.fragment = fragment;
        }
    }
}
