/*
 * Handles RxJava emissions for the dialer view model, one consumer per kind. It can hand a found
 * call to a follow-up action, log a failure to place a call or start a conference, switch audio
 * from earpiece to speaker, or report a timed-out call retrieve. Every branch uses the view
 * model's logger and tag. The speaker branch also writes to the audio router held by the view
 * model's telephony object.
 */
package com.telvafen.sipphone.dialer;

import app.connection.AudioRouteState;
import app.connection.EarpieceDevice;
import app.connection.SpeakerDevice;
import com.telvafen.sipphone.Logger;
import errors.ExceptionFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.core2.LogLevel;
import io.reactivex.rxjava3.functions.Consumer;
import app.stdlib.Pair2;
import app.calls.AudioRouter;
import app.calls.Call2;
import app.calls.CallManager;

import java.util.Optional;
import java.util.concurrent.TimeoutException;

public final class ConferenceConsumer implements Consumer {
    /**
     * 0 is a pair of optional and call, 1 a make-call error, 2 a conference-start error, 3 an
     * audio route state, and any other value a retrieve error.
     */
    public final int kind;

    public final DialerManagerImpl viewModel;

    public ConferenceConsumer(DialerManagerImpl dialerManagerImpl, int kind) {
        this.kind = kind;
        this.viewModel = dialerManagerImpl;
    }

    @Override // reactive.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                // The pair is read in order: first an Optional, second the Call2. When the
                // Optional is empty, nothing runs.
                Optional optional = (Optional) pair2.getFirst();
                Call2 call2 = (Call2) pair2.getSecond();
                // A present value is passed to a ViewHolderAction built with the call, selector 1
                // and the view model.
                optional.ifPresent(new ViewHolderAction(call2, 1, this.viewModel)::handle);
                return;
            case 1:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                DialerManagerImpl dialerManagerImpl = this.viewModel;
                Logger logger = dialerManagerImpl.log;
                String tag = DialerManagerImpl.TAG;
                LogLevel level = logger.level;
                LogLevel logLevel = LogLevel.Error;
                if (level.compareTo(logLevel) <= 0) {
                    logger.sink.log(logLevel, tag, ExceptionFormatter.format(error, "make call failed", false));
                    return;
                }
                return;
            case 2:
                Throwable error2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error2, "it");
                DialerManagerImpl dialerManagerImpl2 = this.viewModel;
                Logger logger2 = dialerManagerImpl2.log;
                String tag2 = DialerManagerImpl.TAG;
                LogLevel level2 = logger2.level;
                LogLevel logLevel2 = LogLevel.Error;
                if (level2.compareTo(logLevel2) <= 0) {
                    logger2.sink.log(logLevel2, tag2, ExceptionFormatter.format(error2, "failed to start conf", false));
                    return;
                }
                return;
            case 3:
                AudioRouteState audioRouteState = (AudioRouteState) obj;
                Intrinsics.checkNotNullParameter(audioRouteState, "audioState");
                // Only the earpiece triggers the switch; any other active device leaves the route
                // unchanged.
                if (Intrinsics.areEqual(audioRouteState.activeDevice, EarpieceDevice.INSTANCE)) {
                    DialerManagerImpl dialerManagerImpl3 = this.viewModel;
                    Logger logger3 = dialerManagerImpl3.log;
                    String tag3 = DialerManagerImpl.TAG;
                    LogLevel level3 = logger3.level;
                    LogLevel logLevel3 = LogLevel.Debug;
                    // The debug message depends on the log level, but the route change below
                    // happens whenever the earpiece is active.
                    if (level3.compareTo(logLevel3) <= 0) {
                        logger3.sink.log(logLevel3, tag3, "auto-activating the speaker");
                    }
                    ((AudioRouter) ((CallManager) dialerManagerImpl3.telephony).audioRouter).routeSubject.onNext(SpeakerDevice.INSTANCE);
                }
                return;
            default:
                Throwable error3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error3, "err");
                // Only a TimeoutException is logged, at Warning; any other error reaching this
                // consumer produces no output.
                if (error3 instanceof TimeoutException) {
                    DialerManagerImpl dialerManagerImpl4 = this.viewModel;
                    Logger logger4 = dialerManagerImpl4.log;
                    String tag4 = DialerManagerImpl.TAG;
                    LogLevel level4 = logger4.level;
                    LogLevel logLevel4 = LogLevel.Warning;
                    if (level4.compareTo(logLevel4) <= 0) {
                        logger4.sink.log(logLevel4, tag4, "makeConferenceImpl: Call retrieve timed out");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
