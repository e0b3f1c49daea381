/*
 * Click listener whose action depends on kind. Kind 0 sends Unit to the owner's clicks target. Any
 * other kind sends the owner's current query text to its queries target, but only when that text
 * is non-empty.
 */
package app.actions;

import android.view.View;

import app.work.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import vd.f_2;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final ViewBindings owner;

    public ClickHandler(ViewBindings owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Same owner check as the default branch; both branches read only this owner.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Unit unit = Unit.INSTANCE;
                ((f_2) this.owner.clicks).d(unit);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                ViewBindings bindings = this.owner;
                Object obj = bindings.query;
                String query = (String) obj;
                // An empty query becomes null, so a click with no text sends nothing.
                if (query.length() <= 0) {
                    query = null;
                }
                if (query != null) {
                    ((f_2) bindings.queries).d(query);
                    return;
                }
                return;
        }
    }
}
