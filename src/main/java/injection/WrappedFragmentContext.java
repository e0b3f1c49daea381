/*
 * Passes both constructors to FragmentContextWrapper, which hands them on to
 * hilt.FragmentContextWrapper; this class adds no behavior.
 */
package injection;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

/** Another name for FragmentContextWrapper. */
public final class WrappedFragmentContext extends FragmentContextWrapper {
    public WrappedFragmentContext(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public WrappedFragmentContext(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
