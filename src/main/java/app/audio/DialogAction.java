/*
 * Runs one of two actions against a MultiFunction owner: kind 0 abandons its focus request with
 * flag true, and any other kind switches it to mode 3, as AudioRequestSupplier does for a speech
 * request when focus is already held.
 */
package app.audio;

import app.dispatch3.MultiFunction;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class DialogAction implements Action {
    public final int kind;
    public final MultiFunction owner;

    public DialogAction(MultiFunction target, int type) {
        kind = type;
        owner = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.abandon(true);
                return;
        }

        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.setMode(3);
    }
}
