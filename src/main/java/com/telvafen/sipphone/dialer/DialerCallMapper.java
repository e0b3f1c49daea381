/*
 * Bundles many small RxJava mapping functions and filter predicates into one class. classId picks
 * the branch in apply or test, and value is the single integer each branch compares against or
 * passes along. apply turns lists of calls, forwarding profiles, messages, recording progress and
 * scheduled conferences into lookups, flags or wrapped results, while test matches chat
 * notifications by id. Branches cast their input without checking, so an instance must be used
 * only on the stream element type its classId expects.
 */
package com.telvafen.sipphone.dialer;

import com.telvafen.myphone.proto.ChatTyping;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.NotificationChatFileProgress;
import com.telvafen.myphone.proto.NotificationChatMessageStatus;

import kotlin.Pair;
import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.DtmfSender;
import app.chat.MessagesResponse;
import collections.CollectionUtils;
import app.dispatch2.DeferredCompletable;
import app.conference.ScheduledConference;
import app.contacts.ContactListState;
import app.contacts.ContactsResponse;
import app.core2.ValueUtils;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import app.forwarding.FwProfileItem;
import app.worker.IdEquality;
import jvm.Intrinsics;
import app.recordings.ProgressInfo;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import streams.ChatService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

public final class DialerCallMapper implements Function, Predicate {
    /**
     * Branch selector. Ids without their own case fall through to the default branch of apply or
     * of test.
     */
    public final int classId;
    public final int value;

    /**
     * Note the argument order: the first argument is the compared value and the second the
     * classId, the opposite of the field order.
     */
    public DialerCallMapper(int i, int i10) {
        this.classId = i10;
        this.value = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.classId) {
            case 0:
                // Case 0 turns each call's replacesStream into a Single whose mapper is built from
                // the call and value. It then combines the Singles and maps the combined result
                // with COMBINE_CALLS.
                List calls = (List) obj;
                Intrinsics.checkNotNullParameter(calls, "calls");
                Iterable iterable = calls;
                // Presizes the list to the input size, using 10 when the size is not known.
                int capacity = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                ArrayList arrayList = new ArrayList(capacity);
                for (Call2 call2 : (Iterable<Call2>) iterable) {
                    ObservableRefCount eventStream = ((CallConnection) call2).replacesStream;
                    io.reactivex.rxjava3.core.Single stream = ValueUtils.wrapObservable(eventStream, eventStream);
                    arrayList.add(stream.map(new com.google.android.material.bottomsheet.c_2(call2, this.value, 1)));
                }
                return com.bumptech.glide.d_2.S(arrayList).map(SizeDeterminer.COMBINE_CALLS);
            case 1:
                // Case 1 sends a DTMF digit. The pair holds the call and the digit, and value goes
                // to DtmfSender alongside them.
                Pair pair2 = (Pair) obj;
                Call2 call22 = (Call2) pair2.getFirst();
                Integer digit = (Integer) pair2.getSecond();
                Intrinsics.checkNotNull(digit);
                int intValue = digit.intValue();
                CallConnection connection = (CallConnection) call22;
                connection.getClass();
                int i = this.value;
                DtmfSender dtmfSender = new DtmfSender(connection, i, intValue);
                return new DeferredCompletable(3, dtmfSender);
            case 2:
                // Case 2 returns the first forwarding profile whose id equals value, or an empty
                // Optional when none does, including for an empty list.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                Iterator it2 = list.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (((FwProfileItem) next2).getId() == this.value) {
                            return Optional.ofNullable(next2);
                        }
                    } else {
                        return Optional.ofNullable(null);
                    }
                }
            case 4:
                List messages = (List) obj;
                Intrinsics.checkNotNullParameter(messages, "messages");
                // The flag is true when fewer messages came back than value. With value 50, a page
                // of 20 gives true and a page of 50 gives false.
                return new MessagesResponse(messages, messages.size() < this.value);
            case 8:
                // Case 8 has no empty fallback, so a missing recording id ends in
                // NoSuchElementException.
                List all = (List) obj;
                Intrinsics.checkNotNullParameter(all, "all");
                Iterator it3 = all.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    ProgressInfo progressInfo = (ProgressInfo) it3.next();
                    if (progressInfo.recId == this.value) {
                        return progressInfo;
                    }
                }
            case 9:
                // Case 9 ignores the message content and emits value for every element.
                Intrinsics.checkNotNullParameter((GenericMessage) obj, "it");
                return Integer.valueOf(this.value);
            case 10:
                Optional it4 = (Optional) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // An empty Optional yields value as the default, and a present number is returned
                // unchanged.
                Integer num = (Integer) (it4.isPresent() ? it4.get() : null);
                if (num == null) {
                    return Integer.valueOf(this.value);
                }
                return num;
            case 11:
                // Clamps the input to at most value: with value 5, input 8 gives 5 and input 3
                // gives 3. The input is read through intValue, so wider numbers are truncated
                // first.
                return ((Number) obj).intValue() > this.value ? Integer.valueOf(this.value) : Integer.valueOf(((Number) obj).intValue());
            case 12:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                Iterable iterable2 = list2;
                // An empty collection returns false without iterating.
                if ((iterable2 instanceof Collection) && ((Collection) iterable2).isEmpty()) {
                    return Boolean.FALSE;
                }
                Iterator it5 = iterable2.iterator();
                while (true) {
                    if (it5.hasNext()) {
                        Object next4 = it5.next();
                        ScheduledConference scheduledConference = (ScheduledConference) next4;
                        int i10 = scheduledConference.id;
                        int i11 = this.value;
                        // A conference matches when its id equals value, or when value is -1 and
                        // the conference is private, so -1 accepts any private conference.
                        if (!IdEquality.areEqual(i10, i11)) {
                            if (!IdEquality.areEqual(i11, -1) || !scheduledConference.isPrivate) {
                                continue;
                            }
                        }
                        return Boolean.TRUE;
                    } else {
                        return Boolean.FALSE;
                    }
                }
            case 13:
                List conferences = (List) obj;
                Intrinsics.checkNotNullParameter(conferences, "conferences");
                // Case 13 looks only at the first conference with the given id and reports its
                // private flag; no match gives false.
                Iterator it6 = conferences.iterator();
                while (true) {
                    if (!it6.hasNext()) {
                        return Boolean.FALSE;
                    }
                    Object next5 = it6.next();
                    if (IdEquality.areEqual(((ScheduledConference) next5).id, this.value)) {
                        ScheduledConference scheduledConference2 = (ScheduledConference) next5;
                        return Boolean.valueOf(scheduledConference2 != null ? scheduledConference2.isPrivate : false);
                    }
                }
            case 14:
                // Case 14 builds a contact list state from the response's contacts, with all three
                // flags true and value in both numeric slots.
                ContactsResponse maxValue = (ContactsResponse) obj;
                Intrinsics.checkNotNullParameter(maxValue, "crmResponse");
                List list3 = maxValue.contacts;
                int i12 = this.value;
                return new ContactListState(list3, true, true, true, i12, i12);
            default:
                // The default apply branch uses the same match rule as case 12 but returns the
                // first matching conference in an Optional instead of a flag.
                List conferencesList = (List) obj;
                Intrinsics.checkNotNullParameter(conferencesList, "conferencesList");
                Iterator it7 = conferencesList.iterator();
                while (true) {
                    if (it7.hasNext()) {
                        Object next6 = it7.next();
                        ScheduledConference scheduledConference3 = (ScheduledConference) next6;
                        int i13 = scheduledConference3.id;
                        int i14 = this.value;
                        if (!IdEquality.areEqual(i14, i13)) {
                            if (!IdEquality.areEqual(i14, -1) || !scheduledConference3.isPrivate) {
                                continue;
                            }
                        }
                        return Optional.ofNullable(next6);
                    } else {
                        return Optional.ofNullable(null);
                    }
                }
        }
    }

    @Override
    public boolean test(Object obj) {
        // Each test branch keeps a notification only when its id equals value. Ids other than 5
        // and 6 treat the input as a typing notification.
        switch (this.classId) {
            case 5:
                NotificationChatMessageStatus status = (NotificationChatMessageStatus) obj;
                Intrinsics.checkNotNullParameter(status, "it");
                if (status.getId() == this.value) {
                    return true;
                }
                return false;
            case 6:
                NotificationChatFileProgress it = (NotificationChatFileProgress) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.getId() == this.value) {
                    return true;
                }
                return false;
            default:
                ChatTyping it2 = (ChatTyping) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                if (it2.getId() == this.value) {
                    return true;
                }
                return false;
        }
    }
}
