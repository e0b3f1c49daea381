/*
 * Forwards both constructors unchanged to hilt.FragmentContextWrapper. One wraps a base context
 * and the other a layout inflater, each bound to the fragment.
 */
package injection;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** hilt.FragmentContextWrapper under the name the forwarding destination screen uses. */
public class InjectionContextWrapper extends hilt.FragmentContextWrapper {
    public InjectionContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public InjectionContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
