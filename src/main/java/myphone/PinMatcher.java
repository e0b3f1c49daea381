package myphone;

import app.push.ConferenceDeleteRequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The request that clears (deletes) the conference of one PIN; the Boolean says whether it is temporary. */
public final class PinMatcher extends Lambda implements Function1 {
    public final String pin;

    public PinMatcher(String pin) {
        super(1);
        this.pin = pin;
    }

    @Override
    public final Object invoke(Object obj) {
        return new ConferenceDeleteRequestBuilder(pin).invoke(obj);
    }
}
