/*
 * Computes a repeated form of the watched text from the count field and the reverse checkbox, then
 * posts the result into a preview TextView on the main looper.
 */
package app.fonts.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public final class PreviewUpdateTask implements Runnable {

	public final QueryWatcher watcher;
	public final Editable editable;
	public final EditText editText;
	public final CheckBox checkBox;
	public final TextView previewView;

	@Override
	public final void run() {
		try {
			RepeatTextFragment fragment = watcher.fragment;
			String text = editable.toString();
			// The count field must hold a whole number. Empty or non-numeric text throws, the
			// catch prints the error, and the preview keeps its old text.
			int repeatCount = Integer.valueOf(editText.getText().toString());
			boolean inReverse = checkBox.isChecked();
			String styledText = fragment.repeatText(text, repeatCount, inReverse);
			new Handler(Looper.getMainLooper()).post(
				() -> previewView.setText(styledText)
			);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public PreviewUpdateTask(QueryWatcher watcher, Editable editable, EditText editText, CheckBox checkBox, TextView previewView) {
		this.watcher = watcher;
		this.editable = editable;
		this.editText = editText;
		this.checkBox = checkBox;
		this.previewView = previewView;
	}
}
