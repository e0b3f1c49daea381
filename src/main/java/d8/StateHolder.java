package d8;

import app.myphone.UnreadState;

import com.telvafen.myphone.proto.PartyWithUnreadMessages;
import com.telvafen.myphone.proto.ResponseUnreadMessagesCount;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.LinkedHashMap;

/** Unread chat counts per conversation id of one profile's MyPhone session; each change is published. */
public class StateHolder {
    public final String selfId;
    public final LinkedHashMap counts = new LinkedHashMap<>();
    public final BehaviorSubject countsSubject = BehaviorSubject.createDefault(counts);

    public StateHolder(String selfId, int unused) {
        this.selfId = selfId;
    }

    /** The server's full count list replaces what is held. */
    public final void applyUnreadCount(ResponseUnreadMessagesCount count) {
        counts.clear();
        for (Object item : count.getItemsList()) {
            PartyWithUnreadMessages party = (PartyWithUnreadMessages) item;
            counts.put(party.getIdConversation(), new UnreadState(party.getCount(), false));
        }
        countsSubject.onNext(counts);
    }

    public final void updateUnreadCount(ResponseUnreadMessagesCount count) {
        applyUnreadCount(count);
    }
}
