package app.common;

import android.content.DialogInterface;

/**
 * Emits TRUE for kind 0 and FALSE for other kinds when the button is clicked. h() is checked
 * first, and when it returns true the click emits nothing.
 */
public final class DialogResultListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final gd.d_2 callback;

    public DialogResultListener(gd.d_2 singleEmitter, int i) {
        this.kind = i;
        this.callback = singleEmitter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        gd.d_2 singleEmitter = this.callback;
        switch (i2) {
            case 0:
                if (!singleEmitter.h()) {
                    singleEmitter.d(Boolean.TRUE);
                    return;
                }
                return;
            default:
                if (!singleEmitter.h()) {
                    singleEmitter.d(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
