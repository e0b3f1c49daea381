package com.telvafen.sipphone.chats.sms;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/** The SMS creation screen as CreateSmsBinder drives it. */
public interface CreateSmsView {
    LifecycleOwner lifecycleOwner();

    /** Each submit gives the entered SMS parameters (first) with the screen's extra state. */
    Observable<Function0<Pair<CreateSmsBinder.Params, Object>>> submitRequests();

    void finishWithResult(Object result);
}
