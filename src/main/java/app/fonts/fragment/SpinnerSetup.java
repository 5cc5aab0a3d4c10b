/*
 * Runs on the main thread after SpinnerLoader posts it with a delay. It fills the style spinner
 * and wires the selection listener and the Go button to the fragment and its input.
 */
package app.fonts.fragment;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.drabeto.text.stylish.fonts.R;

import java.util.ArrayList;

public final class SpinnerSetup implements Runnable {
    public final DecorationFragment fragment;
    /**
     * Holds the style names, with "Normal" at position 0 as added by SpinnerLoader.
     */
    public final ArrayList styles;
    public final Spinner spinner;
    public final EditText input;

    @Override
    public final void run() {
        // Because this is posted with a delay, the fragment may have lost its activity or view by
        // the time it runs. In that case nothing is wired.
        if (fragment.getActivity() != null && fragment.getView() != null) {
            // Set up the spinner adapter with available styles
            ArrayAdapter adapter = new ArrayAdapter(
                    fragment.getActivity(),
                    android.R.layout.simple_list_item_1,
                    styles
            );

            // Attach the adapter and listener
            spinner.setAdapter(adapter);
            // The Go button is looked up through the fragment's view, which the check above
            // guarantees is non-null.
            spinner.setOnItemSelectedListener(new SpinnerSelectListener(fragment, input));

            // Set up the "Go" button click listener
            fragment.getView().findViewById(R.id.go).setOnClickListener(new SpinnerClickListener(fragment, input, spinner));
        }
    }

    public SpinnerSetup(DecorationFragment fragment, ArrayList styles, Spinner spinner, EditText input) {
        this.fragment = fragment;
        this.styles = styles;
        this.spinner = spinner;
        this.input = input;
    }
}
