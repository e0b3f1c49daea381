/*
 * Empties one of two response caches of a RemoteContactDataSource when called, writing an Info
 * line first. Kind 0 clears the contacts cache, and any other kind clears the CRM cache.
 */
package app.myphone;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.core2.LoggerHolder;

import le.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class CacheClearer implements Consumer {
    public final int kind;
    public final RemoteContactDataSource dataSource;

    public CacheClearer(RemoteContactDataSource remoteContactDataSource, int kind) {
        this.kind = kind;
        this.dataSource = remoteContactDataSource;
    }

    @Override // zc.Consumer
    public final void accept(Object obj) {
        RemoteContactDataSource remoteContactDataSource = this.dataSource;
        switch (this.kind) {
            case 0:
                Intrinsics.e(obj, "it");
                Logger logger = LoggerHolder.logger;
                String tag = RemoteContactDataSource.TAG;
                LogLevel logLevel = LogLevel.Info;
                // The log gate has two levels. The global LoggerHolder.level must allow Info, and
                // then an installed logger applies its own level and sink. With no logger
                // installed, the line goes to Android's Log at priority 4, which is Log.INFO.
                if (LoggerHolder.level.compareTo(logLevel) <= 0) {
                    Logger current = LoggerHolder.logger;
                    if (current != null) {
                        if (current.level.compareTo(logLevel) <= 0) {
                            current.compositeSink.log(logLevel, tag, "clearing contacts responses cache");
                        }
                    } else {
                        Log.println(4, tag, "clearing contacts responses cache");
                    }
                }
                // The map is cleared in place rather than replaced. The value passed to accept is
                // only handed to Intrinsics.e and is otherwise unused.
                remoteContactDataSource.contactsCache.entries.clear();
                return;
            // Unlike kind 0, this branch ignores its argument entirely.
            default:
                Logger crmLogger = LoggerHolder.logger;
                String crmTag = RemoteContactDataSource.TAG;
                LogLevel crmLogLevel = LogLevel.Info;
                if (LoggerHolder.level.compareTo(crmLogLevel) <= 0) {
                    Logger crmCurrent = LoggerHolder.logger;
                    if (crmCurrent != null) {
                        if (crmCurrent.level.compareTo(crmLogLevel) <= 0) {
                            crmCurrent.compositeSink.log(crmLogLevel, crmTag, "clearing CRM responses cache");
                        }
                    } else {
                        Log.println(4, crmTag, "clearing CRM responses cache");
                    }
                }
                remoteContactDataSource.crmCache.entries.clear();
                return;
        }
    }
}
