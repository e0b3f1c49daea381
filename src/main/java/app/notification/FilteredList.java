package app.notification;

import java.util.List;

import app.core2.DestinationInfo;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

/** Static functions of the notification streams, and the calls channel spec. */
public final class FilteredList implements Function, Predicate {
    /** The id of the screen shown. */
    public static final FilteredList ON_SCREEN = new FilteredList(0);
    /** Passes when no profile is active, so the profile's notifications are stale. */
    public static final FilteredList ON_PROFILES = new FilteredList(1);
    /** Whether any call exists. */
    public static final FilteredList ON_CALLS = new FilteredList(2);
    /** (silent mode, calls exist) to "notify silently": either one keeps a notification quiet. */
    public static final FilteredList ON_CHANNEL_STATE = new FilteredList(3);
    public final int kind;

    public FilteredList(int kind) {
        this.kind = kind;
    }

    public static ChannelParameters getCallsSpec() {
        return (ChannelParameters) NotificationChannels.callsSpec.getValue();
    }

    public static ChannelParameters channelParameters() {
        return getCallsSpec();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((DestinationInfo) obj).destinationId;
            case 2:
                return !((List) obj).isEmpty();
            case 3: {
                Pair pair = (Pair) obj;
                return (Boolean) pair.getFirst() || (Boolean) pair.getSecond();
            }
            default:
                return test(obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        return !(Boolean) obj;
    }
}
