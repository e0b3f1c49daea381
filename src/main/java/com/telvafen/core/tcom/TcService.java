/*
 * Telecom connection service that turns incoming and outgoing connection requests into
 * TcConnection sessions keyed by a call id read from the request extras. It applies the address
 * and display name from those extras to each new session and reports each created or failed
 * connection to TcManager. Every field is filled by Hilt_TcService during super.onCreate, and each
 * handler throws an uninitialized-property exception if a field it needs is still null. onCreate
 * subscribes to the registry's hasConnectionsSubject, and onDestroy disposes that subscription.
 * Requests without a call id are reported to Asserts, and the create handlers then return null
 * instead of a connection.
 */
package com.telvafen.core.tcom;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.net.Uri;
import android.os.Bundle;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.PhoneAccountHandle;

import schedulers.AppSchedulers;

import errors.ExceptionFormatter;

import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import app.core2.LogLevel;
import app.core2.SessionFactory;

import runtime.Intrinsics;

import app.call.CallDirection;
import app.connection.TcManager;
import app.connection.TelecomServiceConnection;
import app.connection.TcConnection;
import app.connection.TcConnectionRegistry;

import app.dispatch3.CallbackAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

import app.util.CommonUtils;

public final class TcService extends Hilt_TcService {
    public static final String TAG = "Dialer.".concat("TcService");
    public TcManager tcManager;
    public Logger log;
    public Asserts asserts;
    public SessionFactory tcConnectionFactory;
    public TcConnectionRegistry registry;
    public TelecomServiceConnection serviceConnection;
    public boolean initialized;
    /**
     * Holds the registry subscription made in onCreate, so that onDestroy can end it.
     */
    public final CompositeDisposable disposables;

    public TcService() {
        this.disposables = new CompositeDisposable();
    }

    /**
     * Copies caller details from the request onto the session, and presentation 1 is
     * TelecomManager.PRESENTATION_ALLOWED. For example, if the extras carry an ADDRESS Uri, that
     * Uri wins over the request's own address. Without one, the request address is used. If
     * neither is present, the address is left unchanged.
     */
    public static void applyExtras(ConnectionRequest connectionRequest, TcConnection tcConnection) {
        Bundle extras = connectionRequest.getExtras();
        // When the request has no extras at all, nothing is applied, not even the request's own
        // address.
        if (extras != null) {
            Uri uri = (Uri) ExceptionFormatter.getParcelable(extras, "com.telvafen.core.tcom.TcService.ADDRESS", Uri.class);
            if (uri != null) {
                tcConnection.setAddress(uri, 1);
            } else {
                Uri address = connectionRequest.getAddress();
                if (address != null) {
                    tcConnection.setAddress(address, 1);
                }
            }
            String string = extras.getString("com.telvafen.core.tcom.TcService.NAME");
            // The display name is set only when the NAME extra is present. Otherwise the session
            // keeps whatever name it already had.
            if (string != null) {
                tcConnection.setCallerDisplayName(string, 1);
            }
        }
    }

    /**
     * Throws if called before injection has filled log, that is, before super.onCreate has run.
     */
    public final Logger getLogger() {
        Logger logger = log;
        if (logger != null) {
            return logger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("log");
        throw null;
    }

    @Override
    public final void onCreate() {
        // Called first so that injection fills the fields used below.
        super.onCreate();
        Logger logger = getLogger();
        LogLevel level = LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.sink.write(level, TAG, "onCreate");
        }
        TcConnectionRegistry registry2 = registry;
        if (registry2 != null) {
            // The registry's connection-state updates go to a callback bound to this service.
            // Errors are routed to AppSchedulers.ON_ERROR and completion to an empty action.
            Disposable disposableSubscribe = registry2.hasConnectionsSubject
                    .subscribe(new CallbackAdapter(19, this), AppSchedulers.ON_ERROR, AppSchedulers.EMPTY_ACTION);

            // Tracked so that onDestroy stops the callback along with the service.
            CommonUtils.addDisposable(disposables, disposableSubscribe);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("registry");
            throw null;
        }
    }

    @Override
    public final Connection onCreateIncomingConnection(PhoneAccountHandle phoneAccountHandle, ConnectionRequest connectionRequest) {
        Intrinsics.checkNotNullParameter(phoneAccountHandle, "phoneAccountHandle");
        Intrinsics.checkNotNullParameter(connectionRequest, "request");
        Logger logger = getLogger();
        LogLevel level = LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.sink.write(level, TAG, "onCreateIncomingConnection - phoneAccountHandle=" + phoneAccountHandle);
        }
        String string = connectionRequest.getExtras().getString("com.telvafen.core.tcom.TcService.CALL_ID");
        // The call id is required: the factory uses it to create the session, and TcManager uses
        // it to identify the connection.
        if (string != null) {
            SessionFactory tcConnectionFactory2 = tcConnectionFactory;
            if (tcConnectionFactory2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tcConnectionFactory");
                throw null;
            }
            TcConnection tcConnectionCreateSession = tcConnectionFactory2.createSession(CallDirection.Incoming, string);
            // Extras are applied before TcManager is told about the session, so the manager
            // already sees the address and display name.
            applyExtras(connectionRequest, tcConnectionCreateSession);
            TcManager tcManager2 = tcManager;
            if (tcManager2 != null) {
                // The session is registered with TcManager before it is returned to Telecom as the
                // new connection.
                tcManager2.onCreateConnection(tcConnectionCreateSession, string);
                return tcConnectionCreateSession;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tcManager");
            throw null;
        }
        // Without a call id no session is created; the failure goes to Asserts, and null is
        // returned to Telecom.
        Asserts asserts2 = asserts;
        if (asserts2 != null) {
            asserts2.assertFailure(TAG, "cannot find callId");
            return null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("asserts");
        throw null;
    }

    @Override
    public final void onCreateIncomingConnectionFailed(PhoneAccountHandle phoneAccountHandle, ConnectionRequest connectionRequest) {
        Intrinsics.checkNotNullParameter(connectionRequest, "request");
        Logger logger = getLogger();
        LogLevel level = LogLevel.Error;
        if (logger.level.compareTo(level) <= 0) {
            logger.sink.write(level, TAG, "onCreateIncomingConnectionFailed - phoneAccountHandle=" + phoneAccountHandle);
        }
        String string = connectionRequest.getExtras().getString("com.telvafen.core.tcom.TcService.CALL_ID");
        // Reports the failure to TcManager under the same call id that a successful create would
        // have used.
        if (string != null) {
            TcManager tcManager2 = tcManager;
            if (tcManager2 != null) {
                tcManager2.onCreateConnectionFailed(string);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tcManager");
                throw null;
            }
        }
        // A missing call id is reported through Asserts, and TcManager is not notified.
        Asserts asserts2 = asserts;
        if (asserts2 != null) {
            asserts2.assertFailure(TAG, "cannot find callId");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("asserts");
            throw null;
        }
    }

    @Override
    public final Connection onCreateOutgoingConnection(PhoneAccountHandle phoneAccountHandle, ConnectionRequest connectionRequest) {
        Intrinsics.checkNotNullParameter(phoneAccountHandle, "phoneAccountHandle");
        Intrinsics.checkNotNullParameter(connectionRequest, "request");
        Logger logger = getLogger();
        LogLevel level = LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.sink.write(level, TAG, "onCreateOutgoingConnection - phoneAccountHandle=" + phoneAccountHandle);
        }
        String string = connectionRequest.getExtras().getString("com.telvafen.core.tcom.TcService.CALL_ID");
        if (string != null) {
            SessionFactory tcConnectionFactory2 = tcConnectionFactory;
            if (tcConnectionFactory2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tcConnectionFactory");
                throw null;
            }
            // Mirrors the incoming path step by step, except that the session is created with the
            // Outgoing direction.
            TcConnection tcConnectionCreateSession = tcConnectionFactory2.createSession(CallDirection.Outgoing, string);
            applyExtras(connectionRequest, tcConnectionCreateSession);
            TcManager tcManager2 = tcManager;
            if (tcManager2 != null) {
                tcManager2.onCreateConnection(tcConnectionCreateSession, string);
                return tcConnectionCreateSession;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tcManager");
            throw null;
        }
        Asserts asserts2 = asserts;
        if (asserts2 != null) {
            asserts2.assertFailure(TAG, "cannot find callId");
            return null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("asserts");
        throw null;
    }

    @Override
    public final void onCreateOutgoingConnectionFailed(PhoneAccountHandle phoneAccountHandle, ConnectionRequest connectionRequest) {
        Intrinsics.checkNotNullParameter(connectionRequest, "request");
        Logger logger = getLogger();
        LogLevel level = LogLevel.Error;
        if (logger.level.compareTo(level) <= 0) {
            logger.sink.write(level, TAG, "onCreateOutgoingConnectionFailed - phoneAccountHandle=" + phoneAccountHandle);
        }
        String string = connectionRequest.getExtras().getString("com.telvafen.core.tcom.TcService.CALL_ID");
        if (string != null) {
            TcManager tcManager2 = tcManager;
            if (tcManager2 != null) {
                // Same failure handling as the incoming case: TcManager is told the call id whose
                // connection could not be created.
                tcManager2.onCreateConnectionFailed(string);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tcManager");
                throw null;
            }
        }
        Asserts asserts2 = asserts;
        if (asserts2 != null) {
            asserts2.assertFailure(TAG, "cannot find callId");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("asserts");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        Logger logger = getLogger();
        LogLevel level = LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.sink.write(level, TAG, "onDestroy");
        }
        // Disposed before the platform teardown so the registry callback cannot reach a destroyed
        // service. Once disposed, the CompositeDisposable also disposes anything added to it
        // later.
        disposables.dispose();
        super.onDestroy();
    }
}
