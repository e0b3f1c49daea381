/*
 * Supplies ViewModel plumbing from a NavBackStackEntry held in a Kotlin Lazy. Depending on the
 * variant, it returns the entry's ViewModelStore, its default CreationExtras, or its default
 * ViewModelProvider factory. The Lazy is resolved on the first invoke of any variant, so the entry
 * is looked up only when a value is first needed. Every later call reuses the same entry.
 */
package app.chatlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavBackStackEntry;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
	public final int variant;
	public final Lazy lazyOwner;

	public ViewModelStoreProvider(Lazy lazy, int i) {
		super(0);
		this.variant = i;
		this.lazyOwner = lazy;
	}

	@Override
	public final Object invoke() {
		// Variants 0, 2, 5, 7, 10, 12, 14, 16, 18, 21, 23 and 25 return the store. Variants 1, 3,
		// 6, 8, 11, 13, 15, 17, 19, 22, 24 and 26 return the extras. Variants 4, 9 and 20 return
		// the factory.
		switch (variant) {
			case 0:
				return ((NavBackStackEntry) lazyOwner.getValue()).getViewModelStore();
			case 1:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelCreationExtras();
			case 2:
				return ((NavBackStackEntry) lazyOwner.getValue()).getViewModelStore();
			case 3:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelCreationExtras();
			case 4:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelProviderFactory();
			case 5:
				return ((NavBackStackEntry) lazyOwner.getValue()).getViewModelStore();
			case 6:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelCreationExtras();
			case 7:
				return ((NavBackStackEntry) lazyOwner.getValue()).getViewModelStore();
			case 8:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelCreationExtras();
			case 9:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelProviderFactory();
			case 10:
				return ((NavBackStackEntry) lazyOwner.getValue()).getViewModelStore();
			case 11:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelCreationExtras();
			case 12:
				return ((NavBackStackEntry) lazyOwner.getValue()).getViewModelStore();
			case 13:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelCreationExtras();
			case 14:
				return ((NavBackStackEntry) lazyOwner.getValue()).getViewModelStore();
			case 15:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelCreationExtras();
			case 16:
				return ((NavBackStackEntry) lazyOwner.getValue()).getViewModelStore();
			case 17:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelCreationExtras();
			case 18:
				return ((NavBackStackEntry) lazyOwner.getValue()).getViewModelStore();
			case 19:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelCreationExtras();
			case 20:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelProviderFactory();
			case 21:
				return ((NavBackStackEntry) lazyOwner.getValue()).getViewModelStore();
			case 22:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelCreationExtras();
			case 23:
				return ((NavBackStackEntry) lazyOwner.getValue()).getViewModelStore();
			case 24:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelCreationExtras();
			case 25:
				return ((NavBackStackEntry) lazyOwner.getValue()).getViewModelStore();
			case 26:
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelCreationExtras();
			default:
				// The default also returns the factory, for every variant outside 0 to 26,
				// including negative values.
				return ((NavBackStackEntry) lazyOwner.getValue()).getDefaultViewModelProviderFactory();
		}
	}
}
