/*
 * Small RxJava functions bound to one call, with index choosing the behavior of the one-argument
 * apply. That apply pairs the call with attributes or an Integer, or turns a flag and attributes
 * into a Completable that applies the flag on the call's connection when transfer is allowed. It
 * can also map a call state to an Optional that holds the call only while it is ringing. The
 * two-argument apply combines call data and a bitmap into a CallItem for the call list. Several
 * branches cast the call to CallConnection, so they need that concrete type.
 */
package com.telvafen.sipphone.dialer;

import app.call.CallData;
import app.calls.Call2;
import app.calls.CallAttributes;
import app.calls.CallConnection;
import app.calls.CallEventLogger;
import app.calls.CallState2;
import app.calls.CompletionLogger;
import app.calls.SettingsConsumer;
import app.calls2.CallItem;
import app.core2.ValueUtils;
import app.photo.BitmapEntity;
import app.selection.UserImageDataHeavy;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;

public final class CallStateMapper implements Function, BiFunction {
    /**
     * Selects the branch of apply(Object). Value 3 and any unlisted value share the default
     * branch, while 4 has its own.
     */
    public final int index;
    public final Call2 call;

    public CallStateMapper(Call2 call, int i) {

        this.index = i;
        this.call = call;
    }

    @Override
    public Object apply(Object object) {

        switch (this.index) {
            case 0:
                CallAttributes callAttr = (CallAttributes) object;

                Intrinsics.checkNotNullParameter(callAttr, "attr");
                return new Pair(call, callAttr);

            case 1:
                return new Pair(this.call, (Integer) object);

            case 2:

                Pair bool = (Pair) object;
                Intrinsics.checkNotNullParameter(bool, "<name for destructuring parameter 0>");

                // When canTransfer is set, the incoming flag is inverted, and the inverted value
                // is what both steps below receive. E.g. a pair (true, attrs) passes false to the
                // step on the ringing stream and to SettingsConsumer.
                boolean bool2 = ((Boolean) bool.getFirst()).booleanValue();

                CallAttributes attr = (CallAttributes) bool.getSecond();
                if (attr.canTransfer) {
                    bool2 = !bool2;

                    CallConnection connection = (CallConnection) call;

                    io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount ringingStream = connection.ringingStream;
                    io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle observable = ValueUtils.wrapObservable(ringingStream, ringingStream);

                    ed.b_2 source = new ed.b_2(observable, 5, new androidx.appcompat.app.q0_2(connection, bool2, 3));
                    SettingsConsumer settingsConsumer = new SettingsConsumer(connection, bool2, 0);
                    io.reactivex.rxjava3.functions.Consumer consumer = bd.f_2.d;
                    io.reactivex.rxjava3.functions.Action action;
                    io.reactivex.rxjava3.functions.Action action2 = action = bd.f_2.c;

                    // Completion and errors are each reported through loggers bound to this
                    // connection before they reach the subscriber.
                    io.reactivex.rxjava3.core.Completable completable = new ed.r_2(source, settingsConsumer, consumer, action, action2)
                            .doOnComplete(new CompletionLogger(connection, 0))
                            .doOnError(new CallEventLogger(connection, 15));

                    return completable;
                }

                // Without canTransfer the flag is ignored and none of the connection's streams are
                // used.
                return ed.j.b;

            case 3:


            default:
                CallState2 callState = (CallState2) object;

                Intrinsics.checkNotNullParameter(callState, "state");

                Optional Of;
                // Only RINGING yields the call. Every other state produces an empty Optional.
                if (callState == CallState2.RINGING) {
                    Of = Optional.of(call);
                    Intrinsics.checkNotNullExpressionValue(Of, "of(...)");
                } else {
                    Of = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(Of, "empty(...)");
                }

                return Of;

            case 4:
                CallState2 callState2 = (CallState2) object;

                Intrinsics.checkNotNullParameter(callState2, "state");
                // Same mapping as the default branch, written as a conditional expression.
                return callState2 == CallState2.RINGING ? Optional.of(call) : Optional.empty();
        }
    }


    /**
     * Builds a CallItem. An unresolved contact with a non-empty name gets a blank short name and
     * shows that name; otherwise the short name and the extras field are used. E.g. an unresolved
     * caller named "Ann" gives shortName "" and name "Ann". The uuid comes from the bound call's
     * own data, not from the info argument.
     */
    @Override
    public Object apply(Object object, Object object2) {

        CallData callData = (CallData) object;
        BitmapEntity bitmapEntity = (BitmapEntity) object2;

        Intrinsics.checkNotNullParameter(callData, "info");

        boolean bar = !callData.isResolvedContact && callData.name.length() > 0 ? true : false;


        String uuid = ((CallConnection) call).callData.uuid;

        String shortName = bar ? "" : callData.shortName;

        // A null bitmap throws NullPointerException here, before any item is built.
        Intrinsics.checkNotNull(bitmapEntity);

        UserImageDataHeavy userImageDataHeavy = new UserImageDataHeavy(bitmapEntity, callData.imageData.getInitials());

        String name = bar ? callData.name : callData.extras;

        return new CallItem(uuid, callData.number, shortName, name, userImageDataHeavy);
    }
}
