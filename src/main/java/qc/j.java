package qc;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** A Hilt fragment's context wrapper under the minified name some fragments use. */
public final class j extends hilt.FragmentContextWrapper {
    public j(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public j(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
