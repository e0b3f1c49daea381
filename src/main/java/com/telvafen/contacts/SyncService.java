/*
 * Bound Android service that returns the contacts sync adapter's binder to the system and logs its
 * own creation and destruction. Its fields are filled by the Hilt_SyncService base during
 * super.onCreate, so they can be used only after that call.
 */
package com.telvafen.contacts;

import android.content.Intent;
import android.os.IBinder;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import runtime.Intrinsics;

import app.contacts.sync.ContactsSyncAdapter;

public final class SyncService extends Hilt_SyncService {
    public static final String TAG = "Dialer.".concat("SyncService");
    public ContactsSyncAdapter syncAdapter;
    public Logger log;

    @Override
    public final IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        ContactsSyncAdapter syncAdapter = this.syncAdapter;
        // A null adapter means injection has not run yet, so the method throws rather than handing
        // back a null binder.
        if (syncAdapter != null) {
            return syncAdapter.getSyncAdapterBinder();
        }
        Intrinsics.throwUninitializedPropertyAccessException("syncAdapter");
        throw null;
    }

    @Override
    public final void onCreate() {
        // Must come first, because the base class fills log here; reading log before this call
        // would throw.
        super.onCreate();
        Logger logger = this.log;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
            throw null;
        }
        LogLevel level = LogLevel.Info;
        // Writes only when the logger's configured level does not come after Info in LogLevel's
        // order.
        if (logger.level.compareTo(level) <= 0) {
            logger.sink.write(level, TAG, "Service created");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger logger = this.log;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
            throw null;
        }
        LogLevel level = LogLevel.Info;
        if (logger.level.compareTo(level) <= 0) {
            logger.sink.write(level, TAG, "Service destroyed");
        }
    }
}
