/*
 * Builds a conference mute or unmute request for one member. It runs as a one-argument function
 * whose Boolean argument says whether the conference is temporary, and it returns the built
 * message.
 */
package app.push;

import com.telvafen.myphone.proto.RequestChangeConference;
import com.telvafen.myphone.proto.RequestChangeConferenceKt;

import kotlin.jvm.functions.Function1;

import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConferenceMuteRequestBuilder extends Lambda implements Function1 {
    public final int conferenceId;
    public final boolean muted;
    public final String target;

    /**
     * Watch the argument order: the string is second and the mute flag is last, so callers pass
     * id, target, muted.
     */
    public ConferenceMuteRequestBuilder(int i, String str, boolean z) {
        super(1);
        this.conferenceId = i;
        this.muted = z;
        this.target = str;
    }

    @Override // ke.Function1
    public final Object invoke(Object obj) {
        boolean isTemporary = (Boolean) obj;
        RequestChangeConference.Builder newBuilder = RequestChangeConference.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        RequestChangeConferenceKt.Dsl dsl = new RequestChangeConferenceKt.Dsl(newBuilder);
        dsl.setMethod("mute");
        dsl.setMember(String.valueOf(this.conferenceId));
        // The mute field is text: "1" mutes and "0" unmutes.
        dsl.setMute(this.muted ? "1" : "0");
        // The target string is added as the pin only when the conference is not temporary.
        if (!isTemporary) {
            dsl.setPin(this.target);
        }
        return dsl.build();
    }
}
