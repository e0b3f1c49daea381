package com.telvafen.sipphone.chats.viewholders;

import android.view.View;

public final class ViewClickDelegate implements View.OnClickListener {
    public final int kind;
    public final le.i callback;

    public ViewClickDelegate(int kind, ke.l_2 callback) {
        this.kind = kind;
        // The callback must be an le.i, or this cast throws. onClick casts it again to ke.l_2.
        this.callback = (le.i) callback;
    }

    @Override
    public final void onClick(View view) {
        // Every kind value takes the same path.
        switch (kind) {
            case 0:
                {
                    ((ke.l_2) callback).b(view);
                    return;
                }
            default:
                {
                    ((ke.l_2) callback).b(view);
                    return;
                }
        }
    }
}
