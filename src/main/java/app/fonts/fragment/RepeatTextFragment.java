/*
 * Wires a query field, a count field and a checkbox to one result TextView, and supplies
 * repeatText, which joins copies of a text with spaces or newlines. Each edit of the query or
 * count field starts a new thread running a helper task. That task is given the changed text, the
 * other inputs and the result view. A checkbox change goes to a listener holding both fields and
 * the result view. One more task is started after all listeners are attached.
 */
package app.fonts.fragment;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabeto.text.stylish.fonts.R;

public class RepeatTextFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.repeat_me_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views and listeners are set up only while the fragment is attached to an activity.
        if (getActivity() != null) {
            EditText eQuery = view.findViewById(R.id.edit_query);
            EditText eNumber = view.findViewById(R.id.number);
            TextView tResult = view.findViewById(R.id.text);
            CheckBox checkB = view.findViewById((R.id.checkbox));

            // Set up share button
            view.findViewById(R.id.share).setOnClickListener(new RepeatShareClickListener(this, tResult));


            // Set up text change listener
            eQuery.addTextChangedListener(new QueryWatcher(this) {
                // Only afterTextChanged does work; the other two TextWatcher callbacks are left
                // empty.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(final Editable s) {
                    // Every change starts its own thread, which gets the new text along with the
                    // count field, checkbox and result view.
                    Thread thread = new Thread(new PreviewUpdateTask(this, s, eNumber,checkB, tResult));
                    thread.start();
                }
            });

            // Set up text change listener
            eNumber.addTextChangedListener(new CountWatcher(this) {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(final Editable s) {
                    // Same pattern for the count field: the new count text goes to
                    // StyledTextUpdater together with the query field instead.
                    Thread thread = new Thread(new StyledTextUpdater(this, s, eQuery,checkB, tResult));
                    thread.start();
                }
            });

            // The checkbox listener is given both input fields and the same result view the
            // watchers write to.
            checkB.setOnCheckedChangeListener(new StyleCheckListener(this, eQuery, eNumber, tResult));


            // Started after every listener is set, this task covers the initial state before any
            // edit happens.
            Thread thread = new Thread(new DeferredStyleUpdate(this, eQuery, eNumber,checkB, tResult));
            thread.start();
        }
    }

    /**
     * Each copy is followed by a separator, the last one included: repeatText("ab", 3, false)
     * gives "ab ab ab ", and with vertical true it gives "ab\nab\nab\n". A count of zero or below
     * returns an empty string.
     */
    public final String repeatText(String text, int count, boolean vertical) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < count; i++) {
            result.append(text);
            if (vertical) {
                result.append("\n");
            } else {
                result.append(" ");
            }
        }
        return result.toString();
    }
}
