/*
 * Side-effect consumers for CallHistoryViewModel streams. Type 0 resets paging state when a new
 * filter arrives. Every other type logs a throwable at Error level with a message chosen by type:
 * 1 for a failed page, 2 for the missed calls counter, and any other value for the history load.
 */
package app.callhistory;

import app.core2.LogLevel;
import app.dispatch.ExceptionFormatter;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryLogger implements Consumer {
	public final int type;
	public final CallHistoryViewModel owner;

	public CallHistoryLogger(CallHistoryViewModel callHistoryViewModel, int i) {
		this.owner = callHistoryViewModel;
		this.type = i;
	}

	@Override
	public final void accept(Object obj) {
		CallHistoryViewModel callHistoryViewModel;
		int i = this.type;
		// Stays null unless Info logging is enabled, and then the message is skipped entirely.
		Logger logger = null;
		CallHistoryViewModel callHistoryViewModel2 = this.owner;
		switch (i) {
			case 0:
				ContactsFilter contactsFilter = (ContactsFilter) obj;
				Intrinsics.checkNotNullParameter(contactsFilter, "it");
				callHistoryViewModel2.getClass();
				if (callHistoryViewModel2.log.minLevel.compareTo(LogLevel.Info) <= 0) {
					logger = callHistoryViewModel2.log;
				}
				if (logger != null) {
					logger.sink.log(LogLevel.Info, CallHistoryViewModel.TAG, "clear state");
				}
				// Clears the accumulated contacts, rewinds pageIndex to 0 and drops the loading
				// flag. DatabaseMigrations reads both fields, so its next page request is not
				// blocked by loading and starts from page 0 for the new filter.
				List<CallHistoryPresentationItem> list = callHistoryViewModel2.contacts;
				list.clear();
				callHistoryViewModel2.pageIndex = 0;
				callHistoryViewModel2.loading = false;
				return;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "err");
                Logger logger2 = callHistoryViewModel2.log;
                // Each error branch formats the throwable only when Error is enabled, so a
                // silenced logger costs no more than the level comparison.
                if (logger2.minLevel.compareTo(LogLevel.Error) <= 0) {
                    logger2.sink.log(LogLevel.Error, CallHistoryViewModel.TAG, ExceptionFormatter.formatMessage(th, "failed to get a page of call history", false));
                    return;
                }
                return;
            case 2:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                Logger logger3 = callHistoryViewModel2.log;
                if (logger3.minLevel.compareTo(LogLevel.Error) <= 0) {
                    logger3.sink.log(LogLevel.Error, CallHistoryViewModel.TAG, ExceptionFormatter.formatMessage(th2, "failed to reset the missed calls counter", false));
                    return;
                }
                return;
            default:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th3, "it");
                callHistoryViewModel = callHistoryViewModel2;
                Logger logger4 = callHistoryViewModel.log;
                if (logger4.minLevel.compareTo(LogLevel.Error) <= 0) {
                    logger4.sink.log(LogLevel.Error, CallHistoryViewModel.TAG, ExceptionFormatter.formatMessage(th3, "Failed to get call history", false));
                    return;
                }
                return;
		}
	}
}
