/*
 * Gathers small RxJava mapping and filter steps in one class, with kind choosing what apply does;
 * the five shared instances differ only in kind. apply wraps a Preview in an Optional for kind 0,
 * returns a DestinationInfo's destinationId for kind 1, and reports whether a list is non-empty
 * for kind 3. For any other kind it reads a Pair of Booleans and yields true only when both are
 * false. test ignores kind and negates a Boolean.
 */
package app.notification;

import app.core2.DestinationInfo;

import java.util.List;
import java.util.Optional;

import le.Intrinsics;

import kotlin.Lazy;
import kotlin.Pair;

public final class FunctionMapper implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Predicate {
    public static final FunctionMapper ERROR_OR_NONE;
    public static final FunctionMapper ACTIVE_OR_EMPTY;
    public static final FunctionMapper PRESENT;
    public static final FunctionMapper NON_EMPTY;
    public static final FunctionMapper PENDING_STATE;
    public final int kind;

    public FunctionMapper(final int kind) {
        this.kind = kind;
    }

    static {
        PENDING_STATE = new FunctionMapper(4);
        NON_EMPTY = new FunctionMapper(3);
        PRESENT = new FunctionMapper(2);
        ACTIVE_OR_EMPTY = new FunctionMapper(1);
        ERROR_OR_NONE = new FunctionMapper(0);
    }

    /**
     * Reads the lazily built calls channel spec from NotificationChannels; the first read creates
     * it.
     */
    public static final ChannelParameters getChannelsInstance() {
        Lazy lazy = NotificationChannels.callsSpec;
        return (ChannelParameters) NotificationChannels.callsSpec.getValue();
    }

    @Override
    public Object apply(final Object value) {
        switch (this.kind) {
            case 0: {
                Preview preview = (Preview) value;
                Intrinsics.checkNotNullParameter(preview, "it");
                return Optional.of(preview);
            }
            case 1: {
                DestinationInfo destination = (DestinationInfo) value;
                Intrinsics.checkNotNullParameter(destination, "it");
                return destination.destinationId;
            }
            case 3: {
                List items = (List) value;
                Intrinsics.checkNotNullParameter(items, "it");
                return !items.isEmpty();
            }
            default: {
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Boolean cansent = (Boolean) pair.getFirst();
                boolean next = (Boolean) pair.getSecond();
                // (false, false) gives true; (true, false), (false, true) and (true, true) all
                // give false.
                return !cansent && !next;
            }
        }
    }

    @Override
    public boolean test(final Object value) {
        return !((Boolean) value);
    }
}
