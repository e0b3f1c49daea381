/*
 * Holds the collaborators the call history feature needs: the application context, the call
 * history and chats services, the my-phone controller, and a PublishSubject created fresh for each
 * instance. The constructor only null-checks and stores them.
 */
package com.telvafen.sipphone.callhistory;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;

import app.callhistory.CallHistoryDependencies;
import app.callhistory.QualityReportMapper;

import app.chat.ProviderLookup;

import le.Intrinsics;

public final class CallHistoryDependenciesImpl implements CallHistoryDependencies {
    public final QualityReportMapper callHistoryService;
    public final ProviderLookup chatsService;
    public final Hilt_App context;
    public final IMyPhoneController myPhoneController;
    /**
     * A PublishSubject delivers only items emitted after a subscriber joins, so a subscriber that
     * arrives late sees nothing emitted earlier.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject subject;

    public CallHistoryDependenciesImpl(Hilt_App hilt_app, QualityReportMapper callHistoryService2, ProviderLookup chatsService2, IMyPhoneController myPhoneController2) {
        // Each null argument throws with its parameter name before any field is assigned, so a
        // half-built instance never exists.
        Intrinsics.checkNotNullParameter(hilt_app, "context");
        Intrinsics.checkNotNullParameter(callHistoryService2, "callHistoryService");
        Intrinsics.checkNotNullParameter(chatsService2, "chatsService");
        Intrinsics.checkNotNullParameter(myPhoneController2, "myPhoneController");
        this.context = hilt_app;
        this.callHistoryService = callHistoryService2;
        this.chatsService = chatsService2;
        this.myPhoneController = myPhoneController2;
        this.subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }
}
