package app.forwarding2;

import ad.e_2;

import app.core2.CallStatusViewModel;

import app.telephony.Initable;

import app.util.CommonUtils;

import bd.f_2;

import com.telvafen.myphone.IMyPhoneController;

import app.forwarding.FwProfileContext;

import id.i1_2;
import id.l0_2;
import id.q1_2;
import id.w_2;

/**
 * Exposes forwarding profiles, which are loaded only while a forwarding-profile screen is shown.
 */
public final class ForwardProfileRepo implements Initable {
    public static final String logTag = "SipClient.".concat("ForwardProfileRepo");
    public final IMyPhoneController controller;
    public final FwProfileContext editService;
    public final i1_2 forwardingState;
    public final e_2 subscriptions = new e_2(1);

    public ForwardProfileRepo(IMyPhoneController controller, FwProfileContext editFwProfileService, CallStatusViewModel desktopService) {
        this.controller = controller;
        this.editService = editFwProfileService;
        l0_2 forwardScreenShown = desktopService.screenSubject.A(new ForwardProfileMapper(this, 0));
        x7.e_2 keySelector = f_2.a;
        q1_2 profiles = new w_2(forwardScreenShown, keySelector, f_2.h, 0).M(new ForwardProfileMapper(this, 1)).F();
        this.forwardingState = new i1_2(profiles);
    }

    @Override // app.telephony.Initable
    public final void release() {
        // Disposes every subscription that start() added.
        this.subscriptions.d();
    }

    @Override // app.telephony.Initable
    public final void start() {
        // List updates are ignored, and errors go to the subscription-failure log.
        xc.b_2 subscribe = this.forwardingState.K(ForwardErrorLogger.logListUpdate, ForwardErrorLogger.logSubscriptionError, f_2.c);
        CommonUtils.addDisposable(this.subscriptions, subscribe);
    }
}
