/*
 * Rx mapping step for SchedulePresenter, chosen by kind. Kind 0 turns the optional contact found
 * for the query into a SelectedParticipant, falling back to the typed number when the Optional is
 * empty. Any other kind looks up a contact for every participant number in a list and maps the
 * combined lookups with ScheduleItemMapper.
 */
package app.conference;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import com.telvafen.sipphone.chats.viewholders.ChatsLambda;
import com.telvafen.sipphone.chats.viewholders.MessageSpanFunction;


import app.contacts.SelectedParticipant;
import app.dispatch5.Dispatcher;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final SchedulePresenter owner;
    public final String query;

    public ParticipantMapper(SchedulePresenter schedulePresenter, String str, int kind) {
        this.kind = kind;
        this.owner = schedulePresenter;
        this.query = str;
    }

    @Override
    public final Object apply(Object objWrapper) {
        switch (kind) {
            case 0: {
                Optional contact = (Optional) objWrapper;
                Intrinsics.checkNotNullParameter(contact, "contactOpt");
                String q = query;
                SchedulePresenter schedulePresenter = owner;

                ChatsLambda contactNameSupplier = new ChatsLambda(schedulePresenter, 17, q);

                // Exactly one branch builds the result: MessageSpanFunction runs when a contact is
                // present, and the fallback supplier runs when it's absent.
                return (SelectedParticipant) contact.map(new MessageSpanFunction(4, contactNameSupplier))
                        .orElseGet(new FallbackContactSupplier(schedulePresenter, q));
            }

            default: {
                List list = (List) objWrapper;
                Intrinsics.checkNotNullParameter(list, "participants");
                SchedulePresenter schedulePresenter2 = owner;
                // getClass throws NullPointerException if owner is null, before any lookup starts.
                schedulePresenter2.getClass();
                Iterable participants = (Iterable) list;
                // Sizes the list from the collection's size, or 10 if the Iterable isn't a
                // Collection.
                int size = CollectionsKt.collectionSizeOrDefault(participants, 10);
                ArrayList collectionResults = new ArrayList<>(size);
                // One lookup per participant, in list order, each tied to its participant through
                // Dispatcher 26; an empty list gives no lookups to combine.
                for (ConferenceParticipant2 participant : (Iterable<ConferenceParticipant2>) participants) {
                    String number = participant.number;
                    collectionResults.add(schedulePresenter2.contactListHelper.lookupByNumber(number).map(new Dispatcher(26, participant)));
                }
                io.reactivex.rxjava3.core.Single lookups = com.bumptech.glide.d_2.S(collectionResults);
                String query2 = query;
                return lookups.map(new ScheduleItemMapper(schedulePresenter2, query2, list));
            }
        }
    }
}
