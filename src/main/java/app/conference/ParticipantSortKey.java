package app.conference;

import com.telvafen.myphone.proto.ConferenceParticipant;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The sort key of a conference participant (kind 1): its id, so participants keep the order they joined in. */
public final class ParticipantSortKey extends Lambda implements Function1 {
    public final int kind;

    public ParticipantSortKey(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object participant) {
        return ((ConferenceParticipant) participant).getId();
    }
}
