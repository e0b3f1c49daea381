/*
 * Counts how many users hold the connection to the phone system. startTagged increments the count,
 * and the first start subscribes to profile changes, signals and system events. releaseTagged
 * decrements it, and when the count reaches zero it drops those subscriptions and logs out the
 * controller. Both methods check that they run on the main thread, because the counter has no
 * other synchronization. Each call is kept in a ten-entry history, which is printed if releases
 * ever outnumber starts.
 */
package app.push;

import app.core2.LogLevel;
import app.helpers.AppUtils;
import app.telephony.Initable;
import app.threading.ThreadUtils;
import app.util.CommonUtils;
import app.util.ConferenceHashing;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;

import le.Intrinsics;

import kotlin.collections.ArrayDeque;

public final class ConferenceSessionManager implements Initable {
    public final Asserts asserts;
    public final disposables.CompositeDisposable disposables;
    public final FcmTokenUpdater fcmTokenUpdater;
    public final MyPhoneController myPhoneController;
    /**
     * Holds the last ten start and release messages, oldest first, for the mismatch report.
     */
    public final ArrayDeque recentCalls;
    /**
     * Counts starts not yet matched by a release. Zero means idle, and a negative value means a
     * release came without a start.
     */
    public int refCount;
    /**
     * Each emission of this subject is paired with the latest active profile name, but only after
     * the first start subscribes.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject signals;
    public final Logger logger;
    public final ProfileRegistry profileRegistry;

    public ConferenceSessionManager(ProfileRegistry profileRegistry, MyPhoneController controller, FcmTokenUpdater tokenUpdater, Logger log, Asserts asserts) {
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(tokenUpdater, "tokenUpdater");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        this.profileRegistry = profileRegistry;
        this.myPhoneController = controller;
        this.fcmTokenUpdater = tokenUpdater;
        this.logger = log;
        this.asserts = asserts;
        this.disposables = new disposables.CompositeDisposable(1);
        this.signals = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.recentCalls = new ArrayDeque(10);
    }

    @Override
    public final void releaseTagged(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        String tag = MfConnectionTags.TAG;
        Asserts asserts = this.asserts;
        // Off the main thread, a failure is reported through asserts before the counter is
        // touched.
        if (!ThreadUtils.isMainThread()) {
            ConferenceHashing.failThread("not the `main` thread", asserts, tag, "release() must be called on the main thread");
        }
        // The message uses the count after the decrement, so the last release logs "release [0] by
        // ...".
        int i = this.refCount - 1;
        this.refCount = i;
        String message = "release [" + i + "] by " + reason;
        // The oldest entry is evicted first, so the history never holds more than ten messages.
        if (this.recentCalls.getSize() >= 10) {
            this.recentCalls.removeFirst();
        }
        this.recentCalls.addLast(message);
        LogLevel logLevel = LogLevel.Info;
        Logger logger = this.logger;
        if (logger.level.compareTo(logLevel) <= 0) {
            logger.compositeSink.log(logLevel, tag, message);
        }
        // Only the release that brings the count to exactly zero clears subscriptions and logs
        // out. A count below zero triggers only an assertion with the call history, and the
        // counter is left negative.
        if (i == 0) {
            this.disposables.clear();
            MyPhoneController mfController = this.myPhoneController;
            mfController.logout();
            String controllerTag = MyPhoneControllerUtil.TAG;
            Logger logger2 = mfController.logger;
            if (logger2.level.compareTo(logLevel) <= 0) {
                logger2.compositeSink.log(logLevel, controllerTag, "release");
                return;
            }
            return;
        }
        if (i < 0) {
            asserts.assertFailure(tag, "init/release mismatch [" + i + "]\nLast 10 calls: " + this.recentCalls);
        }
    }

    @Override
    public final void startTagged(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        String tag = MfConnectionTags.TAG;
        Asserts asserts = this.asserts;
        if (!ThreadUtils.isMainThread()) {
            ConferenceHashing.failThread("not the `main` thread", asserts, tag, "init() must be called on the main thread");
        }
        // Unlike release, the message shows the count before the increment, so the first start
        // logs "init [0] by ...".
        int i = this.refCount;
        this.refCount = i + 1;
        String message = "init [" + i + "] by " + reason;
        if (this.recentCalls.getSize() >= 10) {
            this.recentCalls.removeFirst();
        }
        this.recentCalls.addLast(message);
        LogLevel logLevel = LogLevel.Info;
        Logger logger = this.logger;
        if (logger.level.compareTo(logLevel) <= 0) {
            logger.compositeSink.log(logLevel, tag, message);
        }
        // Only the start that moves the count up from zero sets up subscriptions; nested starts
        // only log.
        if (i == 0) {
            MyPhoneController mfController = this.myPhoneController;
            String controllerTag = MyPhoneControllerUtil.TAG;
            Logger logger2 = mfController.logger;
            if (logger2.level.compareTo(logLevel) <= 0) {
                logger2.compositeSink.log(logLevel, controllerTag, "init");
            }
            // The container is cleared before the three new subscriptions are added to it.
            this.disposables.clear();
            ProfileRegistry profileRegistry = this.profileRegistry;
            Observable profiles = com.bumptech.glide.c_2.n0(profileRegistry);
            id.l0_2 mappedProfiles = new id.l0_2(profiles, ConferenceMapper.PROFILE_MAPPER, 2);
            // Profile updates are mapped, deduplicated by ConferenceMapper.PROFILE_KEY, and passed
            // to ProfileStateMapper kind 0 through concatMapCompletable, so each completable
            // finishes before the next one starts.
            CommonUtils.addDisposable(this.disposables, com.bumptech.glide.d_2.T(new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(mappedProfiles, ConferenceMapper.PROFILE_KEY, bd.f_2.h)).concatMapCompletable(new ProfileStateMapper(this, 0)).subscribe());
            io.reactivex.rxjava3.subjects.PublishSubject signal = this.signals;
            io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeProfileNameState = profileRegistry.activeProfileNameState;
            // Each signal is paired with the current active profile name and handled by
            // ProfileStateMapper kind 1.
            Observable withLatest = AppUtils.withLatestFromOne(signal, activeProfileNameState);
            ProfileStateMapper profileStateMapper = new ProfileStateMapper(this, 1);
            CommonUtils.addDisposable(this.disposables, new hd.g_2(withLatest, profileStateMapper, 1).subscribe());
            // System events from the controller are paired with the active profile name and sent
            // to ProfileChangeHandler.
            CommonUtils.addDisposable(this.disposables, AppUtils.withLatestFromOne(mfController.systemRelay, activeProfileNameState).subscribe(new ProfileChangeHandler(this, 0), bd.f_2.e, bd.f_2.c));
        }
    }

    @Override
    public final void release() {
        // The untagged forms pass an empty reason, so their history entries end in "by ".
        releaseTagged("");
    }

    @Override
    public final void start() {
        startTagged("");
    }
}
