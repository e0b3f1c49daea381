/*
 * Starts contact lookups for the contact-list helper as RxJava functions of Unit, with the kind
 * chosen at construction. Kind 0 resolves the stored text as an e-mail. It logs the request, asks
 * LookupService through a TaskSupplier, handles and logs the result, and subscribes on the main
 * thread. It then hands the Optional to ContactLookupFunction2 kind 0 for the Android fallback.
 * Any other kind reads the system extensions' state and hands that value to ContactLookupFunction2
 * kind 1 as the conference gateway, which then resolves the stored text as a number.
 */
package app.contacts;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.request.TaskSupplier;
import le.Intrinsics;
import services.SystemExtensionsService;
import app.calls.LogConsumer;

public final class EmailContactLookupFunction implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final ContactListHelper helper;
    public final String query;

    public EmailContactLookupFunction(ContactListHelper contactListHelper, String str, int i5) {
        this.kind = i5;
        this.helper = contactListHelper;
        this.query = str;
    }

    @Override
    public final Object apply(Object obj) {
        String str = this.query;
        ContactListHelper contactListHelper = this.helper;
        switch (this.kind) {
            case 0: {
                Intrinsics.e((kotlin.Unit) obj, "it");
                Logger defaultLogger = AppLog.logger;
                String tag = ContactListHelper.TAG;
                LogLevel level = LogLevel.Debug;
                if (AppLog.level.compareTo(level) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            String message = ValueUtils.concat("resolve MyPhone Contact: email = ", str);
                            logger.sink.write(level, tag, message);
                        }
                    } else {
                        Log.println(3, tag, "resolve MyPhone Contact: email = " + str);
                    }
                }
                LookupService lookupService = (LookupService) contactListHelper.lookupService;
                Intrinsics.e(str, "email");
                TaskSupplier taskSupplier = new TaskSupplier(str, 28, lookupService);
                id.y0_2 source = new id.y0_2(2, taskSupplier);
                // The request is wrapped first by LookupResultHandler kind 1 and then by
                // LogConsumer kind 2, so the logging stage sits outside the result handler.
                LookupResultHandler lookupResultHandler = new LookupResultHandler(lookupService, str, 1);
                jd.d_2 handled = new jd.d_2(source, lookupResultHandler, 3);
                LogConsumer logConsumer = new LogConsumer(str, 2);
                io.reactivex.rxjava3.core.Single lookup = new jd.d_2(handled, logConsumer, 1);
                // subscribeOn makes the whole wrapped chain start on the main thread when
                // subscribed.
                io.reactivex.rxjava3.core.Single scheduled = lookup.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                ContactLookupFunction2 next = new ContactLookupFunction2(contactListHelper, str, 0);
                // The next stage receives this lookup's Optional and returns a new Single, so an
                // empty result leads on to the Android address-book search.
                return new jd.g_2(scheduled, next, 0);
            }
            default: {
                Intrinsics.e((kotlin.Unit) obj, "it");
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle states = ((SystemExtensionsService) contactListHelper.systemExtensions).observeState();
                ContactLookupFunction2 next = new ContactLookupFunction2(str, contactListHelper);
                // ContactLookupFunction2 casts the observed state to String, so this stream must
                // emit the gateway as a string.
                return new jd.g_2(states, next, 0);
            }
        }
    }
}
