/*
 * Inflates the help layout. Once the fragment is attached to an activity, it starts
 * StringArrayLoader on a background thread.
 */
package app.fonts.fragment;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabeto.text.stylish.fonts.R;

public class HelpFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.help_frag, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // If there is no activity, the loader is not started at all.
        if (getActivity() != null) {
            new Thread(new StringArrayLoader(this)).start();
        }
    }
}
