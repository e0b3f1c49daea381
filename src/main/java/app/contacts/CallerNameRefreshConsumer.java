/*
 * Serves as the two RxJava consumers that refresh caller names for the contacts presenter, chosen
 * by the kind given at construction. Kind 0 logs a refresh failure at error level under the
 * presenter's name. Any other kind takes a list of calls; for each call it logs the call id at
 * debug level and then emits Unit on that call's callerNameRefresh subject.
 */
package app.contacts;

import com.telvafen.sipphone.Logger;

import java.util.List;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.errors.ExceptionFormatter;
import le.Intrinsics;
import app.calls.Call2;
import app.calls.CallConnection;

public final class CallerNameRefreshConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final ContactsPresenter presenter;

    public CallerNameRefreshConsumer(ContactsPresenter contactsPresenter, int i5) {
        this.kind = i5;
        this.presenter = contactsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                Intrinsics.e(th, "it");
                ContactsPresenter contactsPresenter = this.presenter;
                Logger logger = contactsPresenter.log;
                String tag = contactsPresenter.getName();
                LogLevel level = LogLevel.Error;
                if (logger.level.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(th, "Failed to refresh the caller name", false);
                    logger.sink.write(level, tag, message);
                }
                return;
            }
            default: {
                List list = (List) obj;
                Intrinsics.e(list, "calls");
                // An empty list does nothing. Each element is cast to CallConnection, so a list
                // holding another Call2 implementation throws ClassCastException partway through,
                // after the earlier calls have already been signalled.
                for (Call2 call : (List<Call2>) list) {
                    ContactsPresenter contactsPresenter = this.presenter;
                    Logger logger = contactsPresenter.log;
                    String tag = contactsPresenter.getName();
                    LogLevel level = LogLevel.Debug;
                    if (logger.level.compareTo(level) <= 0) {
                        String message = ValueUtils.concat("Refreshing the caller name for call #", ((CallConnection) call).details.id);
                        logger.sink.write(level, tag, message);
                    }
                    CallConnection callConnection = (CallConnection) call;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    // Unit carries no data, so the emission itself is the signal: one per list
                    // element, which means a call listed twice is signalled twice.
                    callConnection.callerNameRefresh.onNext(unit);
                }
                return;
            }
        }
    }
}
