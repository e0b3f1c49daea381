/*
 * Function0 that creates a new ParticipantAdapter on each invoke; INSTANCE is one shared
 * zero-arity instance.
 */
package app.conference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParticipantListFactory extends Lambda implements Function0 {
    public static final ParticipantListFactory INSTANCE = new ParticipantListFactory(0);

    public ParticipantListFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new ParticipantAdapter();
    }
}
