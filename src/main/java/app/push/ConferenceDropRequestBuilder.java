/*
 * Builds a request that drops one member from a conference. It runs as a one-argument function
 * whose Boolean argument says whether the conference is temporary, and it returns the built
 * message.
 */
package app.push;

import com.telvafen.myphone.proto.RequestChangeConference;
import com.telvafen.myphone.proto.RequestChangeConferenceKt;

import kotlin.jvm.functions.Function1;

import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConferenceDropRequestBuilder extends Lambda implements Function1 {
    public final int conferenceId;
    public final String target;

    public ConferenceDropRequestBuilder(int i, String str) {
        super(1);
        this.conferenceId = i;
        this.target = str;
    }

    @Override // ke.Function1
    public final Object invoke(Object obj) {
        boolean isTemporary = (Boolean) obj;
        RequestChangeConference.Builder newBuilder = RequestChangeConference.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        RequestChangeConferenceKt.Dsl dsl = new RequestChangeConferenceKt.Dsl(newBuilder);
        dsl.setMethod("drop");
        // The member id is sent as decimal text, so 42 becomes "42".
        dsl.setMember(String.valueOf(this.conferenceId));
        // Only non-temporary conferences get the stored target string as their pin.
        if (!isTemporary) {
            dsl.setPin(this.target);
        }
        return dsl.build();
    }
}
