package app.callhistory;

import android.view.MenuItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import reactive.SingleValueObservable;

/**
 * Type 0 invokes target as a no-argument callback. Any other type hands Unit to target, a relay
 * (the chat screen's menu relays).
 */
public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
	public final int type;
	public final Object target;

	public MenuItemClickListener(int i, Object obj) {
		this.type = i;
		this.target = obj;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		switch (this.type) {
			case 0:
				androidx.fragment.app.m_2 function0 = (androidx.fragment.app.m_2) this.target;
				Intrinsics.checkNotNullParameter(menuItem, "it");
				function0.invoke();
				break;
			default:
				com.jakewharton.rxrelay3.Relay singleValueObservable = (com.jakewharton.rxrelay3.Relay) this.target;
				Intrinsics.checkNotNullParameter(singleValueObservable, "$subject");
				Intrinsics.checkNotNullParameter(menuItem, "it");
				singleValueObservable.accept(Unit.INSTANCE);
				break;
		}
		// Returns true for every type, so the click is always reported as consumed.
		return true;
	}
}
