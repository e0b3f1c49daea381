package targets;

import androidx.fragment.app.Fragment;

/** The fragment a deferred UI action runs against. */
public final class FragmentTarget {
    public final Fragment fragment;

    public FragmentTarget(Fragment fragment) {
        this.fragment = fragment;
    }
}
