/*
 * Pairs a bound row's root view with its details button and is emitted on each bind through
 * PresenceAdapter.menuRequests; equality and hash cover both views.
 */
package blf2;

import android.view.View;

public final class MenuViews {
	public final View menuButton;
	public final View rootView;

	public MenuViews(View view, View view2) {
		le.h_2.e(view, "rootView");
		le.h_2.e(view2, "menuButton");
		this.rootView = view;
		this.menuButton = view2;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MenuViews)) {
			return false;
		}
		MenuViews menuViews = (MenuViews) obj;
		return le.h_2.a(this.rootView, menuViews.rootView) && le.h_2.a(this.menuButton, menuViews.menuButton);
	}

	public final int hashCode() {
		return this.menuButton.hashCode() + (this.rootView.hashCode() * 31);
	}

	public final String toString() {
		// The printed label reads ViewsForMenu, not the class name.
		return "ViewsForMenu(rootView=" + this.rootView + ", menuButton=" + this.menuButton + ")";
	}
}
