/*
 * Consumer whose accept behaviour is chosen by kind, with target and flag fixed at construction.
 * Kind 1 reacts to a Boolean for a DesktopFragmented and may start contacts sync. Kind 0 logs the
 * recording flag when handed a subscription's Disposable for a CallConnection. Any other kind logs
 * a TelecomProvider setDefaultSettingValue error that includes the force flag. A target of the
 * wrong type for its kind fails with ClassCastException when accept runs.
 */
package app.calls;

import android.accounts.Account;
import android.content.Context;

import account.SyncAccountManager;
import app.connection.TelecomProvider;
import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import app.worker.IdEquality;
import com.telvafen.contacts.SyncService;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;

public final class SettingsConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final boolean flag;
    public final Object target;
    public final int kind;

    public SettingsConsumer(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Shortcut constructor for kind 1, the contacts-sync case.
     */
    public SettingsConsumer(DesktopFragmented target, boolean flag) {
        this.kind = 1;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 1: {
                boolean isOnForeground = ((Boolean) object).booleanValue();
                // Sync starts only when flag is false and the received Boolean is true. With flag
                // true, every value is ignored.
                if (!flag && isOnForeground) {
                    DesktopFragmented fragmented = (DesktopFragmented) target;
                    SyncAccountManager syncAccountManager = fragmented.accountManager;
                    if (syncAccountManager == null) {
                        // An unset accountManager ends in throw null after le.h_2.j, which raises
                        // a NullPointerException.
                        le.h_2.j("accountMgr");
                        throw null;
                    }
                    // A null account skips sync and only logs an Error on the fragment's own tag.
                    Account account = syncAccountManager.getAccount();
                    if (account != null) {
                        String TAG = SyncService.TAG;
                        Context applicationContext = fragmented.getApplicationContext();
                        le.h_2.d(applicationContext, "getApplicationContext(...)");
                        IdEquality.startSync(account, applicationContext, fragmented.getLogger());
                    } else {
                        Logger logger = fragmented.getLogger();
                        LogLevel level = LogLevel.Error;
                        if (logger.level.compareTo(level) <= 0) {
                            logger.compositeSink.write(level, fragmented.TAG, "Failed to start contacts sync, account is null");
                        }
                    }
                }
                return;
            }
            case 0: {
                // The received value is the Disposable of a new subscription, so this logs when
                // that subscription starts.
                io.reactivex.rxjava3.disposables.Disposable it = (io.reactivex.rxjava3.disposables.Disposable) object;
                le.h_2.e(it, "it");
                CallConnection connection = (CallConnection) target;
                Logger logger = connection.logger;
                String TAG = CallConnection.TAG;
                LogLevel level = LogLevel.Debug;
                if (logger.level.compareTo(level) <= 0) {
                    StringBuilder sb = new StringBuilder("setRecording - recording=");
                    sb.append(flag);
                    String message = sb.toString();
                    logger.compositeSink.write(level, TAG, message);
                }
                return;
            }
            default: {
                Throwable error = (Throwable) object;
                le.h_2.e(error, "it");
                TelecomProvider provider = (TelecomProvider) target;
                Logger logger = provider.log;
                String TAG = TelecomProvider.TAG;
                LogLevel level = LogLevel.Error;
                if (logger.level.compareTo(level) <= 0) {
                    StringBuilder sb = new StringBuilder("setDefaultSettingValue force=");
                    sb.append(flag);
                    sb.append(" - failed");
                    // The error is formatted without a stack trace under a message carrying the
                    // force flag, for example "setDefaultSettingValue force=true - failed".
                    String string = ExceptionFormatter.formatExceptionNoStack(error, sb.toString(), false);
                    logger.compositeSink.write(level, TAG, string);
                }
            }
        }
    }
}
