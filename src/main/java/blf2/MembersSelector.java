package blf2;

import io.reactivex.rxjava3.functions.Function;

/** Kind 1: each change of the groups or members becomes the MyPhoneState they belong to. */
public final class MembersSelector implements Function {
    public final int kind;
    public final Object state;

    public MembersSelector(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object apply(Object change) {
        return state;
    }
}
