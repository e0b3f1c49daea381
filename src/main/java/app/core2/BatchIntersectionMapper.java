package app.core2;

import app.callhistory.CallHistoryListItem;
import app.callhistory.CallHistoryPresentationItem;

import com.telvafen.sipphone.util.images.DrawableEntityLite;

import io.reactivex.rxjava3.functions.Function;

/** Functions over one captured value that the minifier merged; kind 21 makes a call-history row from its item and the party's status icon. */
public final class BatchIntersectionMapper implements Function {
    public final int kind;
    public final Object value;

    public BatchIntersectionMapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 21:
                return new CallHistoryListItem((CallHistoryPresentationItem) value, (DrawableEntityLite) input);
            default:
                throw new AssertionError(kind);
        }
    }
}
