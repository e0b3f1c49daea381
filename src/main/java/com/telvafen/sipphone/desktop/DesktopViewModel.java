/*
 * Connects call, error and profile streams into one view model. The constructor stores its
 * collaborators and derives telephonyStream from the TelephonyImpl call stream's CALL_LIST
 * selection, mapped through DesktopFunction. It also turns errorSubject into uiStateStream through
 * BaseViewModel.toStateStream. It then subscribes to callEventSubject, telephonyStream and the
 * profile registry's stream, and puts each handle in the inherited subscriptions group. onCleared
 * disposes the call manager's subscriptions and calls a() on disposables before BaseViewModel runs
 * its own onCleared.
 */
package com.telvafen.sipphone.desktop;

import androidx.recyclerview.widget.m0_2;

import base.BaseViewModel;

import calls.CallManager;
import calls.CallPermissionProcessor;
import calls.DesktopConsumer;
import calls.DesktopFunction;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.util.asserts.Asserts;

import ext.ObservableExt;

import mappers.Selectors;

import operators.HiddenStream;
import operators.SelectStream;
import operators.WrapStream;

import rxext.DisposableExt;

import shared.Checks;

import streamops.ConnectedStream;
import streamops.SubjectMapping;

import subjects.EventSubject;
import subjects.ValueSubject;

import telephony.RegistrationManager;
import telephony.Telephony;
import telephony.TelephonyImpl;

import uistate.StateStream;

public final class DesktopViewModel extends BaseViewModel {
    public final CallManager callManager;
    public final CallPermissionProcessor callPermissionProcessor;
    public final EventSubject callStateSubject;
    public final EventSubject callEventSubject = new EventSubject();
    /**
     * Starts at Boolean.FALSE instead of being empty.
     */
    public final ValueSubject registrationSubject = ValueSubject.seeded(Boolean.FALSE);
    public final EventSubject errorSubject = new EventSubject();
    public final m0_2 profileSubject = new m0_2(1);
    public final m0_2 accountSubject = new m0_2(1);
    public final m0_2 linesSubject = new m0_2(1);
    public final m0_2 statusSubject = new m0_2(1);
    public final ValueSubject disposables = ValueSubject.unseeded();
    /**
     * Field initializers run right after super(asserts) and before the constructor body. This
     * stream can only depend on fields declared above it, here disposables.
     */
    public final ConnectedStream stateStream = new WrapStream(this.disposables.r()).c0();
    public final HiddenStream telephonyStream;
    public final StateStream uiStateStream;
    public final Logger logger;
    public final RegistrationManager registrationManager;
    public boolean wasStarted;

    public DesktopViewModel(CallManager callManager, RegistrationManager registrationManager, Logger log, Asserts asserts, CallPermissionProcessor callPermissionProcessor, ProfileRegistry profileRegistry, Telephony telephony) {
        super(asserts);
        Checks.checkParameter(registrationManager, "registrationManager");
        Checks.checkParameter(log, "log");
        Checks.checkParameter(asserts, "asserts");
        Checks.checkParameter(callPermissionProcessor, "callPermissionProcessor");
        Checks.checkParameter(profileRegistry, "profileRegistry");
        Checks.checkParameter(telephony, "telephony");
        this.callManager = callManager;
        this.registrationManager = registrationManager;
        this.logger = log;
        this.callPermissionProcessor = callPermissionProcessor;
        this.callStateSubject = new EventSubject();
        // The cast requires the TelephonyImpl implementation. Any other Telephony makes the
        // constructor throw ClassCastException.
        TelephonyImpl telephonyImpl = (TelephonyImpl) telephony;
        // The call list is picked out with Selectors.CALL_LIST, and each emission is mapped by a
        // DesktopFunction that holds this view model.
        this.telephonyStream = new HiddenStream(new SelectStream(telephonyImpl.callStream, Selectors.CALL_LIST, 2).r().V(new DesktopFunction(this, 2)).r().M());
        // Errors pushed into errorSubject are mapped through DesktopFunction(this, 1) before
        // becoming UI state.
        this.uiStateStream = BaseViewModel.toStateStream(this, new SubjectMapping(this.errorSubject, new DesktopFunction(this, 1), 1), 0, 3);
        // All three subscriptions start during construction. Their handles join the BaseViewModel
        // subscriptions group rather than a local field.
        DisposableExt.addTo(this.subscriptions, this.callEventSubject.o(new DesktopFunction(this, 0)).q());
        DisposableExt.addTo(this.subscriptions, ObservableExt.subscribeWith(this.telephonyStream, new DesktopConsumer(this, 0), null, 6));
        // Unlike the telephony subscription, the profile stream gets a second DesktopConsumer in
        // the slot the telephony call leaves null.
        DisposableExt.addTo(this.subscriptions, ObservableExt.subscribeWith(profileRegistry.profileStream(), new DesktopConsumer(this, 1), new DesktopConsumer(this, 2), 2));
    }

    @Override // base.BaseViewModel
    public final void onCleared() {
        CallManager manager = this.callManager;
        // The manager arrives from outside, yet its subscriptions are disposed here, so they end
        // together with this view model.
        manager.subscriptions.dispose();
        this.disposables.a();
        // The base teardown runs last, after this class's own streams are released.
        super.onCleared();
    }
}
