/*
 * Forwards both constructors unchanged to hilt.FragmentContextWrapper. One wraps a base context
 * and the other a layout inflater, each tied to the fragment.
 */
package injection;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** hilt.FragmentContextWrapper under the name some fragments use. */
public class FragmentContextWrapper extends hilt.FragmentContextWrapper {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
