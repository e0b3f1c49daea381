/*
 * Builds, on demand, one of two RxJava pipelines and returns it from get() without subscribing to
 * it. The kind set by the chosen constructor decides the branch, and the generic fields are cast
 * back to the types that constructor stored. Kind 0 fills a FwProfileBuilder from a
 * ForwardingProfile and its routing, resolves four forward destinations through the
 * FwProfileContext's ForwardDestinationService, zips them, and maps the zip result with the
 * builder. Kind 1 creates a call connection, asks the phone core's telecom manager to place or add
 * the call within five seconds, then stacks result, cleanup, media and dispatch stages around that
 * request.
 */
package app.forwarding;

import android.util.Log;

import app.actions.StateConsumer;
import app.binding.Dispatcher;
import app.calls.CallConnection;
import app.calls.CallManager;
import app.calls.CallSettings;
import app.calls.ConferenceHandler;
import app.calls.DispatchRunnable;
import io.reactivex.rxjava3.core.Single;
import app.dispatch5.ActionDispatcher;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.forwarding.destination.ForwardDestinationService;
import app.forwarding.destination.ForwardDestinationStateFactory;
import app.call.CallData;
import app.call.ContainerDisposer;
import app.call.TelecomResponseMapper;
import app.call.ErrorCleanupConsumer;
import app.call.PhoneCore;
import app.request.TaskSupplier;
import app.work.TaskDispatcher;
import app.connection.TcManager2;

import com.telvafen.myphone.proto.ForwardDestination;
import com.telvafen.myphone.proto.ForwardingProfile;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;

import java.util.concurrent.TimeUnit;

// Deferred work: kind 0 loads a forwarding profile, kind 1 places a call.
public final class ForwardingChainSupplier implements io.reactivex.rxjava3.functions.Supplier {
    /**
     * Set only by the constructors, to 0 or 1; get() handles 1 in its default branch.
     */
    public final int kind;
    /**
     * Holds the ForwardingProfile for kind 0 and the CallManager for kind 1.
     */
    public final Object payload;
    /**
     * Holds the ProfileContact for kind 0 and the CallData for kind 1.
     */
    public final Object detail;
    /**
     * For kind 0 it becomes the builder's internalsVMail; for kind 1 it is the third argument to
     * storage.createCall.
     */
    public final boolean flag;
    /**
     * Holds the FwProfileContext for kind 0 and the CallSettings for kind 1.
     */
    public final Object owner;

    /**
     * Profile-loading variant; context must carry the destService that get() uses to resolve the
     * four destinations.
     */
    public ForwardingChainSupplier(ForwardingProfile forwardingProfile, ProfileContact profile, boolean hasVoiceMail, FwProfileContext context) {
        this.kind = 0;
        this.payload = forwardingProfile;
        this.detail = profile;
        this.flag = hasVoiceMail;
        this.owner = context;
    }

    /**
     * Call-placing variant; callManager must have storage, log and a core that is a PhoneCore,
     * since get() reads and casts all three.
     */
    public ForwardingChainSupplier(CallManager callManager, CallData callData, CallSettings callSettings, boolean flag) {
        this.kind = 1;
        this.payload = callManager;
        this.detail = callData;
        this.owner = callSettings;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        // These locals are named for kind 0 but both branches use them: in kind 1, context holds
        // the CallSettings, callContainer the CallData and manager the CallManager.
        final boolean hasVMail = this.flag;
        final Object context = this.owner;
        final Object callContainer = this.detail;
        final Object manager = this.payload;

        switch (kind) {
            case 0: {
                final ForwardingProfile fwProfile = (ForwardingProfile) manager;
                le.h_2.e(fwProfile, "$fwProfile");
                final ProfileContact profile = (ProfileContact) callContainer;
                FwProfileContext fwProfileContext = (FwProfileContext) context;
                le.h_2.e(fwProfileContext, "this$0");

                int profileId = fwProfile.getId();
                String name = fwProfile.getName();
                le.h_2.d(name, "getName(...)");
                ForwardDestinationState.Companion.getClass();
                ForwardDestinationState forwardDestinationDefaultState = ForwardDestinationStateFactory.defaultState();
                ForwardDestinationState forwardDestinationDefaultState2 = ForwardDestinationStateFactory.defaultState();
                ForwardDestinationState forwardDestinationDefaultState3 = ForwardDestinationStateFactory.defaultState();
                ForwardDestinationState forwardDestinationDefaultState4 = ForwardDestinationStateFactory.defaultState();
                // The builder starts from empty strings, a zero, the four default states and fixed
                // booleans; the assignments that follow overwrite customName, statusMessage,
                // ringCount and the voicemail and push flags from the profile.
                FwProfileBuilder fwProfileBuilder = new FwProfileBuilder(profileId, name, profile, "", "", 0, forwardDestinationDefaultState, forwardDestinationDefaultState2, forwardDestinationDefaultState3, forwardDestinationDefaultState4, false, false, false, true);
                String customName = fwProfile.getCustomName();
                le.h_2.d(customName, "getCustomName(...)");
                fwProfileBuilder.customName = customName;
                String customMessage = fwProfile.getCustomMessage();
                le.h_2.d(customMessage, "getCustomMessage(...)");
                fwProfileBuilder.statusMessage = customMessage;
                // The profile stores a disabled flag, so it is inverted: pushInternalDisabled true
                // gives acceptPushInternal false.
                fwProfileBuilder.acceptPushInternal = !fwProfile.getPushInternalDisabled();
                // Unlike the neighbouring fields, internalsVMail comes from the constructor's
                // hasVoiceMail, not from the profile.
                fwProfileBuilder.internalsVMail = hasVMail;
                fwProfileBuilder.externalsVMail = fwProfile.getRouting().getExternalsToVoicemail();
                fwProfileBuilder.ringCount = fwProfile.getRouting().getRingCount();
                fwProfileBuilder.acceptPush = fwProfile.getRouting().getAcceptPush();
                // The two destinations count as different when either their type or their number
                // differs; the only effect is a debug log line, and loading continues.
                if (fwProfile.getRouting().getBusyInternal().getType() != fwProfile.getRouting().getNotRegistered().getType()
                        || !le.h_2.a(fwProfile.getRouting().getBusyInternal().getNumber(), fwProfile.getRouting().getNotRegistered().getNumber())) {
                    String str = EditFwProfileConstants.serviceName;
                    LogLevel logLevel = LogLevel.Debug;
                    // Logging needs Debug allowed both by AppLog.level and by the logger's own
                    // level; with no logger installed it falls back to android.util.Log at
                    // priority 3, which is DEBUG.
                    if (AppLog.level.compareTo(logLevel) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(logLevel) <= 0) {
                                logger.compositeSink.log(logLevel, str, "Busy & Not Registered destinations are not the same");
                            }
                        } else {
                            Log.println(3, str, "Busy & Not Registered destinations are not the same");
                        }
                    }
                }

                ForwardDestination noAnswerExternal = fwProfile.getRouting().getNoAnswerExternal();
                le.h_2.d(noAnswerExternal, "getNoAnswerExternal(...)");
                ForwardDestinationService forwardDestinationService = fwProfileContext.destService;
                // External destinations are resolved with false, while the internal ones pass
                // their routing's enabled flag instead.
                jd.d_2 vmDestByNumber = forwardDestinationService.resolveDestination(noAnswerExternal, false);
                ForwardDestination noAnswerInternal = fwProfile.getRouting().getNoAnswerInternal();
                le.h_2.d(noAnswerInternal, "getNoAnswerInternal(...)");
                jd.d_2 internalDestByNumber = forwardDestinationService.resolveDestination(noAnswerInternal, fwProfile.getRouting().getNoAnswerInternalEnabled());
                ForwardDestination busyExternal = fwProfile.getRouting().getBusyExternal();
                le.h_2.d(busyExternal, "getBusyExternal(...)");
                jd.d_2 vmDestByNumber2 = forwardDestinationService.resolveDestination(busyExternal, false);
                ForwardDestination busyInternal = fwProfile.getRouting().getBusyInternal();
                le.h_2.d(busyInternal, "getBusyInternal(...)");
                jd.d_2 internalDestByNumber2 = forwardDestinationService.resolveDestination(busyInternal, fwProfile.getRouting().getBusyInternalEnabled());
                ProfileFunctions profileFunctions = ProfileFunctions.IDENTITY;
                // Zip subscribes to all four resolutions and emits once each has produced a value,
                // combining them with ProfileFunctions.IDENTITY; an error from any one fails the
                // whole Single before the builder mapping runs.
                return io.reactivex.rxjava3.core.Single.zip(vmDestByNumber, internalDestByNumber, vmDestByNumber2, internalDestByNumber2, profileFunctions)
                        .map(new Dispatcher(17, fwProfileBuilder));
            }
            default: {
                CallManager callManager = (CallManager) manager;
                le.h_2.e(callManager, "this$0");
                CallData callData = (CallData) callContainer;
                CallSettings callSettings = (CallSettings) context;

                // The connection is created synchronously inside get(), before the telecom request
                // exists; the same object is captured later by the StateConsumer and
                // ConferenceHandler stages.
                final CallConnection callConnection = callManager.storage.createCall(callData, callSettings, hasVMail);
                LogLevel logLevel2 = LogLevel.Verbose;
                Logger logger = callManager.log;
                if (logger.level.compareTo(logLevel2) <= 0) {
                    String message = "makeCallRx - call connection is created, id=" + callData.uuid;
                    logger.compositeSink.log(logLevel2, CallManager.logTag, message);
                }

                PhoneCore phoneCore = (PhoneCore) callManager.core;
                phoneCore.getClass();
                // deferredTask wraps a TaskSupplier over the call data and core; it is only used
                // as the second input of the gd.z stage below.
                TaskSupplier taskSupplier = new TaskSupplier(callData, 26, phoneCore);
                ed.f_2 deferredTask = new ed.f_2(1, taskSupplier);

                io.reactivex.rxjava3.core.Single addCallPromise;
                // When callData.hasReplaces() is true the call goes to placeCall, otherwise to
                // addIncomingCall.
                if (callData.hasReplaces()) {
                    TcManager2 tcManager = phoneCore.tcManager;
                    if (tcManager == null) {
                        // A missing tcManager is reported through le.h_2.j; the following throw
                        // null ends the branch with a NullPointerException if that call returns.
                        le.h_2.j("tcManager");
                        throw null;
                    }
                    addCallPromise = tcManager.placeCall(callData);
                } else {
                    TcManager2 tcManager = phoneCore.tcManager;
                    if (tcManager == null) {
                        le.h_2.j("tcManager");
                        throw null;
                    }
                    addCallPromise = tcManager.addIncomingCall(callData);
                }

                TimeUnit timeUnit = TimeUnit.SECONDS;
                phoneCore.schedulerProvider.getClass();
                // If the telecom request has not emitted within 5 seconds, RxJava's timeout fails
                // the Single with a TimeoutException, timed on the Android main-thread scheduler;
                // the schedulerProvider read above does not affect this.
                io.reactivex.rxjava3.core.Single timeoutSingle = addCallPromise.timeout(5L, timeUnit, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                TelecomResponseMapper resultHandler = new TelecomResponseMapper(phoneCore, 0);
                // TelecomResponseMapper handles the timed result first, then the ActionDispatcher
                // step built with the call data follows.
                jd.g_2 afterSuccessful = new jd.g_2(timeoutSingle, resultHandler, 2).h(new ActionDispatcher(phoneCore, 6, callData));

                // Each wrapper below takes the previous stage as its source, so the textual order
                // is the stage order: deferredTask, ErrorCleanupConsumer, ContainerDisposer,
                // StateConsumer, DialerCallbacks, DispatchRunnable, ConferenceHandler and finally
                // TaskDispatcher; reordering these lines changes when each runs relative to the
                // call result.
                gd.z completionWithPlaceholder = new gd.z(afterSuccessful, 1, deferredTask);

                ErrorCleanupConsumer cleanupOnComplete = new ErrorCleanupConsumer(phoneCore, callData, 0);
                jd.d_2 afterCompletionWithPlaceholder = new jd.d_2(completionWithPlaceholder, cleanupOnComplete, 1);

                ContainerDisposer disposeContainerOnComplete = new ContainerDisposer(phoneCore, callData, 0);
                jd.e_2 subscribeAfterCompletion = new jd.e_2(afterCompletionWithPlaceholder, disposeContainerOnComplete, 1);

                StateConsumer startMediaOnConnectSuccess = new StateConsumer(callManager, callConnection, callData, 2);
                jd.d_2 mediaStartCompletable = new jd.d_2(subscribeAfterCompletion, startMediaOnConnectSuccess, 3);

                DialerCallbacks cleanupAfterMediaStart = new DialerCallbacks(callManager, 7, callData);
                jd.d_2 afterMediaCleanup = new jd.d_2(mediaStartCompletable, cleanupAfterMediaStart, 1);

                DispatchRunnable dispatchRunnable = new DispatchRunnable(callManager, 1, callData);
                jd.g_2 finalResult = new jd.e_2(afterMediaCleanup, dispatchRunnable, 1).h(new ConferenceHandler(callConnection, 16));

                TaskDispatcher dispatchResult = new TaskDispatcher(callManager, 26, callData);
                // The outermost stage is returned unsubscribed, so the telecom request and every
                // stage after it start only when the caller subscribes, while createCall above has
                // already run.
                return new jd.g_2(finalResult, dispatchResult, 2);
            }
        }
    }
}
