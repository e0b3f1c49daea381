/*
 * Resolves phone numbers and e-mail addresses to contacts and keeps the outcomes in a result
 * cache. lookup runs a request for one query, has LookupResultHandler log and cache the outcome,
 * and delivers it on the Android main thread. Construction wires three request caches to this
 * service's request methods and subscribes at once to a merged stream of polling, registration and
 * message events from the controller. A static helper narrows matching for bridge extensions.
 */
package app.contacts;

import app.calls.LogConsumer;
import app.calls.NumberSanitizer;
import app.dispatch3.CallbackAdapter;
import app.ixtaren.ContactKind;
import app.forwarding.MultiTaskSupplier;
import app.forwarding.destination.ActionDispatcher;
import app.imaging.RecentChatsCache;
import app.myphone.ResultCache;
import app.request.CallbackConsumer;
import bd.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.Contact;
import com.telvafen.myphone.proto.ContactType;
import com.telvafen.myphone.proto.IxtaRen;
import com.telvafen.sipphone.SchedulerProvider;
import id.CombinedStream;
import id.CompletableWrapper;
import id.DeferredObservable;
import id.MappedObservable;
import io.reactivex.rxjava3.core.Observable;
import rx.internal.operators.SingleDelayOperator;
import rx.internal.operators.SingleFlatMapCompletable;
import le.Intrinsics;
import app.text2.StringParsingKt;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.CommonUtils;
import io.reactivex.rxjava3.core.Single;
import x7.e_2;

public final class LookupService implements ContactsListener {

    /**
     * OR of every IxtaRen mask with ExternalLine's bits cleared, so searches cover every kind
     * except external lines.
     */
    public static final int SEARCH_FLAGS;

    /**
     * SEARCH_FLAGS with Fax's bits cleared as well.
     */
    public static final int SEARCH_FLAGS_NO_FAX;

    public static final String TAG;

    public final IMyPhoneController controller;

    public final DataSource contactsService;

    public final SchedulerProvider schedulers;

    public final NumberSanitizer numberSanitizer;

    /**
     * Filled by LookupResultHandler with each lookup's Optional result, keyed by the query string.
     */
    public final ResultCache resultCache;

    /**
     * Each of the three caches wraps a reference to one of this service's methods, given by name
     * and JVM signature. requestExactMatch takes RequestParams, performEmailRequest takes a String
     * and performBatchRequest takes a Set, and each returns a Single.
     */
    public final RecentChatsCache requestExactMatch;

    public final RecentChatsCache emailRequest;

    public final RecentChatsCache batchRequest;

    static {
        int flags = 0;
        for (IxtaRen kind : IxtaRen.values()) flags |= kind.mask();
        SEARCH_FLAGS = flags & ~IxtaRen.ExternalLine.mask();
        SEARCH_FLAGS_NO_FAX = SEARCH_FLAGS & ~IxtaRen.Fax.mask();
        TAG = "3CXPhone.".concat("LookupService");
    }

    public LookupService(IMyPhoneController iMyPhoneController, DataSource dataSource, SchedulerProvider schedulerProvider, NumberSanitizer numberSanitizer) {
        Intrinsics.e(iMyPhoneController, "controller");
        Intrinsics.e(dataSource, "contactsService");
        Intrinsics.e(schedulerProvider, "schedulers");
        Intrinsics.e(numberSanitizer, "numberSanitizer");
        this.controller = iMyPhoneController;
        this.contactsService = dataSource;
        this.schedulers = schedulerProvider;
        this.numberSanitizer = numberSanitizer;
        this.resultCache = new ResultCache(2);
        this.requestExactMatch = new RecentChatsCache(new ActionDispatcher(1, this, LookupService.class, "requestExactMatch", "requestExactMatch(Lcom/telvafen/sipphone/contacts/LookupService$RequestParams;)Lio/reactivex/rxjava3/core/Single;", 0, 10));
        this.emailRequest = new RecentChatsCache(new ActionDispatcher(1, this, LookupService.class, "performEmailRequest", "performEmailRequest(Ljava/lang/String;)Lio/reactivex/rxjava3/core/Single;", 0, 9));
        this.batchRequest = new RecentChatsCache(new ActionDispatcher(1, this, LookupService.class, "performBatchRequest", "performBatchRequest(Ljava/util/Set;)Lio/reactivex/rxjava3/core/Single;", 0, 8));
        Observable createPollingSource = CommonUtils.createPollingSource(iMyPhoneController);
        Observable deferredObservable = CommonUtils.observeRegistrationEvents(iMyPhoneController).map(ContactMappers.FILTER_FALLBACK);
        e_2 scheduler = AppSchedulers.ioScheduler;
        // Three sources merge: the polling source, registration events mapped by
        // ContactMappers.FILTER_FALLBACK and wrapped with the io and main schedulers, and the
        // controller's message flow.
        Observable observable = Observable.merge(createPollingSource, new MappedObservable(deferredObservable, scheduler, AppSchedulers.mainScheduler, 0), iMyPhoneController.getMessagesFlow());
        CallbackAdapter callbackAdapter = new CallbackAdapter(20, this);
        CallbackConsumer callbackConsumer = AppSchedulers.callbackConsumer;
        Action errorMode = AppSchedulers.errorMode;
        // Subscribed during construction, so events reach CallbackAdapter(20, this) from the
        // moment the service exists.
        new CombinedStream(observable, callbackAdapter, callbackConsumer, errorMode).subscribe();
    }

    // Bridge extensions only match when the extension or the sanitized number equals the query
    public static final boolean matches(LookupService lookupService, Contact contact, String str) {
        lookupService.getClass();
        ContactType type = contact.getType();
        ContactType bridgeType = ContactType.BridgeExtension;
        boolean matches = true;
        // Contacts of any type other than BridgeExtension match without further checks.
        if (type == bridgeType) {
            lookupService.numberSanitizer.getClass();
            String sanitizedQuery = NumberSanitizer.digitsOnly(str);
            String number = contact.getNumber();
            Intrinsics.d(number, "getNumber(...)");
            String sanitizedNumber = NumberSanitizer.digitsOnly(number);
            // The extension is compared with the query after StringParsingKt.B0, while the number
            // check compares digit-only forms of both sides; either equality keeps the match.
            if (!Intrinsics.a(contact.getExtension(), StringParsingKt.B0(str).toString()) && !sanitizedNumber.equals(sanitizedQuery)) {
                matches = false;
            }
        }
        return matches;
    }

    public final Single lookup(String str, boolean z) {
        // The request comes from MultiTaskSupplier(str, this, z, 4). LookupResultHandler kind 0
        // then logs and caches the outcome as a number lookup, and LogConsumer(str, 1) is attached
        // last. The flag z reaches only the supplier.
        Single single = new SingleFlatMapCompletable(new SingleFlatMapCompletable(new CompletableWrapper(2, new MultiTaskSupplier(str, this, z, 4)), new LookupResultHandler(this, str, 0), 3), new LogConsumer(str, 1), 1);
        this.schedulers.getClass();
        // Results arrive on the Android main thread, so subscribers can update views directly.
        return single.observeOn(AndroidSchedulers.mainThread());
    }
}
