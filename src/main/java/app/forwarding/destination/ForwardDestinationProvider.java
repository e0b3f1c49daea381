/*
 * Supplies lazily requested values for the forward-destination fragment, with kind picking which.
 * Kind 0 wraps the fragment's forwarding service in a holder. Kinds 1 to 3 return the hosting
 * activity's view-model store, creation extras and factory, so the view model is scoped to the
 * activity. The default kind returns the fragment's arguments.
 */
package app.forwarding.destination;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationFragment;

import kotlin.jvm.functions.Function0;

import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Lazy value providers of ForwardDestinationFragment, selected by kind.
public final class ForwardDestinationProvider extends Lambda implements Function0 {
    public final int kind;
    public final ForwardDestinationFragment fragment;


    public ForwardDestinationProvider(ForwardDestinationFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A service that is not yet set throws UninitializedPropertyAccessException naming
                // service.
                ForwardDestinationService forwardDestinationService = fragment.destinationHelper;
                if (forwardDestinationService != null) {
                    return new ForwardDestinationServiceHolder(forwardDestinationService);
                }
                Intrinsics.throwUninitializedPropertyAccessException("service");
                throw null;
            case 1:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so kinds 1 to 3 only work while it is attached.
                return fragment.requireActivity().getViewModelStore();
            case 2:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // Missing arguments are treated as an error instead of being replaced by an empty
                // bundle.
                if (arguments != null)
                    return arguments;
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
    }
}
