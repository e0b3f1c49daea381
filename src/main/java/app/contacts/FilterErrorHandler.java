/*
 * A Kotlin function object that logs a failed stream for a ContactsFragment and returns Unit, so
 * the error is recorded and not rethrown. Mode 0 labels the failure as the contact filter changes
 * stream, and any other mode labels it as the available filters stream. Both log at Error level
 * under the fragment's tag.
 */
package app.contacts;

import android.util.Log;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ContactsFragment;

import bg.ExceptionFormatter;
import app.core2.AppLog;
import app.core2.LogLevel;
import kotlin.jvm.functions.Function1;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FilterErrorHandler extends Lambda implements Function1 {
    public final int mode;
    public final ContactsFragment fragment;

    public FilterErrorHandler(ContactsFragment contactsFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = contactsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ContactsFragment contactsFragment = this.fragment;

        switch (mode) {
            case 0: {
                Throwable th = (Throwable) obj;
                Intrinsics.e(th, "it");
                Logger logger = AppLog.logger;
                String tag = contactsFragment.tag;
                LogLevel logLevel = LogLevel.Error;
                // Logging is gated twice: first by the global AppLog level, then by the installed
                // logger's own level. With no logger installed, it uses android.util.Log priority
                // 6, which is ERROR.
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger2 = AppLog.logger;
                    if (logger2 != null) {
                        if (logger2.level.compareTo(logLevel) <= 0) {
                            // The message is formatted only after both level checks pass, so
                            // nothing is formatted when Error logging is off.
                            String message = ExceptionFormatter.format(th, "contactFilterChangesStream stream failed", true);
                            logger2.writer.write(logLevel, tag, message);
                        }
                    } else {
                        Log.println(6, tag, ExceptionFormatter.format(th, "contactFilterChangesStream stream failed", true));
                    }
                }
                return unit;
            }
            // Every mode other than 0 lands here; it differs from mode 0 only in the message text.
            default: {
                Throwable th2 = (Throwable) obj;
                Intrinsics.e(th2, "it");
                Logger logger = AppLog.logger;
                String tag = contactsFragment.tag;
                LogLevel logLevel = LogLevel.Error;
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger2 = AppLog.logger;
                    if (logger2 != null) {
                        if (logger2.level.compareTo(logLevel) <= 0) {
                            String message = ExceptionFormatter.format(th2, "availableFiltersStream failed", true);
                            logger2.writer.write(logLevel, tag, message);
                        }
                    } else {
                        Log.println(6, tag, ExceptionFormatter.format(th2, "availableFiltersStream failed", true));
                    }
                }
                return unit;
            }
        }
    }
}
