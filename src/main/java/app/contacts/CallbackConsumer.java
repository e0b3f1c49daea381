/*
 * Handles three kinds of RxJava callback for the contact-list presenter, with the kind fixed at
 * construction. Kind 0 clears the selection by pushing an empty list into the presenter's
 * selection subject whenever a pair arrives. Kind 1 records the chosen filter in the saved-filter
 * store, after an optional debug log. Any other kind logs a getContacts failure at error level
 * under the presenter's name.
 */
package app.contacts;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.errors.ExceptionFormatter;
import le.Intrinsics;

public final class CallbackConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final ContactListPresenter2 presenter;

    public CallbackConsumer(ContactListPresenter2 contactListPresenter2, int i5) {
        this.kind = i5;
        this.presenter = contactListPresenter2;
    }

    @Override
    public final void accept(Object obj) {
        // Every kind other than 0 and 1 falls to the error branch, so such a consumer must only
        // receive Throwables or the cast there fails.
        switch (this.kind) {
            case 0:
                Intrinsics.e((kotlin.Pair) obj, "it");
                this.presenter.selectionSubject.onNext(kotlin.collections.EmptyList.INSTANCE);
                return;
            case 1: {
                LabeledId filter = (LabeledId) obj;
                FilterStore filterStore = this.presenter.filterStore;
                Intrinsics.b(filter);
                // The cast assumes the presenter's store is a SavedFilterStore; any other
                // FilterStore implementation would throw ClassCastException here.
                SavedFilterStore savedFilterStore = (SavedFilterStore) filterStore;
                LogLevel level = LogLevel.Debug;
                Logger logger = savedFilterStore.logger;
                // The message is built and written only when the logger's level is at or before
                // Debug in LogLevel's declared order, so nothing is concatenated when debug output
                // is off.
                if (logger.level.compareTo(level) <= 0) {
                    String message = ValueUtils.concat("save filter - ", filter.toDisplayString());
                    logger.sink.write(level, SavedFilterStore.TAG, message);
                }
                // The filter is kept in a static field, so it is shared by every SavedFilterStore
                // instance rather than held per store.
                SavedFilterStore.savedFilter = filter;
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                Intrinsics.e(th, "err");
                ContactListPresenter2 contactListPresenter2 = this.presenter;
                Logger logger = contactListPresenter2.log;
                String tag = contactListPresenter2.getName();
                LogLevel level = LogLevel.Error;
                if (logger.level.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(th, "getContacts error", true);
                    logger.sink.write(level, tag, message);
                }
                return;
            }
        }
    }
}
