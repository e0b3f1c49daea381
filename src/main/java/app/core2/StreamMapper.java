/*
 * Implements three RxJava mapping steps for a CallStatusViewModel, chosen by variant. Variant 1
 * turns the optional current call into a stream. With a call, it combines the screen subject with
 * four of the call's streams and switchMaps each combined value through variant 0, which builds
 * the top panel state. Without a call, it maps the screen subject through NEGATED_BOOLEAN. Any
 * other variant reports whether the profile's user is an agent in any queue.
 */
package app.core2;

import app.call.CallData;
import app.imaging.Quintuple;
import com.telvafen.myphone.proto.QueueAgent;
import com.telvafen.myphone.proto.QueueStat;
import com.telvafen.myphone.proto.Queues;
import com.telvafen.sipphone.hms.R;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Iterator;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import streams.MappedObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallState2;
import kotlin.text.StringsKt;
import timezone.AccessTokenExpiry;

public final class StreamMapper implements Function {
    /**
     * Takes 0, 1 or anything else; any other value takes the queue-agent branch.
     */
    public final int variant;
    public final CallStatusViewModel owner;

    public StreamMapper(CallStatusViewModel callStatusViewModel, int i) {
        this.variant = i;
        this.owner = callStatusViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        CallStatusViewModel this$0 = this.owner;
        boolean found = false;
        switch (this.variant) {
            case 0: {
                Quintuple quintuple = (Quintuple) obj;
                Intrinsics.checkNotNullParameter(quintuple, "<name for destructuring parameter 0>");
                DestinationInfo destinationInfo = (DestinationInfo) quintuple.first;
                CallData callData = (CallData) quintuple.second;
                CallState2 callState2 = (CallState2) quintuple.third;
                Optional<AccessTokenExpiry> component4 = (Optional) quintuple.fourth;
                boolean boxAudio = (Boolean) quintuple.fifth;
                int i3 = destinationInfo.destinationId;
                // The dialer and video screens get a fixed TopPanelState with no expiry, differing
                // only in the boolean; the call state is not read for them.
                if (i3 == R.id.dialerFragment) {
                    Optional<AccessTokenExpiry> empty = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(empty, "empty(...)");
                    return Observable.just(new TopPanelState(empty, true));
                } else if (i3 == R.id.videoFragment) {
                    Optional<AccessTokenExpiry> empty2 = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(empty2, "empty(...)");
                    return Observable.just(new TopPanelState(empty2, false));
                } else {
                    this$0.getClass();
                    int ordinal = callState2.ordinal();
                    int i2;
                    // CallState2 ordinals 4 and 5 pick the hold icon and all others the call icon,
                    // so reordering that enum changes which icon shows.
                    if (ordinal != 4 && ordinal != 5) {
                        i2 = R.drawable.ic_do_call;
                    } else {
                        i2 = R.drawable.ic_hold;
                    }
                    String str = callData.name;
                    // A blank name falls back to the number, and the chosen text is trimmed; for
                    // example, name " " and number " 101 " give "101".
                    String obj2 = StringsKt.trim((CharSequence) (StringsKt.isBlank(str) ? callData.number : str)).toString();
                    Observable observable;
                    if (component4.isPresent()) {
                        AccessTokenExpiry expiry = component4.get();
                        Intrinsics.checkNotNullExpressionValue(expiry, "get(...)");
                        AccessTokenExpiry expiry2 = expiry;
                        String expires = CallStatusViewModel.formatExpiry(this$0, boxAudio, expiry2);
                        CallBadgeData callBadgeData = new CallBadgeData(i2, obj2, expires);
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        this$0.schedulers.getClass();
                        // The first tick comes 50 ms after subscription and then one every 1000 ms
                        // on the main thread, each rebuilding the badge so the expiry text
                        // updates. concat emits the initial badge first, so it shows before any
                        // tick. The interval never completes, so this stream runs until switchMap
                        // replaces it.
                        Observable ticks = Observable.interval(50L, 1000L, unit, AndroidSchedulers.mainThread())
                                .map(new CallBadgeTicker(callBadgeData, this$0, boxAudio, expiry2));
                        observable = Observable.concat(Observable.just(callBadgeData), ticks);
                    } else {
                        observable = Observable.just(new CallBadgeData(i2, obj2, ""));
                    }
                    // The same mapping applies to both the ticking stream and the single-badge
                    // stream.
                    return observable.map(Mappers.CALL_STATE_FILTER);
                }
            }
            case 1: {
                Optional callOpt = (Optional) obj;
                Intrinsics.checkNotNullParameter(callOpt, "callOpt");
                Call2 call2 = (Call2) (callOpt.isPresent() ? callOpt.get() : null);
                if (call2 != null) {
                    BehaviorSubject screenSubject = this$0.screenSubject;
                    CallConnection connection = (CallConnection) call2;
                    ObservableRefCount held = connection.heldStream();
                    return com.bumptech.glide.d_2.j(screenSubject, connection.rejectStream, connection.stateStream, connection.callActive, held)
                            .switchMap(new StreamMapper(this$0, 0));
                }
                // With no call, the result follows the screen subject through NEGATED_BOOLEAN.
                return this$0.screenSubject.map(Mappers.NEGATED_BOOLEAN);
            }
            default: {
                Queues queues = (Queues) obj;
                Intrinsics.checkNotNullParameter(queues, "queues");
                Iterator iterator = queues.getItems().iterator();
                while (iterator.hasNext()) {
                    Iterator agents = ((QueueStat) iterator.next()).getQueue().getItems().iterator();
                    while (agents.hasNext()) {
                        // areEqual is null-safe. break leaves only the agent loop, so the
                        // remaining queues are still scanned, but found stays true once set.
                        if (Intrinsics.areEqual(((QueueAgent) agents.next()).getNumber(), this$0.profileRegistry.getUser())) {
                            found = true;
                            break;
                        }
                    }
                }
                return found;
            }
        }
    }
}
