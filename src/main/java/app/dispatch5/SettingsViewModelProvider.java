/*
 * Supplies the parts of a SettingsFragment's host activity that an activity-scoped view model
 * lookup needs. Kind 0 returns the view model store, kind 1 the default creation extras, and any
 * other kind the default factory. requireActivity throws IllegalStateException when the fragment
 * is not attached.
 */
package app.dispatch5;

import com.telvafen.sipphone.settings.SettingsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsViewModelProvider extends Lambda implements Function0 {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsViewModelProvider(SettingsFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

}
