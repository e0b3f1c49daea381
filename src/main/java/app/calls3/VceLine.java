/*
 * Wraps one engine Line and turns its listener callbacks into RxJava subjects and tracked
 * requests. The constructor hands LineEventHandler types 0 to 4 to the listener, so call-control,
 * registration, connection, new-call and tunnel events reach the fields here. Pickup cancellations
 * are kept in pendingRequests, keyed by the replaces value, and counted in counter until
 * LineEventHandler type 0 or VceEngine.shutdownLine completes them.
 */
package app.calls3;

import androidx.appcompat.widget.RequestCounter;

import app.call.PhoneCore;
import app.core2.LogLevel;
import app.core2.ValueWrapper;

import kotlin.jvm.functions.Function1;

import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.vce.Call;
import com.telvafen.vce.ICall;
import com.telvafen.vce.ICallListener;
import com.telvafen.vce.Line;

import java.util.LinkedHashMap;

import runtime.Intrinsics;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import text.StringUtils;

public final class VceLine implements LineOperations {
    public static final String tag = StringUtils.concat(PhoneCore.TAG, ".VceLine");
    public static final String TAG = tag;
    public final ICallListener callListener;
    public final Line vceLine;
    public final Logger logger;
    /**
     * Same instance as logger; handle below is likewise the same Line as vceLine.
     */
    public final Logger log;
    public final Line handle;
    /**
     * Maps a replaces value to the callback that receives the pickup-cancel result; insertion
     * order is kept, which sets the order in which shutdownLine fails them.
     */
    public final LinkedHashMap pendingRequests;
    public final RequestCounter counter;
    /**
     * The behavior subjects start at false and replay the latest value to new subscribers; the
     * publish subjects below deliver only events raised after subscribing.
     */
    public final BehaviorSubject registered;

    public final BehaviorSubject connected;

    public final PublishSubject incomingCalls;
    public final PublishSubject tunnelStates;

    public VceLine(
            Line vceLine,
            VceLineListener vceLineListener,
            ICallListener vceCallListener,
            Logger log,
            ValueWrapper counterFactory) {
        super();
        Intrinsics.checkNotNullParameter(vceCallListener, "vceCallListener");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(counterFactory, "counterFactory");
        this.vceLine = vceLine;
        this.callListener = vceCallListener;
        this.logger = log;
        this.log = log;
        this.handle = vceLine;
        this.pendingRequests = new LinkedHashMap();
        String s = StringUtils.appendAll(new StringBuilder(), tag, ".Counter");
        this.counter = new RequestCounter(s, (Logger) counterFactory.delegate.component.loggerProvider.get(), (Asserts) counterFactory.delegate.component.assertsProvider.get());
        BehaviorSubject registeredSubject = BehaviorSubject.createDefault(Boolean.FALSE);
        this.registered = registeredSubject;

        BehaviorSubject connectedSubject = BehaviorSubject.createDefault(Boolean.FALSE);
        this.connected = connectedSubject;

        this.incomingCalls = PublishSubject.create();

        this.tunnelStates = PublishSubject.create();

        // Installed after every subject and the counter exist, so an event routed through these
        // handlers finds its fields already created.
        vceLineListener.callControlCallback = new LineEventHandler(this, 0);
        vceLineListener.registrationCallback = new LineEventHandler(this, 1);
        vceLineListener.connectionStateCallback = new LineEventHandler(this, 2);
        vceLineListener.newCallCallback = new LineEventHandler(this, 3);
        vceLineListener.tunnelStateCallback = new LineEventHandler(this, 4);
    }

    public final void cancelPickup(String replaces, Function1 function1) {
        Intrinsics.checkNotNullParameter(replaces, "replaces");
        LinkedHashMap linkedHashMap = this.pendingRequests;
        Object obj = linkedHashMap.get(replaces);
        String str2 = tag;
        Logger logger = this.logger;

       // A request for this replaces value is already pending, so no second drop is sent and the
       // new callback gets false at once while the first stays stored. For example, two calls with
       // the same value give one drop and an immediate false for the second.
       if (obj != null) {
            if (logger.level.compareTo(LogLevel.Warning) <= 0) {
                logger.compositeSink.log(LogLevel.Warning, str2, "cancelPickupCall skipped, replaces=".concat(replaces));
            }

           function1.invoke(Boolean.FALSE);
        } else {
            Line line = this.vceLine;
            // A true result stores the callback until LineEventHandler type 0 reports this
            // replaces value; false fails it at once.
            boolean booleanValue = line.dropForeignCall(replaces, ICall.RejectMethod.BUSY_EXTENSION);
            if (logger.level.compareTo(LogLevel.Info) <= 0) {
                logger.compositeSink.log(LogLevel.Info, str2, "cancelPickupCall replaces=" + replaces + ", result=" + booleanValue);
            }

            if (booleanValue) {
                // Incremented once per stored callback; the matching decrement happens when that
                // callback is completed.
                this.counter.increment("cancelPickupCall");
                linkedHashMap.put(replaces, function1);
            } else {
                function1.invoke(Boolean.FALSE);
            }
        }
    }

    public final Call makeCall(String destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Logger logger = this.logger;
        if (this.logger.level.compareTo(LogLevel.Info) <= 0) {
            logger.compositeSink.log(LogLevel.Info, tag, "makeCall destination=" + destination);
        }
        // Every call made on this line shares the same call listener.
        return this.vceLine.makeCall(destination, this.callListener);
    }

}
