/*
 * Builds a conference delete request as a one-argument function whose Boolean argument says
 * whether the conference is temporary; the built message is returned.
 */
package app.push;

import com.telvafen.myphone.proto.RequestChangeConference;
import com.telvafen.myphone.proto.RequestChangeConferenceKt;

import kotlin.jvm.functions.Function1;

import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConferenceDeleteRequestBuilder extends Lambda implements Function1 {
    public final String target;

    public ConferenceDeleteRequestBuilder(String str) {
        super(1);
        this.target = str;
    }

    @Override // ke.Function1
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws here. When the flag is true the pin is left out,
        // so a temporary delete carries only the method and the reset hold field.
        boolean isTemporary = (Boolean) obj;
        RequestChangeConference.Builder newBuilder = RequestChangeConference.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        RequestChangeConferenceKt.Dsl dsl = new RequestChangeConferenceKt.Dsl(newBuilder);
        dsl.setMethod("delete");
        dsl.resetHold();
        if (!isTemporary) {
            dsl.setPin(this.target);
        }
        return dsl.build();
    }
}
