/*
 * Static accessors for the computation, io and single schedulers held in Schedulers, each
 * reachable under several alias names. io, ioScheduler, background and backgroundScheduler all
 * return the io scheduler, and defaultScheduler returns the computation scheduler.
 */
package com.telvafen.sipphone;

import app.fragments.WizardStepSupplier;

import android.support.v4.media.session.i;

import app.core2.DeferredFactory;

import kotlin.jvm.internal.Intrinsics;

import app.schedule.Schedulers;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.Lazy;

public final class SchedulerProvider {
    public final Lazy lazyScheduler = i.v(DeferredFactory.executor);

    public SchedulerProvider() {
        i.v(new WizardStepSupplier(27, this));
    }

    public static Scheduler getComputationScheduler() {
        Scheduler scheduler = Schedulers.computationScheduler;
        // Throws if the static scheduler field is still null.
        Intrinsics.checkNotNullExpressionValue(scheduler, "computation(...)");
        return scheduler;
    }

    public static Scheduler getIoScheduler() {
        Scheduler scheduler = Schedulers.ioScheduler;
        Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
        return scheduler;
    }

    public static Scheduler getSingleScheduler() {
        Scheduler scheduler = Schedulers.singleScheduler;
        Intrinsics.checkNotNullExpressionValue(scheduler, "single(...)");
        return scheduler;
    }
    public static Scheduler io() {
        return getIoScheduler();
    }

    public static Scheduler ioScheduler() {
        return getIoScheduler();
    }

    public static Scheduler background() {
        return getIoScheduler();
    }

    public static Scheduler backgroundScheduler() {
        return getIoScheduler();
    }

    public static Scheduler single() {
        return getSingleScheduler();
    }

    public static Scheduler singleScheduler() {
        return getSingleScheduler();
    }

    public static Scheduler computation() {
        return getComputationScheduler();
    }

    public static Scheduler computationScheduler() {
        return getComputationScheduler();
    }

    public static Scheduler defaultScheduler() {
        return getComputationScheduler();
    }
}
