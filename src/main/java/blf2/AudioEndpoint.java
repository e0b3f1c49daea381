package blf2;

import app.myphone.MyPhoneState;
import io.reactivex.rxjava3.functions.Function;

/**
 * STATE_MAPPER: the session's MyPhoneState again each time its groups or members change.
 * FILTER_MAPPER: the group chosen in a group filter state.
 */
public final class AudioEndpoint implements Function {
    public static final AudioEndpoint STATE_MAPPER = new AudioEndpoint(0);
    public static final AudioEndpoint FILTER_MAPPER = new AudioEndpoint(1);
    public final int kind;

    public AudioEndpoint(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        if (kind == 1) {
            return ((GroupFilterData) obj).selectedGroup;
        }
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        MyPhoneState state = (MyPhoneState) obj;
        return state.gateway.updates.map(update -> state);
    }
}
