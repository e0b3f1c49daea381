/*
 * Lazily supplies what a SelectExtensionFragment needs for view models and arguments, and kind
 * chooses the value. Kinds 0 to 2 return the host activity's view model store, default creation
 * extras and default factory, so view models obtained through them are shared with other fragments
 * of that activity. Kind 3 returns the fragment's arguments, and any other kind returns the
 * fragment itself.
 */
package app.forwarding.destination;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvafen.sipphone.forwarding.destcontrol.SelectExtensionFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSourceFunction extends Lambda implements Function0 {
    // Selects which value this producer supplies for the fragment.
    public final int kind;
    public final SelectExtensionFragment fragment;

    public FragmentSourceFunction(SelectExtensionFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    // Missing arguments fail fast with an IllegalStateException that names the
                    // fragment, instead of returning null.
                    if (arguments == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return arguments;
                }
            default:
                return this.fragment;
        }
    }
}
