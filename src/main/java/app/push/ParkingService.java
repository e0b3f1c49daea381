/*
 * Builds one shared stream of resolved parking slots from the controller's presence stream.
 * Presence is switched to the current state's parkings (ParkingMapper kind 1, which maps each
 * Parkings message through kind 0). The lists are then deduplicated, resolved per slot (kind 2),
 * deduplicated again, logged, moved to the Android main thread and replayed. The mappers call back
 * into context and lcConnections, which are assigned before the pipeline is built.
 */
package app.push;

import app.calls.NumberSanitizer;
import app.common.LogConsumer;
import app.contacts.ContactListHelper;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import io.reactivex.rxjava3.core.Observable;

import le.Intrinsics;

public final class ParkingService {
    public static final String TAG = "AcmeDialer.".concat("ParkingService");
    public final Hilt_App context;
    public final PushRegistry lcConnections;
    public final ContactListHelper contactList;
    public final NumberSanitizer numberSanitizer;
    public final ObservableRefCount parkings;

    public ParkingService(Hilt_App context, IMyPhoneController myPhoneController, PushRegistry lcConnectionService, ContactListHelper contactListHelper, NumberSanitizer numberSanitizer, SchedulerProvider schedulerProvider, Logger logger) {
        Intrinsics.e(context, "context");
        Intrinsics.e(myPhoneController, "myPhoneController");
        Intrinsics.e(lcConnectionService, "lcConnectionService");
        Intrinsics.e(contactListHelper, "contactListHelper");
        Intrinsics.e(numberSanitizer, "numberSanitizer");
        Intrinsics.e(schedulerProvider, "schedulers");
        Intrinsics.e(logger, "log");
        this.context = context;
        this.lcConnections = lcConnectionService;
        this.contactList = contactListHelper;
        this.numberSanitizer = numberSanitizer;
        Observable stateParkings = myPhoneController.getPresence().switchMap(new ParkingMapper(this, 1));
        x7.e_2 keySelector = bd.f_2.a;
        x7.e_2 comparer = bd.f_2.h;
        // ObservableDistinctUntilChanged, with the bd.f_2 key selector and comparer, drops
        // consecutive lists that the comparer treats as equal. An unchanged parking list therefore
        // does not reach the switchMap, which would cancel and restart every per-slot lookup.
        Observable resolvedParkings = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(stateParkings, keySelector, comparer).switchMap(new ParkingMapper(this, 2));
        // ObservableDoOnEach hands each resolved list to LogConsumer before observeOn, so logging
        // runs on the upstream thread while subscribers receive on the main thread. replay(1)
        // keeps the latest list so a late subscriber gets it at once.
        ConnectableObservable shared = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(resolvedParkings, keySelector, comparer), new LogConsumer(logger, 1), bd.f_2.d, bd.f_2.c, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).replay(1);
        // ObservableRefCount connects the replay when the first observer subscribes and
        // disconnects it after the last one leaves, so the upstream pipeline runs only while
        // something is subscribed.
        this.parkings = new ObservableRefCount(shared);
    }
}
