/*
 * Click listener that passes the clicked view to a single Function1 callback. The kind value is
 * stored, but both branches do the same thing, so it does not change the behavior. The constructor
 * casts the callback to kotlin's Lambda, so any other Function1 throws ClassCastException there.
 */
package com.telvafen.sipphone.chats.viewholders;

import android.view.View;

public final class ViewClickDelegate implements View.OnClickListener {
    public final int kind;
    public final kotlin.jvm.internal.Lambda callback;

    public ViewClickDelegate(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = (kotlin.jvm.internal.Lambda) callback;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds call the callback with the same view, so callers may pass any kind.
        switch (kind) {
            case 0:
                {
                    ((kotlin.jvm.functions.Function1) callback).invoke(view);
                    return;
                }
            default:
                {
                    ((kotlin.jvm.functions.Function1) callback).invoke(view);
                    return;
                }
        }
    }
}
