/*
 * Resolves the view model owner from the Lazy on each call rather than at construction, then
 * returns that owner's store or its creation extras depending on kind.
 */
package providers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The store (kind 19) and creation extras (kind 20) producers of a view model taken from a lazily found owner. */
public final class StoreOwnerLambda implements Function0 {
    public final int kind;
    public final Lazy owner;

    public StoreOwnerLambda(int kind, Lazy owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        // Only kind 19 yields the store; any other kind, not just 20, takes the extras branch.
        if (kind == 19) {
            return storeOwner.getViewModelStore();
        }
        // An owner without a default factory gets CreationExtras.Empty, so the view model factory
        // receives empty extras instead of null.
        return storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
