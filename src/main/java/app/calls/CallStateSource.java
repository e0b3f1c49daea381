/*
 * Pairs the phone controller with the telephony source and gives the call code two controller
 * streams. Session states are mapped through Dispatcher kind 22, and status events through
 * CallPredicates.MonitorNotExpired.
 */
package app.calls;

import app.binding.Dispatcher;
import app.lang.Checks;
import streams.MappedObservable;
import app.support.AppSchedulers;
import app.util.CommonUtils;

import com.telvafen.myphone.IMyPhoneController;

/**
 * Both streams are built once from the controller at construction and run on the IO and
 * COMPUTATION schedulers.
 */
public final class CallStateSource {
    public final IMyPhoneController myPhoneController;
    public final CallStateSource2 telephony;
    public final MappedObservable sessionStates;
    public final MappedObservable statusEvents;

    public CallStateSource(IMyPhoneController controller, CallStateSource2 telephony) {
        // A null argument fails here with the parameter's name, before any stream is built from
        // it.
        Checks.checkNotNullParameter(controller, "myPhoneController");
        Checks.checkNotNullParameter(telephony, "telephony");

        myPhoneController = controller;
        this.telephony = telephony;

        // The mapper made here is handed this instance, and both fields are already set at this
        // point.
        sessionStates = new MappedObservable(
                CommonUtils.observeSessionState(controller).map(new Dispatcher(22, this)),
                AppSchedulers.IO,
                AppSchedulers.COMPUTATION,
                0
        );

        // Status events pass through CallPredicates.MonitorNotExpired before reaching subscribers.
        statusEvents = new MappedObservable(
                CommonUtils.observeStatusEvents(controller).map(CallPredicates.MonitorNotExpired),
                AppSchedulers.IO,
                AppSchedulers.COMPUTATION,
                0
        );
    }
}
