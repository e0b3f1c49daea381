/*
 * Turns the list of current calls into a stream of details for one selected call-list item. Used
 * as a Function, it finds the call whose call-data uuid equals the selection's callId and combines
 * that call's callActive and qualityStream. A second instance built with the same selection then
 * acts as the BiFunction that merges each pair of latest values with the selection's contact data
 * into an Optional of ActiveCallData. Both roles read the selection captured at construction, so
 * contact fields come from the list item and never from the call itself.
 */
package com.telvafen.sipphone.dialer;

import com.telvafen.sipphone.dialer.callslist.ActiveCallData;

import app.actions.CallListItem;
import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.ConnectionFeature;
import app.call.CallData;
import timezone.AccessTokenExpiry;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveCallMapper implements BiFunction, Function {
    public final CallListItem selection;

    public ActiveCallMapper(CallListItem selection) {
        this.selection = selection;
    }

    @Override
    public Object apply(Object input) {
        List calls = (List) input;

        final CallListItem selection = this.selection;
        Object obj;

        Iterator localIterator = calls.iterator();

        // Find the call that matches the selected list item
        while (true) {
            boolean hasNext = localIterator.hasNext();

            final Object obj2;

            if (hasNext) {
                final Object next = localIterator.next();

                obj2 = (Call2) next;
                // Intrinsics.areEqual is null-safe, so a null callId matches only a call with a
                // null uuid. The first matching call in list order wins, and later duplicates are
                // never examined.
                if (!Intrinsics.areEqual(((CallConnection) (Call2) next).callData.uuid, selection.callId)) {
                    continue;
                }
            } else {
                // Reaching the end of the list without a match leaves null, which selects the
                // fallback return below.
                obj2 = null;
            }

            obj = obj2;

            break;
        }

        Call2 activeCall = (Call2) obj;

        if (activeCall != null) {
            final CallConnection connection = (CallConnection) activeCall;

            final Observable obs1 = connection.callActive;
            final Observable obs2 = connection.qualityStream;

            // combineLatest emits nothing until both streams have produced a value, then rebuilds
            // the details each time either one emits.
            return Observable.combineLatest(obs1, obs2, new ActiveCallMapper(selection));
        } else {
            return id.g0_2.a;
        }
    }

    @Override
    public Object apply(Object a, Object b) {
        Optional establishedTime = (Optional) a;
        Pair qualityData = (Pair) b;

        final Optional quality = (Optional) qualityData.getFirst();
        final ConnectionFeature connectionFeature = (ConnectionFeature) qualityData.getSecond();

        final CallListItem selection = this.selection;
        final CallData callData = selection.contactInfo;

        // An empty established-time or quality Optional becomes a null field in ActiveCallData
        // rather than suppressing the emission.
        ActiveCallData r2 = new ActiveCallData(
            callData.name,
            callData.number,
            callData.imageData,
            callData.numberType,
            callData.isResolvedContact,
            selection.callId,
            selection.callState,
            (AccessTokenExpiry) (establishedTime.isPresent() ? establishedTime.get() : null),
            (CallQuality) (quality.isPresent() ? quality.get() : null),
            connectionFeature,
            selection.isRecovering
        );

        return java.util.Optional.of(r2);
    }
}
