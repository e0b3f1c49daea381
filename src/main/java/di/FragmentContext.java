package di;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import hilt.FragmentContextWrapper;

/** A Hilt fragment's context, under the name the participants picker uses. */
public final class FragmentContext extends FragmentContextWrapper {
    public FragmentContext(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentContext(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
