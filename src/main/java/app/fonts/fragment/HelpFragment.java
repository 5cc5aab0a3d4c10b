package app.fonts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabeto.text.stylish.fonts.R;

public class HelpFragment extends b.l.b.m {
    @Override
    public View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.help_frag, viewGroup, false);
    }

    @Override
    public void d0(View view, Bundle bundle) {
        // Does nothing when detached.
        if (g() != null) {
            new Thread(new StringArrayLoader(this)).start();
        }
    }
}
