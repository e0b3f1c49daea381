/*
 * Handles the three actions offered for a ringing call: answer, drop and divert to voicemail. Each
 * handler logs at Debug and then looks up the call's CallConnection by callId in the CallManager's
 * storage map. An unknown id ends the handler. Answer makes the connection the active call of the
 * current-call view model, and drop disconnects it. Divert redirects the current call to a SIP URI
 * built from the call's profile user, then sets the connection to DISCONNECTED.
 */
package app.calls2;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.dialer.CurrentCallViewModel;
import com.telvafen.sipphone.dialer.DialerCallback3;

import app.call.ActiveCall;
import app.call.CallContainer;
import app.calls.CallConnection;
import app.calls.CallEndReason;
import app.calls.CallManager;
import app.calls.CallManager2;
import app.calls.CallState2;
import app.calls.CallStateSource2;
import app.core2.LogLevel;
import app.core2.Profile;
import app.photo.BitmapSource;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingCallsPresenter {
    /**
     * Set on the first answer click and never cleared in this class, so later answer clicks on
     * this presenter only log. It stays set even when the callId lookup finds no connection.
     */
    public boolean answerPending;
    /**
     * Held through its interface but cast to CallManager in every handler, so any other
     * implementation fails with ClassCastException.
     */
    public final CallStateSource2 telephony;
    public final DialerCallback3 callVm;
    public final BitmapSource profilePhotoService;
    public final Logger log;

    /**
     * Presenter for IncomingCallsActivity
     */
    public IncomingCallsPresenter(
            CallStateSource2 callStateSource2,
            DialerCallback3 currentCallVm,
            ProfileRegistry profileRegistry,
            BitmapSource bitmapSource,
            Logger logger) {
        Intrinsics.checkNotNullParameter(callStateSource2, "telephony");
        Intrinsics.checkNotNullParameter(currentCallVm, "currentCallVm");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(bitmapSource, "profilePhotoService");
        Intrinsics.checkNotNullParameter(logger, "log");
        this.telephony = callStateSource2;
        this.callVm = currentCallVm;
        this.profilePhotoService = bitmapSource;
        this.log = logger;
    }

    public final void onAnswerClicked(CallItem callItem) {
        Intrinsics.checkNotNullParameter(callItem, "item");
        String str = PresenterTags.presenterTag;
        LogLevel logLevel = LogLevel.Debug;
        Logger logger = this.log;
        if (logger.level.compareTo(logLevel) <= 0) {
            logger.compositeSink.log(logLevel, str, "IncomingCalls Answer clicked");
        }
        if (this.answerPending) {
            return;
        }
        this.answerPending = true;
        CallManager callManager = (CallManager) this.telephony;
        callManager.getClass();
        String str2 = callItem.callId;
        Intrinsics.checkNotNullParameter(str2, "callId");
        CallManager2 callManager2 = callManager.storage;
        callManager2.getClass();
        // A callId missing from the storage map yields null, and the answer then changes nothing.
        CallConnection callConnection = (CallConnection) callManager2.calls.get(str2);
        if (callConnection != null) {
            ((CurrentCallViewModel) this.callVm).setActiveCall(callConnection);
        }
    }

    public final void onDivertClicked(CallItem callItem) {
        Intrinsics.checkNotNullParameter(callItem, "item");
        String str = PresenterTags.presenterTag;
        LogLevel logLevel = LogLevel.Debug;
        Logger logger = this.log;
        if (logger.level.compareTo(logLevel) <= 0) {
            logger.compositeSink.log(logLevel, str, "IncomingCalls Divert clicked");
        }
        CallManager callManager = (CallManager) this.telephony;
        callManager.getClass();
        String str2 = callItem.callId;
        Intrinsics.checkNotNullParameter(str2, "callId");
        CallManager2 callManager2 = callManager.storage;
        callManager2.getClass();
        CallConnection callConnection = (CallConnection) callManager2.calls.get(str2);
        if (callConnection == null) {
            return;
        }
        // Divert needs the call's profile, which is found by resolving its guid through the
        // connection's profile registry. An unknown profile ends the handler and leaves the call
        // untouched.
        String str3 = callConnection.callData.profileGuid;
        Profile profileByGuid =
                callConnection.profileRegistry.getProfileByGuid(str3);
        if (profileByGuid == null) {
            return;
        }
        // The destination is built from the profile's own user, with true passed as the second
        // argument to buildSipUri.
        String buildSipUri = profileByGuid.buildSipUri(profileByGuid.getUser(), true);
        Logger logger2 = callConnection.logger;
        if (logger2.level.compareTo(LogLevel.Debug) <= 0) {
            boolean z10 = false;
            if (callConnection.currentCall() != null) {
                z10 = true;
            }
            logger2.compositeSink.log(LogLevel.Debug, CallConnection.TAG,
                    "divert to voicemail destination=" + buildSipUri + ", hasCall=" + z10);
        }
        // When no current call exists the divert is skipped, but the connection below is still set
        // to DISCONNECTED.
        ActiveCall currentCall = callConnection.currentCall();
        if (currentCall != null) {
            ((CallContainer) currentCall).divert(buildSipUri);
        }
        callConnection.setState(CallState2.DISCONNECTED);
    }

    public final void onDropClicked(CallItem callItem) {
        Intrinsics.checkNotNullParameter(callItem, "item");
        String str = PresenterTags.presenterTag;
        LogLevel logLevel = LogLevel.Debug;
        Logger logger = this.log;
        if (logger.level.compareTo(logLevel) <= 0) {
            logger.compositeSink.log(logLevel, str, "IncomingCalls Drop clicked");
        }
        CallManager callManager = (CallManager) this.telephony;
        callManager.getClass();
        String str2 = callItem.callId;
        Intrinsics.checkNotNullParameter(str2, "callId");
        CallManager2 callManager2 = callManager.storage;
        callManager2.getClass();
        CallConnection callConnection =
                (CallConnection) callManager2.calls.get(str2);
        if (callConnection == null) {
            return;
        }
        CallEndReason callEndReason = CallEndReason.DROPPED;
        // Unlike divert, drop ends the connection through setDisconnected rather than by setting a
        // state directly.
        callConnection.setDisconnected();
    }
}
