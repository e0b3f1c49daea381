/*
 * Clickable text span that runs its CallQuery action each time the span is tapped.
 */
package app.fragments;

import android.text.style.ClickableSpan;
import android.view.View;

import runtime.Intrinsics;

public final class LinkSpan extends ClickableSpan {
    /**
     * Invoked with no arguments on every click.
     */
    public final CallQuery action;
    public LinkSpan(CallQuery action) {
        this.action = action;
    }
    @Override
    public final void onClick(View widget) {
        Intrinsics.e(widget, "widget");
        this.action.invoke();
    }
}
