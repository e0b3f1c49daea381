/*
 * A one-argument function that builds a RequestChangeConference message with method "add" and
 * participantId as the member. The Boolean it receives decides whether removedParticipantId is
 * also sent as the pin.
 */
package app.push;

import com.telvafen.myphone.proto.RequestChangeConference;
import com.telvafen.myphone.proto.RequestChangeConferenceKt;

import kotlin.jvm.functions.Function1;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeConferenceRequest extends Lambda implements Function1 {
    public final String participantId;
    public final String removedParticipantId;

    public ChangeConferenceRequest(String participantId, String removedParticipantId) {
        super(1);
        this.participantId = participantId;
        this.removedParticipantId = removedParticipantId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; any other type fails the cast, and null fails
        // the unboxing.
        boolean allowSameName = ((Boolean) obj).booleanValue();
        RequestChangeConference.Builder requestChangeConference = RequestChangeConference.newBuilder();
        Intrinsics.checkNotNullExpressionValue(requestChangeConference, "newBuilder(...)");
        RequestChangeConferenceKt.Dsl dsl = new RequestChangeConferenceKt.Dsl(requestChangeConference);
        dsl.setMethod("add");
        dsl.setMember(participantId);
        // The pin is set only when the flag is false; true leaves the builder's pin at its
        // default.
        if (!allowSameName) {
            dsl.setPin(removedParticipantId);
        }
        return dsl.build();
    }
}
