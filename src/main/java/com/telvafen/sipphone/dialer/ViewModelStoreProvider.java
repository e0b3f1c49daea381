/*
 * Supplies, for a view-model lazy, either the owner's ViewModelStore or its default creation
 * extras, resolving the lazily held owner on each call.
 */
package com.telvafen.sipphone.dialer;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The producers of a fragment's view-model lazy: kind 4 the owner's store, kind 5 its creation extras. */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;
    public final int kind;

    public ViewModelStoreProvider(Lazy owner, int kind) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        // Any kind other than 4 goes to the extras branch, and an owner without a default factory
        // gets CreationExtras.Empty.
        if (kind == 4) {
            return storeOwner.getViewModelStore();
        }
        return storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
