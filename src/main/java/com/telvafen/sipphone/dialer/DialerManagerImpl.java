/*
 * Queues outgoing dial requests and turns each one, in arrival order, into a result on a shared
 * replayed stream. `dial` pushes a CallAction into callSubject. The subject is mapped one request
 * at a time through ConferenceActionHandler mode 1, and the results are kept in callStates for
 * later subscribers.
 */
package com.telvafen.sipphone.dialer;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import app.calls.CallStateSource2;
import app.permissions.PermissionRegistry;
import app.push.ConferenceCallManager;
import app.push.ConferenceService;

public final class DialerManagerImpl implements DialerManager {
    /**
     * Resolves to "VoipApp.DialerManagerImpl" and is used as the log tag by LoggingErrorMapper.
     */
    public static final String TAG = "VoipApp.".concat("DialerManagerImpl");
    /**
     * Computed once when the class loads, from the value 5 and DurationUnit.SECONDS.
     */
    public static final long TIMEOUT_SECONDS;
    public final Hilt_App context;
    public final CallStateSource2 telephony;
    public final ProfileRegistry profileRegistry;
    public final CurrentCallVm currentCallVm;
    public final IMyPhoneController myPhoneController;
    public final PermissionRegistry permissionRegistry;
    public final SchedulerProvider schedulers;
    public final ConferenceService conferenceService;
    public final ConferenceCallManager mfCallManager;
    public final Logger log;
    /**
     * Entry point for dial requests. Nothing reaches callStates except through this subject.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject callSubject;
    public final io.reactivex.rxjava3.observables.ConnectableObservable callStates;

    static {
        int ignored = ve.a_2.d;
        TIMEOUT_SECONDS = com.bumptech.glide.d_2.O(5, kotlin.time.DurationUnit.SECONDS);
    }

    public DialerManagerImpl(Hilt_App hilt_App, CallStateSource2 callStateSource2, ProfileRegistry profileRegistry, CurrentCallVm badgeVm, IMyPhoneController iMyPhoneController, PermissionRegistry permissionRegistry, SchedulerProvider schedulerProvider, ConferenceService conferenceService, ConferenceCallManager conferenceCallManager, Logger logger) {
        le.h_2.e(hilt_App, "context");
        le.h_2.e(callStateSource2, "telephony");
        le.h_2.e(profileRegistry, "profileRegistry");
        le.h_2.e(badgeVm, "currentCallVm");
        le.h_2.e(iMyPhoneController, "myPhoneController");
        le.h_2.e(permissionRegistry, "permissionRegistry");
        le.h_2.e(schedulerProvider, "schedulers");
        le.h_2.e(conferenceService, "conferenceService");
        le.h_2.e(conferenceCallManager, "mfCallManager");
        le.h_2.e(logger, "log");
        this.context = hilt_App;
        this.telephony = callStateSource2;
        this.profileRegistry = profileRegistry;
        this.currentCallVm = badgeVm;
        this.myPhoneController = iMyPhoneController;
        this.permissionRegistry = permissionRegistry;
        this.schedulers = schedulerProvider;
        this.conferenceService = conferenceService;
        this.mfCallManager = conferenceCallManager;
        this.log = logger;
        this.callSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // concatMapSingle waits for one request's Single to finish before subscribing to the next,
        // so two quick dials are handled strictly in order. replay(3) keeps the last three
        // results, so a late subscriber still sees them.
        io.reactivex.rxjava3.observables.ConnectableObservable states = this.callSubject.concatMapSingle(new ConferenceActionHandler(this, 1)).replay(3);
        // Connecting in the constructor starts processing immediately. Requests dialled before
        // anyone subscribes to callStates are still handled, and the last three of their results
        // remain available.
        states.connect();
        this.callStates = states;
    }

    /**
     * Returns at once. The outcome arrives later on callStates, after any earlier requests have
     * finished.
     */
    public final void dial(String str, String str2) {
        le.h_2.e(str, "phone");
        le.h_2.e(str2, "name");
        this.callSubject.onNext(new CallAction(str, str2));
    }
}
