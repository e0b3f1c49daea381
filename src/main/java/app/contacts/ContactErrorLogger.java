/*
 * Logs failures from contact-resolution streams as RxJava error consumers, through four shared
 * instances that differ only in message, tag and level. Kinds 0 and 1 log a warning that a contact
 * could not be resolved, and kind 2 a warning about a CRM contact, all under ContactListHelper's
 * tag. Kind 3 and above logs a failed batch request at error level under LookupService's tag. Each
 * branch first checks the global AppLog level, then writes through AppLog's logger, or straight to
 * android.util.Log when no logger is installed.
 */
package app.contacts;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import le.Intrinsics;

public final class ContactErrorLogger implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * CONTACT_FAILURE and CONTACT_FAILURE_ALT run identical branches and produce the same output.
     */
    public static final ContactErrorLogger CONTACT_FAILURE = new ContactErrorLogger(0);
    public static final ContactErrorLogger CONTACT_FAILURE_ALT = new ContactErrorLogger(1);
    public static final ContactErrorLogger CRM_FAILURE = new ContactErrorLogger(2);
    public static final ContactErrorLogger BATCH_FAILURE = new ContactErrorLogger(3);
    public final int kind;

    public ContactErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object th) {
        switch (kind) {
            case 0: {
                Throwable th2 = (Throwable) th;
                Intrinsics.e(th2, "e");
                Logger defaultLogger = AppLog.logger;
                String tag = ContactListHelper.TAG;
                LogLevel level = LogLevel.Warning;
                // Two gates apply: the global AppLog level, then the installed logger's own level.
                // A warning is written only when both allow Warning; when no logger is installed,
                // only the global gate applies.
                if (AppLog.level.compareTo(level) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            String message = ExceptionFormatter.format(th2, "failed to resolve a contact", false);
                            logger.sink.write(level, tag, message);
                        }
                    } else {
                        // With no logger installed, the text goes to android.util.Log. Priority 5
                        // is Log.WARN, matching the Warning level used above.
                        Log.println(5, tag, ExceptionFormatter.format(th2, "failed to resolve a contact", false));
                    }
                }
                return;
            }
            case 1: {
                Throwable th2 = (Throwable) th;
                Intrinsics.e(th2, "e");
                Logger defaultLogger = AppLog.logger;
                String tag = ContactListHelper.TAG;
                LogLevel level = LogLevel.Warning;
                if (AppLog.level.compareTo(level) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            String message = ExceptionFormatter.format(th2, "failed to resolve a contact", false);
                            logger.sink.write(level, tag, message);
                        }
                    } else {
                        Log.println(5, tag, ExceptionFormatter.format(th2, "failed to resolve a contact", false));
                    }
                }
                return;
            }
            case 2: {
                Throwable th2 = (Throwable) th;
                Intrinsics.e(th2, "e");
                Logger defaultLogger = AppLog.logger;
                String tag = ContactListHelper.TAG;
                LogLevel level = LogLevel.Warning;
                if (AppLog.level.compareTo(level) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            String message = ExceptionFormatter.format(th2, "failed to resolve a CRM contact", false);
                            logger.sink.write(level, tag, message);
                        }
                    } else {
                        Log.println(5, tag, ExceptionFormatter.format(th2, "failed to resolve a CRM contact", false));
                    }
                }
                return;
            }
            // Any kind from 3 upward lands here, including BATCH_FAILURE. It is the only branch
            // that logs at error level.
            default: {
                Throwable th2 = (Throwable) th;
                Intrinsics.e(th2, "it");
                Logger defaultLogger = AppLog.logger;
                String tag = LookupService.TAG;
                LogLevel level = LogLevel.Error;
                if (AppLog.level.compareTo(level) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            String message = ExceptionFormatter.format(th2, "batch request failed", false);
                            logger.sink.write(level, tag, message);
                        }
                    } else {
                        // Priority 6 is Log.ERROR, which keeps the fallback path at the same
                        // severity as LogLevel.Error.
                        Log.println(6, tag, ExceptionFormatter.format(th2, "batch request failed", false));
                    }
                }
                return;
            }
        }
    }
}
