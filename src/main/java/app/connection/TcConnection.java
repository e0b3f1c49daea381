/*
 * Wraps one self-managed Android telecom Connection for a call and passes the platform's callbacks
 * into the app. The constructor picks an audio controller by feature flag, sets the hold
 * capabilities and adds the connection to the shared TcConnectionRegistry. disconnect tears it
 * down and removes it again, so each constructed connection should be disconnected once. Audio
 * route and endpoint callbacks go to the controller, while answer, hold, reject, silence and
 * disconnect callbacks go to the TaggedFunction listener, whose second element is the
 * CallContainer being driven. Most callbacks are logged with the call id appended.
 */
package app.connection;

import app.call.CallDirection;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import android.telecom.CallAudioState;
import android.telecom.CallEndpoint;
import android.telecom.Connection;
import android.telecom.DisconnectCause;

import androidx.lifecycle.a1_2;
import app.call.CallContainer;
import app.call.RejectBusyAction;

import app.callaudio.CallAudioRouter;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;

import app.core2.DependencyHolder;
import app.core2.LogLevel;
import app.core2.MainCallbacks;
import app.core2.AppComponent;
import app.core2.StateHolder;
import app.core2.Strings;

import io.reactivex.rxjava3.core.Observable;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import app.core3.TaggedFunction;
import app.call.CallHoldAction;
import app.call.DisconnectReason;
import logging.LogWriter;
import app.permissions.PermissionRegistry;
import io.reactivex.rxjava3.core.Completable;

public final class TcConnection extends Connection implements AudioRouteController {
    public static final String TAG = "VoipApp.".concat("TcConnection");
    public final CallAudioCallback callController;
    /**
     * Set once disconnect has run, so that a later disconnect returns early instead of destroying
     * and unregistering the connection twice.
     */
    public boolean destroyed;
    public final String callId;
    /**
     * Bridge to the call object. It is null until setListener runs and again after disconnect, so
     * every callback checks it before use.
     */
    public TaggedFunction listener;
    public final TcConnectionRegistry registry;
    public final FeatureRegistry featureRegistry;
    public final Logger logger;

    public TcConnection(
            CallDirection direction,
            String callId,
            StateHolder audioStateManagerFactory,
            DependencyHolder callEndpointManagerFactory,
            TcConnectionRegistry registry, FeatureRegistry featureRegistry, Logger log) {
        super();
        this.callId = callId;
        this.registry = registry;
        this.featureRegistry = featureRegistry;
        this.logger = log;
        CallAudioCallback controller;
        // With TelecomEndpoints the controller is built from the application; otherwise a
        // CallAudioRouter is assembled from the features, audio state source and asserts taken
        // from the singleton component's providers. Both branches pass this connection, so the
        // controller can reach back into it.
        if (featureRegistry.isFeatureSupported(FeatureFlag.TelecomEndpoints)) {
            Hilt_App app = callEndpointManagerFactory.component.singletonComponent.applicationContextModule.application;
            // If the application is missing, checkNotNull throws and construction fails, rather
            // than building a controller without it.
            Intrinsics.checkNotNull(app);
            controller = new a1_2(this, app);
        } else {
            MainCallbacks component = audioStateManagerFactory.component;
            FeatureRegistry features = (FeatureRegistry) component.singletonComponent.featureRegistryProvider.get();
            AppComponent singletonComponent = component.singletonComponent;
            PermissionRegistry audioStateSource = (PermissionRegistry) singletonComponent.audioStateSourceProvider.get();
            Asserts asserts = (Asserts) singletonComponent.assertsProvider.get();
            controller = new CallAudioRouter(this, features, audioStateSource, asserts);
        }
        callController = controller;

        // Marks the connection as self-managed and advertises that it can be held, which the
        // onHold and onUnhold handlers below act on.
        setConnectionProperties(Connection.PROPERTY_SELF_MANAGED);
        setConnectionCapabilities(Connection.CAPABILITY_HOLD | Connection.CAPABILITY_SUPPORT_HOLD);
        logInfo(direction.name() + " connection has been created");

        // register this connection in the registry
        LinkedHashSet connections = registry.connections;
        // Registration comes last in the constructor. add returns false if this instance is
        // already in the set. Each log write is gated by compareTo <= 0, which means the logger's
        // configured level is at or below Debug (or Verbose), so the message is kept.
        boolean added = connections.add(this);
        Logger registryLogger = registry.logger;
        String registryTag = TcConnectionRegistry.TAG;
        LogWriter sink = registryLogger.compositeSink;
        if (registryLogger.level.compareTo(LogLevel.Debug) <= 0) {
            sink._write(LogLevel.Debug, registryTag, Strings.concat("register id=", callId, "}"));
        }
        if (registryLogger.level.compareTo(LogLevel.Verbose) <= 0) {
            sink._write(LogLevel.Verbose, registryTag, registry.describeConnections());
        }
        // After the add the set holds at least this connection, so the subject emits true here.
        registry.hasConnectionsSubject.onNext(!connections.isEmpty());
        // A duplicate is reported through asserts only after the set, the logs and the subject
        // have already been updated.
        if (!added) {
            registry.asserts.fail(registryTag, "already registered [id=" + callId + ", hash=" + hashCode() + "]");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Completable switchRoute(AudioDevice device) {
        return callController.selectDevice(device);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Observable routeEvents() {
        return callController.observeAudioState();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void disconnect(int route) {
        // This guard makes disconnect idempotent: a second call only writes the AlreadyDestroyed
        // message lazily at Debug.
        if (destroyed) {
            logDebugLazy(AlreadyDestroyed.ALREADY_DESTROYED);
            return;
        }
        logInfo("destroySelf");
        // The int argument is used as the DisconnectCause code. setDisconnected reports it before
        // destroy releases the connection.
        DisconnectCause disconnect = new DisconnectCause(route);
        setDisconnected(disconnect);
        // Clearing the listener before destroy means any callback arriving afterwards finds null
        // and no longer reaches the call.
        listener = null;
        destroy();
        destroyed = true;

        // unregister this connection from the registry
        TcConnectionRegistry registry = this.registry;
        LinkedHashSet connections = registry.connections;
        // Mirrors the constructor's registration. removed is false if this connection was not in
        // the set.
        boolean removed = connections.remove(this);
        Logger registryLogger = registry.logger;
        String registryTag = TcConnectionRegistry.TAG;
        LogWriter sink = registryLogger.compositeSink;
        if (registryLogger.level.compareTo(LogLevel.Debug) <= 0) {
            sink._write(LogLevel.Debug, registryTag, "unregister id=" + callId + ", hash=" + hashCode());
        }
        if (registryLogger.level.compareTo(LogLevel.Verbose) <= 0) {
            sink._write(LogLevel.Verbose, registryTag, registry.describeConnections());
        }
        // Emits false once the last connection leaves. For example, with one active call,
        // disconnecting it empties the set.
        registry.hasConnectionsSubject.onNext(!connections.isEmpty());
        if (!removed) {
            registry.asserts.fail(registryTag, "already unregistered [id=" + callId + ", hash=" + hashCode() + "]");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setListener(TaggedFunction listener) {
        logInfo("setListener");
        this.listener = listener;
    }

    /**
     * The message supplier is invoked only when Debug is enabled, so no string is built for a
     * dropped message. The call id is appended in quotes.
     */
    public void logDebugLazy(Function0 message) {
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.compositeSink._write(LogLevel.Debug, TAG, message.invoke() + " (call id = \"" + callId + "\")");
        }
    }

    public void logInfo(String message) {
        if (logger.level.compareTo(LogLevel.Info) <= 0) {
            logger.compositeSink._write(LogLevel.Info, TAG, message + " (call id = \"" + callId + "\")");
        }
    }

    /**
     * Forwards to logInfoLazy, so the message is built only at Info or lower.
     */
    public void dispatch(Function0 message) {
        logInfoLazy(message);
    }

    public void logInfoLazy(Function0 message) {
        if (logger.level.compareTo(LogLevel.Info) <= 0) {
            logger.compositeSink._write(LogLevel.Info, TAG, message.invoke() + " (call id = \"" + callId + "\")");
        }
    }

    public void logWarningLazy(Function0 message) {
        if (logger.level.compareTo(LogLevel.Warning) <= 0) {
            logger.compositeSink._write(LogLevel.Warning, TAG, message.invoke() + " (call id = \""
                    + callId + "\")");
        }
    }

    @Override
    public void onAbort() {
        logInfo("onAbort");
        // Reads the field into a local so the null check and the use see the same reference.
        TaggedFunction listener = this.listener;
        if (listener != null) {
            CallContainer call = (CallContainer) listener.second;
            Logger callLog = call.log;
            if (callLog.level.compareTo(LogLevel.Info) <= 0) {
                callLog.compositeSink._write(LogLevel.Info, (String) listener.first,
                        Strings.concat("onAbort, id=", call.callData.uuid));
            }
            // An aborted connection is handed to withActiveCall with REJECT_BUSY. super.onAbort
            // runs whether or not a listener is set.
            listener.withActiveCall(RejectBusyAction.REJECT_BUSY);
        }
        super.onAbort();
    }

    @Override
    public void onAnswer() {
        logInfo("onAnswer");
        TaggedFunction listener = this.listener;
        if (listener != null) {
            listener.onAnswer();
        }
    }

    @Override
    public void onAnswer(int videoState) {
        // The video state goes into a lazily built message. Both answer overloads end in the same
        // listener.onAnswer.
        logInfoLazy(new CallActionMessage(videoState, 1));
        TaggedFunction listener = this.listener;
        if (listener != null) {
            listener.onAnswer();
        }
    }

    @Override
    public void onAvailableCallEndpointsChanged(List<CallEndpoint> availableEndpoints) {
        // Endpoint and audio state changes reach the controller chosen in the constructor before
        // the platform default runs.
        callController.onAvailableEndpointsChanged(availableEndpoints);
        super.onAvailableCallEndpointsChanged(availableEndpoints);
    }

    @Override
    public void onCallAudioStateChanged(CallAudioState state) {
        callController.onCallAudioStateChanged(state);
        super.onCallAudioStateChanged(state);
    }

    @Override
    public void onCallEndpointChanged(CallEndpoint callEndpoint) {
        callController.onCallEndpointChanged(callEndpoint);
        super.onCallEndpointChanged(callEndpoint);
    }

    @Override
    public void onCallEvent(String event, Bundle extras) {
        logInfo("onCallEvent event=" + event);
        super.onCallEvent(event, extras);
    }

    @Override
    public void onDisconnect() {
        logInfo("onDisconnect");
        TaggedFunction listener = this.listener;
        if (listener != null) {
            CallContainer call = (CallContainer) listener.second;
            Logger callLog = call.log;
            if (callLog.level.compareTo(LogLevel.Info) <= 0) {
                callLog.compositeSink._write(LogLevel.Info, (String) listener.first,
                        Strings.concat("onDisconnect, id=", call.callData.uuid));
            }
            // A telecom-side disconnect marks the call DROPPED. This method itself neither
            // destroys nor unregisters the connection.
            call.setDisconnected(DisconnectReason.DROPPED);
        }
        super.onDisconnect();
    }

    @Override
    public void onExtrasChanged(Bundle extras) {
        logInfo("onExtrasChanged");
        super.onExtrasChanged(extras);
    }

    @Override
    public void onHold() {
        logInfo("onHold");
        TaggedFunction listener = this.listener;
        if (listener != null) {
            CallContainer call = (CallContainer) listener.second;
            Logger callLog = call.log;
            if (callLog.level.compareTo(LogLevel.Info) <= 0) {
                callLog.compositeSink._write(LogLevel.Info, (String) listener.first,
                        Strings.concat("onHold, id=", call.callData.uuid));
            }
            // Hold requests are routed to the active call as HOLD, and onUnhold sends RETRIEVE
            // through the same path.
            listener.withActiveCall(CallHoldAction.HOLD);
        }
        super.onHold();
    }

    @Override
    public void onPlayDtmfTone(char c) {
        logInfoLazy(new DtmfToneMessage(c));
        super.onPlayDtmfTone(c);
    }

    @Override
    public void onPostDialContinue(boolean proceed) {
        logInfo("onPostDialContinue proceed=" + proceed);
        super.onPostDialContinue(proceed);
    }

    @Override
    public void onPullExternalCall() {
        logInfo("onPullExternalCall");
        super.onPullExternalCall();
    }

    @Override
    public void onReject() {
        logInfo("onReject");
        TaggedFunction listener = this.listener;
        if (listener != null) {
            CallContainer call = (CallContainer) listener.second;
            Logger callLog = call.log;
            if (callLog.level.compareTo(LogLevel.Info) <= 0) {
                callLog.compositeSink._write(LogLevel.Info, (String) listener.first,
                        Strings.concat("onReject, id=", call.callData.uuid));
            }
            // A user rejection is recorded as REJECTED, which keeps it apart from the DROPPED
            // reason set in onDisconnect.
            call.setDisconnected(DisconnectReason.REJECTED);
        }
        super.onReject();
    }

    @Override
    public void onReject(String replyMessage) {
        logInfo("onReject replyMessage=".concat(replyMessage));
        super.onReject(replyMessage);
    }

    @Override
    public void onReject(int rejectReason) {
        // When TComRejectReason is not supported, this callback is ignored entirely: no log and no
        // super call.
        boolean isEnabled = featureRegistry.isFeatureSupported(FeatureFlag.TComRejectReason);

        if (isEnabled) {
            logInfoLazy(new CallActionMessage(rejectReason, 2));
            super.onReject(rejectReason);
        }
    }

    @Override
    public void onSeparate() {
        logInfo("onSeparate");
        super.onSeparate();
    }

    @Override
    public void onShowIncomingCallUi() {
        logInfo("onShowIncomingCallUi");
        TaggedFunction listener = this.listener;
        if (listener != null) {
            listener.onShowIncomingCallUi();
        }
        super.onShowIncomingCallUi();
    }

    @Override
    public void onSilence() {
        logInfo("onSilence");
        TaggedFunction listener = this.listener;
        if (listener != null) {
            CallContainer call = (CallContainer) listener.second;
            // Publishes TRUE to the call's silenced subject and notifies its callListener with the
            // call uuid. The platform default runs only when SilenceTComCall is supported.
            call.silenced.onNext(Boolean.TRUE);
            String uuid = call.callData.uuid;
            call.callListener.onSilence(uuid);
        }
        if (featureRegistry.isFeatureSupported(FeatureFlag.SilenceTComCall)) {
            super.onSilence();
        }
    }

    @Override
    public void onStateChanged(int state) {
        logInfo("onStateChanged state=" + Connection.stateToString(state));
        TaggedFunction listener = this.listener;
        // For a disconnected state with a listener set, only a debug note is written on the call's
        // log. The listener is not called for any state, and super always runs.
        if (listener != null && state == STATE_DISCONNECTED) {
            Logger callLog = ((CallContainer) listener.second).log;
            if (callLog.level.compareTo(LogLevel.Debug) <= 0) {
                callLog.compositeSink._write(LogLevel.Debug, (String) listener.first,
                        "skipped processing a state change for a disconnected call");
            }
        }
        super.onStateChanged(state);
    }

    @Override
    public void onStopDtmfTone() {
        logInfo("onStopDtmfTone");
        super.onStopDtmfTone();
    }

    @Override
    public void onUnhold() {
        logInfo("onUnhold");
        TaggedFunction listener = this.listener;
        if (listener != null) {
            CallContainer call = (CallContainer) listener.second;
            Logger callLog = call.log;
            if (callLog.level.compareTo(LogLevel.Info) <= 0) {
                callLog.compositeSink._write(LogLevel.Info, (String) listener.first,
                        Strings.concat("onUnhold, id=", call.callData.uuid));
            }
            listener.withActiveCall(CallHoldAction.RETRIEVE);
        }
        super.onUnhold();
    }
}
