/*
 * Supplier for view-model lookups that returns one of two results, chosen by variant, from a
 * lazily obtained ViewModelStoreOwner. Even variants from 0 to 28 return the owner's
 * ViewModelStore. Odd variants, and every value above 28 or below 0, return creation extras: the
 * owner's default extras when it implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise. The owner comes from the lazy on each invoke, so it is resolved
 * at first use and not at construction.
 */
package app.forwarding.destination;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int variant;
    public final Object lazyOwner;

    /**
     * super(0) declares a function of zero arguments. variant selects the branch, and lazyOwner
     * must resolve to a ViewModelStoreOwner or the casts in invoke fail.
     */
    public ViewModelStoreProvider(kotlin.Lazy lazyViewModelOwner, int i) {
        super(0);
        this.variant = i;
        this.lazyOwner = lazyViewModelOwner;
    }

    @Override
    public final Object invoke() {
        // The variants come in pairs: an even number gives the store, and the odd number after it
        // gives the extras.
        switch (this.variant) {
            case 0:
                // A kotlin.Lazy computes its value once, so repeated invokes reuse the same owner.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                // An owner without a default factory gives null here, which selects the empty
                // extras on the next line.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                // CreationExtras.Empty holds no entries, so a factory that reads a key from it
                // gets null.
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                // Variant 2 does the same store lookup as variant 0.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 3:
                // Variant 3 does the same extras lookup as variant 1, including the Empty
                // fallback.
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                return hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                // Variant 4 returns the owner's store.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 5:
                // Variant 5 returns default extras or Empty.
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                return hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                // Variant 6 returns the owner's store.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 7:
                // Variant 7 returns default extras or Empty.
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                return hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 8:
                // Variant 8 returns the owner's store.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 9:
                // Variant 9 returns default extras or Empty.
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                return hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 10:
                // Variant 10 returns the owner's store.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 11:
                // Variant 11 returns default extras or Empty.
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                return hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 12:
                // Variant 12 returns the owner's store.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 13:
                // Variant 13 returns default extras or Empty.
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
                return hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 14:
                // Variant 14 returns the owner's store.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 15:
                // Variant 15 returns default extras or Empty.
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
                return hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 16:
                // Variant 16 returns the owner's store.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 17:
                // Variant 17 returns default extras or Empty.
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
                return hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 18:
                // Variant 18 returns the owner's store.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 19:
                // Variant 19 returns default extras or Empty.
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
                return hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 20:
                // Variant 20 returns the owner's store.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 21:
                // Variant 21 returns default extras or Empty.
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner11 : null;
                return hasDefaultViewModelProviderFactory11 != null ? hasDefaultViewModelProviderFactory11.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 22:
                // Variant 22 returns the owner's store.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 23:
                // Variant 23 returns default extras or Empty.
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner12 : null;
                return hasDefaultViewModelProviderFactory12 != null ? hasDefaultViewModelProviderFactory12.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 24:
                // Variant 24 returns the owner's store.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 25:
                // Variant 25 returns default extras or Empty.
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner13 : null;
                return hasDefaultViewModelProviderFactory13 != null ? hasDefaultViewModelProviderFactory13.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 26:
                // Variant 26 returns the owner's store.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 27:
                // Variant 27 returns default extras or Empty.
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner14 : null;
                return hasDefaultViewModelProviderFactory14 != null ? hasDefaultViewModelProviderFactory14.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 28:
                // Variant 28 is the last one that returns a store; anything above it falls through
                // to the default.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue()).getViewModelStore();
            default:
                // The default handles 29 and every other unlisted value, including negative ones,
                // and always returns extras, never a store. Passing an unexpected variant
                // therefore returns a CreationExtras where a caller may expect a ViewModelStore,
                // and a cast by that caller would fail.
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner15 : null;
                return hasDefaultViewModelProviderFactory15 != null ? hasDefaultViewModelProviderFactory15.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
