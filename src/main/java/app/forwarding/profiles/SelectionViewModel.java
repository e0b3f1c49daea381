/*
 * Keeps the dialog's chosen spinner position across configuration changes.
 */
package app.forwarding.profiles;

import androidx.lifecycle.ViewModel;

public final class SelectionViewModel extends ViewModel {
    public int selectedIndex;
}
