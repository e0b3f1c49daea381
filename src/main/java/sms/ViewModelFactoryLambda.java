/*
 * Supplies the ViewModel factory for a fragment. Each call resolves the lazy owner and prefers the
 * owner's default factory, falling back to the fragment's own.
 */
package sms;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The factory producer of a fragment's view model (kind 14): the owner's default factory, else the fragment's. */
public final class ViewModelFactoryLambda implements Function0 {
    public final Fragment fragment;
    public final int kind;
    public final Lazy owner;

    public ViewModelFactoryLambda(Fragment fragment, int kind, Lazy owner) {
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object storeOwner = owner.getValue();
        // If the owner does not implement HasDefaultViewModelProviderFactory, the fragment's
        // default factory is returned instead.
        return storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory()
                : fragment.getDefaultViewModelProviderFactory();
    }
}
