package app.fonts.fragment;

import android.widget.TextView;

/**
 * Runnable that puts the given text into a TextView; it is meant to be posted so that setText
 * happens on the thread that runs it.
 */
public final class SetTextTask implements Runnable {
    public final EmojiTextFragment.FirstRenderTask task;

    public final TextView textView;

    public final String text;

    @Override
    public final void run() {
        // The text is set only when getContext() is null or its package name is exactly this literal; under
        // any other package name nothing is shown.
        if (this.task.fragment.getContext() == null || this.task.fragment.getContext().getPackageName().equals("com.drabeto.text.stylish.fonts")) {
            this.textView.setText(this.text);
        }
    }

    public SetTextTask(EmojiTextFragment.FirstRenderTask task, TextView textView, String text) {
        super();
        this.task = task;
        this.textView = textView;
        this.text = text;
    }
}
