/*
 * Maps one assistant request string to a reactive lookup for GAssistantManager, with both branches
 * wrapping their outcomes in h_2. Variant 0 treats the input as a contact name: it waits for the
 * first phone controller session state, searches contacts, then emits an OpenContactList action
 * followed by any contact match. Any other variant treats the input as a number: it waits for the
 * first call state, runs a MultiTask built from the number as a Completable, and turns completion
 * into h_2 of AudioEndpoint.INSTANCE. Each branch attaches a ContactLookupErrorHandler whose
 * variant matches its own, so logged failures are labelled as contact or number calls.
 */
package app.callnotification;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import consumers.Function2;

import app.core2.LogLevel;
import app.core2.ValueUtils;

import defaults.AppSchedulers;

import helpers.CommonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import mappers.ContactSearch;
import app.tasks.ScheduleEntryMapper;

import io.reactivex.rxjava3.core.Single;
import observables.CombinedStream;

import observables.DistinctObservable;


import operators.ContactMatchFunction;
import app.dispatch2.FlatMapSingle;
import app.dispatch2.MultiTask;
import operators.ResultSingle;

import xd.h_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;





import io.reactivex.rxjava3.core.Completable;


import app.calls.CallManager;

public final class ContactLookupFunction implements Function2 {
    public final int variant;
    public final GAssistantManager manager;

    public ContactLookupFunction(GAssistantManager gAssistantManager, int i) {
        this.variant = i;
        this.manager = gAssistantManager;
    }

    @Override
    public final Object apply(Object o) {
        GAssistantManager gAssistantManager = this.manager;
        switch (this.variant) {
            case 0:
                {
                    String contactName = (String) o;
                    Logger logger = gAssistantManager.log;
                    String tag = GAssistantManager.TAG;
                    LogLevel logLevel = LogLevel.Verbose;
                    // The level is checked before the message is built, so the string
                    // concatenation runs only when Verbose output is enabled for this logger.
                    if (logger.level.compareTo(logLevel) <= 0) {
                        String message = ValueUtils.concatThreeStrings("call to contact `", contactName, "` requested by GAssistant");
                        logger.compositeSink.write(logLevel, tag, message);
                    }
                    Observable activeStates = CommonUtils.observeSessionState(gAssistantManager.myPhoneController);
                    // If the session-state stream completes without emitting, the Single errors
                    // instead of waiting forever.
                    Single firstActive = activeStates.firstOrError();
                    // If no state arrives within 5 seconds, the Single fails with a timeout,
                    // measured on the main thread scheduler. All later work in this chain runs on
                    // SchedulerProvider.singleScheduler().
                    Single activeController = firstActive.timeout(5L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).observeOn(SchedulerProvider.singleScheduler());
                    Single search = activeController.flatMap(new ContactSearch(contactName, gAssistantManager, false, 1));
                    // The Single is turned into an Observable so it can follow the immediate
                    // OpenContactList item in concat.
                    Observable matches = search.flatMap(new ContactMatchFunction(gAssistantManager, 5, contactName)).toObservable();
                    // The contact list is offered first; a matched contact follows if one is found.
                    Observable results = Observable.concat(Observable.just(new h_2(new OpenContactList(contactName))), matches);
                    DistinctObservable distinct = new DistinctObservable(results, AppSchedulers.IDENTITY, AppSchedulers.EQUALITY, 0);
                    // Handler variant 0 makes any logged failure read as a contact call, for
                    // example call to `Alice`.
                    return new CombinedStream(distinct, new ContactLookupErrorHandler(gAssistantManager, contactName, 0), AppSchedulers.ERROR_HANDLER, AppSchedulers.EMPTY_ACTION);
                }
            default:
                {
                    String number = (String) o;
                    Logger logger2 = gAssistantManager.log;
                    String tag2 = GAssistantManager.TAG;
                    LogLevel logLevel2 = LogLevel.Verbose;
                    if (logger2.level.compareTo(logLevel2) <= 0) {
                        String message2 = ValueUtils.concatThreeStrings("call to number `", number, "` requested by GAssistant");
                        logger2.compositeSink.write(logLevel2, tag2, message2);
                    }
                    // The cast requires telephony to be a CallManager at runtime; otherwise this
                    // throws ClassCastException.
                    io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount callStates = ((CallManager) gAssistantManager.telephony).callStateFlow;
                    Single firstCallState = ValueUtils.wrapObservable(callStates, callStates);
                    Completable call = new FlatMapSingle(firstCallState, 5, new MultiTask(gAssistantManager, number, false, 6));
                    // Completion of the call task becomes a success value of h_2 wrapping
                    // AudioEndpoint.INSTANCE, while an error from the task passes on as an error.
                    Single placed = call.toSingleDefault(new h_2(AudioEndpoint.INSTANCE));
                    ResultSingle recovered = new ResultSingle(placed, new ScheduleEntryMapper(8), null, 3);
                    // Handler variant 1 makes any logged failure read as a number call, for
                    // example call to number `555`.
                    return new jd.d_2(recovered, new ContactLookupErrorHandler(gAssistantManager, number, 1), 3);
                }
        }
    }
}
