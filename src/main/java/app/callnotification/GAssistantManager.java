/*
 * Turns number and contact requests pushed into two PublishSubjects into one merged results stream
 * and one merged errors stream. Each subject is switch-mapped through ContactLookupFunction:
 * variant 1 for numbers via switchMapSingle, and variant 0 for contacts via switchMap. A new
 * request therefore disposes the lookup still running for the previous request of the same kind.
 * Each lookup stream is wrapped in DialerKeyed and CombinedObservable, then mapped by
 * ContactResultMapper once for successes and once for failures. The injected services, controller
 * and logger stay in the fields for the lookup functions to read.
 */
package app.callnotification;

import com.bumptech.glide.ObservableMaps;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import app.contacts.AndroidContactsProvider;
import app.contacts.DataSource;

import io.reactivex.rxjava3.core.Observable;

import app.observables.DialerKeyed;

import sharing.CombinedObservable;
import sharing.UpstreamObservable;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.calls.CallStateSource2;

public final class GAssistantManager {
    /**
     * Tag that ContactLookupFunction and ContactLookupErrorHandler use for all assistant lookup
     * logging.
     */
    public static final String TAG = "3CXPhone.".concat("GAssistantManager");
    public final AndroidContactsProvider androidContactsService;
    public final Hilt_App context;
    /**
     * A PublishSubject does not replay, so a request pushed while nothing is subscribed downstream
     * starts no lookup.
     */
    public final PublishSubject contactQueries;
    public final Observable results;
    public final PublishSubject numberQueries;
    public final Observable errors;

    public final IMyPhoneController myPhoneController;
    public final Logger log;
    public final CallStateSource2 telephony;
    public final DataSource remoteContactsService;
    public final SchedulerProvider schedulerProvider;

    public GAssistantManager(Hilt_App context, CallStateSource2 telephony, DataSource remoteContactsService, AndroidContactsProvider androidContactsService, SchedulerProvider schedulerProvider, IMyPhoneController myPhoneController, Logger log) {
        this.context = context;
        this.telephony = telephony;
        this.remoteContactsService = remoteContactsService;
        this.androidContactsService = androidContactsService;
        this.schedulerProvider = schedulerProvider;
        this.myPhoneController = myPhoneController;
        this.log = log;
        this.numberQueries = PublishSubject.create();
        this.contactQueries = PublishSubject.create();
        // Passing this before the constructor finishes is safe only in effect, because the lookup
        // functions read the fields when requests arrive, and all fields are assigned above this
        // line.
        Observable numberLookups = this.numberQueries.switchMapSingle(new ContactLookupFunction(this, 1));
        CombinedObservable numberStream = new CombinedObservable(new DialerKeyed(numberLookups));
        Observable contactLookups = this.contactQueries.switchMap(new ContactLookupFunction(this, 0));
        CombinedObservable contactStream = new CombinedObservable(new DialerKeyed(contactLookups));
        // Successful actions and failures of both lookups are split into separate streams.
        UpstreamObservable numberActions = ObservableMaps.map(numberStream, ContactResultMapper.CONTACT_BADGE_SOURCE);
        // CONTACT_LIST_SOURCE and CONTACT_BADGE_SOURCE yield the SizeDeterminer action, or null
        // for a failed result.
        this.results = Observable.merge(ObservableMaps.map(contactStream, ContactResultMapper.CONTACT_LIST_SOURCE), numberActions);
        UpstreamObservable numberErrors = ObservableMaps.map(numberStream, ContactResultMapper.CONTACT_BADGE_NUMBER);
        // CONTACT_LIST_NUMBER and CONTACT_BADGE_NUMBER yield the exception of a failed result, or
        // null for a success.
        this.errors = Observable.merge(ObservableMaps.map(contactStream, ContactResultMapper.CONTACT_LIST_NUMBER), numberErrors);
    }
}
