/*
 * One RxJava mapping function with three roles chosen by kind, chained together by ParkingService.
 * Kind 1 maps a MyPhoneState to its parkings subject, passed through kind 0. Kind 0 turns the
 * server's Parkings message into a RawParkingData list with one entry per slot. Any other kind
 * takes that list, looks up the external line for each slot and resolves it through an
 * ActionDispatcher. It then combines the per-slot streams into one stream of lists.
 */
package app.push;

import app.dispatch5.ActionDispatcher;
import app.myphone.MyPhoneState;

import com.telvafen.myphone.proto.IxtaRen;
import com.telvafen.myphone.proto.LocalConnection;
import com.telvafen.myphone.proto.ParkingInfo;
import com.telvafen.myphone.proto.Parkings;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.core.Observable;

import le.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ParkingMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final ParkingService service;

    public ParkingMapper(ParkingService parkingService, int kind) {
        this.kind = kind;
        this.service = parkingService;
    }

    public final Object apply(Object obj) {
        ParkingService parkingService = this.service;
        // In the shown pipeline, ParkingService creates kinds 1 and 2, and case 1 creates kind 0.
        switch (this.kind) {
            case 0:
                Parkings parkings = (Parkings) obj;
                Intrinsics.e(parkings, "parkings");
                Iterable iterable2 = parkings.getItemsList();
                Intrinsics.d(iterable2, "getItemsList(...)");
                // The output list keeps the order of the server's slot list.
                Collection arrayList2 = new ArrayList(yd.o_2.L(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    ParkingInfo parkingInfo = (ParkingInfo) it2.next();
                    Intrinsics.b(parkingInfo);
                    String tag = ParkingService.TAG;
                    parkingService.getClass();
                    l8.d0_2 connections = parkingInfo.getConnections().getItemsList();
                    Intrinsics.d(connections, "getItemsList(...)");
                    LocalConnection localConnection = (LocalConnection) yd.m_2.Z(connections);
                    String number = parkingInfo.getNumber();
                    Intrinsics.d(number, "getNumber(...)");
                    // A null connection marks the slot free. Every other-party field below then
                    // falls back to "" or IxtaRen.None, so RawParkingData never receives null from
                    // here.
                    boolean isFree = localConnection == null;
                    String str = null;
                    String callerId = localConnection != null ? localConnection.getOtherPartyCallerId() : null;
                    if (callerId == null) {
                        callerId = "";
                    }
                    IxtaRen otherPartyType = localConnection != null ? localConnection.getOtherPartyType() : null;
                    if (otherPartyType == null) {
                        otherPartyType = IxtaRen.None;
                    }
                    String otherPartyDn = localConnection != null ? localConnection.getOtherPartyDn() : null;
                    if (otherPartyDn == null) {
                        otherPartyDn = "";
                    }
                    // A conference on the slot shows the localized title_conference string instead
                    // of a display name. Any other connection shows its display name, or "" if it
                    // has none. A free slot has no connection, so its type test fails and it also
                    // gets "".
                    if ((localConnection != null ? localConnection.getOtherPartyType() : null) == IxtaRen.Conference) {
                        str = parkingService.context.getString(R.string.title_conference);
                    } else {
                        if (localConnection != null) {
                            str = localConnection.getOtherPartyDisplayName();
                        }
                        if (str == null) {
                            str = "";
                        }
                    }
                    Intrinsics.b(str);
                    arrayList2.add(new RawParkingData(number, isFree, callerId, otherPartyType, otherPartyDn, str));
                }
                return (List) arrayList2;
            case 1:
                MyPhoneState myPhoneState = (MyPhoneState) obj;
                Intrinsics.e(myPhoneState, "mfState");
                // ParkingService calls this under switchMap, so each new state replaces the
                // previous parkings stream and only the current state's parkings are mapped.
                return myPhoneState.parkingsSubject.map(new ParkingMapper(parkingService, 0));
            default:
                List<RawParkingData> list = (List) obj;
                Intrinsics.e(list, "rawDataList");
                Iterable iterable = list;
                Collection arrayList = new ArrayList(yd.o_2.L(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    RawParkingData rawParkingData = (RawParkingData) it.next();
                    parkingService.getClass();
                    // Each slot gets its own stream: the external line is looked up by the slot's
                    // other-party type and dn, then flatMapped with an ActionDispatcher that holds
                    // the slot and the service.
                    arrayList.add(parkingService.lcConnections.lookupExternalLine(rawParkingData.lcOtherPartyType, rawParkingData.lcOtherPartyDn).flatMap(new ActionDispatcher((Object) rawParkingData, 23, (Object) parkingService)));
                }
                // combineLatest over an empty list completes without emitting. An empty parking
                // list is therefore sent as one explicit empty list, so subscribers still learn
                // that there are no slots.
                if (arrayList.isEmpty()) {
                    return Observable.just(kotlin.collections.EmptyList.INSTANCE);
                }
                // combineLatest emits nothing until every slot stream has emitted once. After that
                // it emits again whenever any slot stream changes, passing the latest values to
                // ItemMapper.listCombiner.
                return Observable.combineLatest(arrayList, ItemMapper.listCombiner);
        }
    }
}
