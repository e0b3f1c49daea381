/*
 * Exposes an account authenticator to the system by returning its binder from onBind, and logs the
 * service's creation and destruction at debug level. The log and authenticator fields must be set
 * before these callbacks run; if either is still null, the callback ends by throwing a
 * NullPointerException.
 */
package com.telvafen.accounts;

import android.content.Intent;
import android.os.IBinder;

import account.AccountAuthenticatorImpl;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import le.Intrinsics;

public final class AuthService extends Hilt_AuthService {
    public static final String TAG = "Dialer.".concat("AuthService");

    public Logger log;

    public AccountAuthenticatorImpl authenticator;

    @Override
    public synchronized void onCreate() {
        super.onCreate();
        Logger logger = this.log;
        if (logger == null) {
            Intrinsics.j("log");
            throw null;
        }
        LogLevel level = LogLevel.Debug;
        // Enum comparison by declaration order: the message is written only when the logger's
        // threshold is Debug or a level declared before it.
        if (logger.level.compareTo(level) <= 0) {
            logger.sink.log(level, TAG, "onCreate");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger logger = this.log;
        if (logger == null) {
            Intrinsics.j("log");
            throw null;
        }
        LogLevel level = LogLevel.Debug;
        if (logger.level.compareTo(level) <= 0) {
            logger.sink.log(level, TAG, "onDestroy");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.e(intent, "intent");
        AccountAuthenticatorImpl accountAuthenticatorImpl = authenticator;
        if (accountAuthenticatorImpl != null) {
            return accountAuthenticatorImpl.getIBinder();
        }
        Intrinsics.j("authenticator");
        throw null;
    }
}
