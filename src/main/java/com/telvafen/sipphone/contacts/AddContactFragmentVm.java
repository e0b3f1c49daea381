/*
 * Builds the add-contact screen's streams from a ContactService and an application Context, and
 * releases its subscription in g(). Each emission from contactsRelay drives an o_2 step that
 * receives this view model, the context and the service; its output is exposed as contactResult.
 * queryRelay values go through e_2 and m_2, then a k8.c_2 stage with a service-backed g_2, then
 * another e_2 to form contactOptions. The constructor makes one subscription, feeding
 * contactResult to a u1_2 built with the Logger, and holds it in disposables.
 */
package com.telvafen.sipphone.contacts;

import android.content.Context;

import androidx.lifecycle.y0_2;

import com.telvafen.sipphone.Logger;

import d9.u1_2;

import ec.k_2;

import fc.h_2;
import fc.o1_2;
import fc.r1_2;

import gc.m_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import k8.c_2;

import r9.ContactService;
import r9.e_2;
import r9.g_2;

import rc.f_2;
import rc.i_2;

import s8.o_2;

import ub.b_2;

public final class AddContactFragmentVm extends y0_2 {
    public static final String TAG = "VoipApp.".concat("AddContactFragmentVm");
    public final b_2 disposables = new b_2(0);
    public final i_2 lookupRelay = new i_2();
    public final rc.b_2 contactRelay = rc.b_2.i0(Boolean.FALSE);
    public final h_2 contactFlow = contactRelay.r();
    public final f_2 contactsRelay = new f_2();
    public final rc.b_2 selectedContact;
    public final i_2 queryRelay;
    public final rc.b_2 contactState;
    public final r1_2 contactResult;
    public final Observable contactOptions;

    public AddContactFragmentVm(ContactService contactService, Logger log, Context appContext) {
        Observable observableD = contactsRelay.D();
        this.selectedContact = rc.b_2.i0(Optional.empty());
        // queryRelay is the same object as lookupRelay, and contactState the same as
        // selectedContact, so values pushed under either name are seen under both.
        this.queryRelay = lookupRelay;
        this.contactState = selectedContact;

        k_2 contactQueryFlow = observableD
                .p(new o_2(17, this, appContext, contactService));
        o1_2 contactSource = new o1_2(contactQueryFlow);
        this.contactResult = new r1_2(contactSource);
        // contactOptions is never subscribed here; it only does work once a caller subscribes to
        // it.
        this.contactOptions = new c_2(
                new m_2(queryRelay,
                        new e_2(this, 1),
                        1),
                4,
                new g_2(contactService, 0)).V(new e_2(this, 0));
        // The subscription is kept in disposables so that g() can release it together with the
        // rest.
        disposables.a(o.b_2.C(contactResult, new u1_2(log, 2), null, 6));
    }

    @Override
    public final void g() {
        // Releases the constructor's contactResult subscription held in disposables.
        this.disposables.d();
    }
}
