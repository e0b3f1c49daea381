/*
 * Kotlin no-argument supplier whose variant decides what it returns from the stored source. Almost
 * every variant treats the source as a Lazy of a ViewModelStoreOwner and resolves it on each call.
 * It then returns either that owner's ViewModelStore or its default CreationExtras. Variant 18 is
 * the one exception and returns the source itself. Many instances can share one Lazy, one per
 * lookup kind.
 */
package app.chat;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	/**
	 * Up to 17, even variants return the store and odd ones return the extras. Variant 18 returns
	 * the source. From 19 to 27 the parity flips, with odd for the store and even for the extras.
	 * Any other value gives the extras.
	 */
	public final int variant;
	/**
	 * This is a Lazy for every variant but 18, where it may be any object. The cast in each branch
	 * throws ClassCastException if it is not a Lazy.
	 */
	public final Object source;

	public ViewModelSupplier(int i, Object obj) {
		// Arity 0: invoke takes no argument.
		super(0);
		this.variant = i;
		this.source = obj;
	}

	@Override
	public final Object invoke() {
		Object obj = this.source;
		switch (this.variant) {
			case 0:
				// getValue runs the Lazy's initializer on first use only, so the owner is created
				// by the first call of any instance sharing this Lazy and reused afterwards.
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			case 1:
				// The resolved value must be a ViewModelStoreOwner, or the cast throws before any
				// factory check is made.
				ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				// An owner that does not implement HasDefaultViewModelProviderFactory yields null
				// here.
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
				// Such an owner gets CreationExtras.Empty instead of its own extras, so whatever
				// reads them finds no entries.
				return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 2:
				// Same lookup as variant 0. The owner used is decided by the Lazy passed as
				// source, not by which store variant is chosen.
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			case 3:
				// Same as variant 1. Each store variant below 18 is followed by its extras
				// variant, pairing 0 with 1, 2 with 3, and so on up to 16 with 17.
				ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
				return hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 4:
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			case 5:
				ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
				return hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 6:
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			case 7:
				ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
				return hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 8:
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			case 9:
				ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
				return hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 10:
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			case 11:
				ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
				return hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 12:
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			case 13:
				ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
				return hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 14:
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			case 15:
				ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
				return hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 16:
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			case 17:
				ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
				return hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 18:
				// Returns the stored object unchanged, without resolving it as a Lazy or casting
				// it.
				return obj;
			case 19:
				// From here on the store variants are odd: 19, 21, 23, 25 and 27.
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			case 20:
				// Variants 20, 22, 24 and 26 return the extras, as the odd variants below 18 do.
				ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
				return hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 21:
				// Same store lookup as 19. Only the ViewModelStoreOwner cast checks what the Lazy
				// produced.
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			case 22:
				ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner11 : null;
				return hasDefaultViewModelProviderFactory11 != null ? hasDefaultViewModelProviderFactory11.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 23:
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			case 24:
				ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner12 : null;
				return hasDefaultViewModelProviderFactory12 != null ? hasDefaultViewModelProviderFactory12.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 25:
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			case 26:
				ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner13 : null;
				return hasDefaultViewModelProviderFactory13 != null ? hasDefaultViewModelProviderFactory13.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 27:
				return ((ViewModelStoreOwner) ((Lazy) obj).getValue()).getViewModelStore();
			// Any variant from 28 up, and any negative value, lands here and returns the extras,
			// falling back to CreationExtras.Empty as the other extras branches do.
			default:
				ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) ((Lazy) obj).getValue();
				HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner14 : null;
				return hasDefaultViewModelProviderFactory14 != null ? hasDefaultViewModelProviderFactory14.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
		}
	}
}
