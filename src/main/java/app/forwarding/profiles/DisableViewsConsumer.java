/*
 * Disables the status spinner of the MessageFormBinding in a Triple's second slot and the View in
 * its third, ignoring the first. StatusDialogConsumer kind 2 enables both again. The consumer
 * holds no state, so one shared INSTANCE serves every caller.
 */
package app.forwarding.profiles;

import android.view.View;

import app.binding.MessageFormBinding;

import le.Intrinsics;

import kotlin.Triple;

import io.reactivex.rxjava3.functions.Consumer;

public final class DisableViewsConsumer implements Consumer {
    public static final DisableViewsConsumer INSTANCE = new DisableViewsConsumer();

    @Override
    public final void accept(Object obj) {
        Triple triple = (Triple) obj;
        Intrinsics.e(triple, "<name for destructuring parameter 0>");
        MessageFormBinding fwProfileData = (MessageFormBinding) triple.getSecond();
        View outAfterDisconnect = (View) triple.getThird();
        fwProfileData.statusList.setEnabled(false);
        outAfterDisconnect.setEnabled(false);
    }
}
