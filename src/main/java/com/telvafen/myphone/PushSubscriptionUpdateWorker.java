/*
 * A MyPhoneWorker whose buildWork hands the whole input Data, without reading any key, to a
 * DeferredTaskSupplier, and wraps that supplier in a DialerActionConsumer to form the run's Maybe.
 * It also stores providers for the push token updater, notifications and asserts, and keeps its
 * own reference to the scheduler provider.
 */
package com.telvafen.myphone;

import actions.DialerActionConsumer;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.telvafen.sipphone.SchedulerProvider;

import javax.inject.Provider;

import le.Intrinsics;

import app.push.DeferredTaskSupplier;

import io.reactivex.rxjava3.core.Maybe;

import androidx.work.Data;

public final class PushSubscriptionUpdateWorker extends MyPhoneWorker {
    public final Provider asserts;
    public final Provider notifications;
    public final SchedulerProvider schedulers3;
    public final Provider pushTokenUpdater;

    public PushSubscriptionUpdateWorker(
            Context context,
            WorkerParameters params,
            SchedulerProvider schedulers,
            Provider mfConnectionControl,
            Provider asserts,
            Provider pushTokenUpdater,
            Provider notifications
    ) {
        super(context, params, schedulers, mfConnectionControl);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(mfConnectionControl, "mfConnectionControl");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(pushTokenUpdater, "pushTokenUpdater");
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.schedulers3 = schedulers;
        this.asserts = asserts;
        this.pushTokenUpdater = pushTokenUpdater;
        this.notifications = notifications;
    }

    @Override
    public final Maybe buildWork(Data params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // This is the same supplier type that the base class's createWork uses, but here it is
        // given 3 and the input Data rather than 2 and an attempt label.
        DeferredTaskSupplier pushTokenUpdateFlow =
                new DeferredTaskSupplier(this,
                        3,
                        params);
        // The wrapper uses the same code, 2, that ChatReplyWorker uses.
        return new DialerActionConsumer(2, pushTokenUpdateFlow);
    }
}
