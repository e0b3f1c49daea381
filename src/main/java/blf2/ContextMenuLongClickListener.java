/*
 * Handles a long press, with kind choosing the action. Kind 0 opens the host activity's context
 * menu for a menu button on behalf of a PresenceFragment. Any other kind copies a string to the
 * clipboard through a ContactBadgeBaseViewHolder's clipboard service. Both branches return true,
 * so the long press is always consumed.
 */
package blf2;

import android.app.Activity;
import android.view.View;

import com.telvafen.sipphone.presence.PresenceFragment;

import contactbadge.ContactBadgeBaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * As with the menu listener, owner and argument must match kind, or the casts fail only at
     * long-press time.
     */
    public ContextMenuLongClickListener(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                PresenceFragment fragment = (PresenceFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View menuButton = (View) this.argument;
                Intrinsics.checkNotNullParameter(menuButton, "$menuButton");
                Activity activity = fragment.getActivity();
                // A detached fragment has no activity. In that case no menu opens, but the press
                // is still reported as handled.
                if (activity != null) {
                    activity.openContextMenu(menuButton);
                }
                return true;
            }
            default: {
                ContactBadgeBaseViewHolder holder = (ContactBadgeBaseViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                String text = (String) this.argument;
                Intrinsics.checkNotNullParameter(text, "$data");
                holder.clipboardService.copyToClipboard(text);
                return true;
            }
        }
    }
}
