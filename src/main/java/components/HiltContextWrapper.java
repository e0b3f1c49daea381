package components;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import hilt.FragmentContextWrapper;

/** A Hilt fragment's context, under the name the chat screens use. */
public final class HiltContextWrapper extends FragmentContextWrapper {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
