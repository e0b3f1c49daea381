/*
 * Reactive mapping steps built around one CallContainer. As a BiFunction, it merges cached
 * CallData with a fresh pair of Call and optional SIP dialog id, rebuilding the remote number,
 * display name, image and dialog id from the live call. As a Function, mode 0 turns a Call into an
 * observable built from a background task and the container, then maps it through a Dispatcher
 * bound to that call. Any other mode turns an error Flowable into one that re-emits each error one
 * second later on the Android main thread.
 */
package app.call;

import app.calls.BackgroundTask;
import app.core2.LogLevel;
import app.dispatch3.MultiFunction;
import app.dispatch5.Dispatcher;
import app.text2.StringParsingKt;
import app.util.CommonUtils;
import app.util.ConferenceHashing;
import kotlin.Pair;
import com.telvafen.sipphone.Logger;
import com.telvafen.vce.Call;
import com.telvafen.vce.SipDialogIdentifier;
import com.telvafen.widget.UserImageData;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableDelay;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFromPublisher;
import kotlin.jvm.internal.Intrinsics;
import app.operators.CompletableWrapper;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public final class CallMapper implements BiFunction, Function {
    /**
     * Selects the branch of the single-argument apply: 0 builds the call observable and any other
     * value builds the delayed error stream. The two-argument apply ignores it.
     */
    public final int mode;
    public final CallContainer manager;

    @Override
    public final Object apply(Object o, Object o1) {
        CallData data = (CallData) o;
        Pair pair = (Pair) o1;
        Intrinsics.checkNotNullParameter(data, "info");
        Intrinsics.checkNotNullParameter(pair, "callAndSipDlgId");
        Call call = (Call) pair.getFirst();
        Optional optional = (Optional) pair.getSecond();
        String sipIdNumber = call.getCallInfo().getOtherSIPIDNumber();
        // An empty SIP number from the call falls back to the cached number, so a known cached
        // number is kept.
        if (sipIdNumber.length() == 0) {
            sipIdNumber = data.number;
        }

        String sipIdDisplayName = call.getCallInfo().otherSIPIDDisplayName();
        CallContainer container = this.manager;
        Logger logger = container.log;
        String tag = CallContainer.TAG;
        LogLevel level = LogLevel.Verbose;
        // The message string is built only when the logger's level does not exceed Verbose.
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, tag, ConferenceHashing.concat("remote data changed: number=", call.getCallInfo().getOtherSIPIDNumber(), ", name=", sipIdDisplayName));
        }

        boolean keepDisplayName = CommonUtils.isDifferentNumber(container.numberSanitizer, sipIdDisplayName, sipIdNumber);
        Object noValue = null;
        // When isDifferentNumber returns false the name is dropped, so the result carries an empty
        // name.
        if (!keepDisplayName) {
            sipIdDisplayName = (String) noValue;
        }

        String displayNameOrEmpty = sipIdDisplayName == null ? "" : sipIdDisplayName;
        // Turns each percent-encoded %22 back into a double quote, e.g. %22Ann%22 becomes "Ann".
        String safeDisplayName = StringParsingKt.replace(displayNameOrEmpty, "%22", "\"", false);
        SipDialogIdentifier dialogId = (SipDialogIdentifier) (optional.isPresent() ? optional.get() : noValue);
        SipDialogIdentifier sipDialogId = dialogId == null ? data.sipDialogIdentifier : dialogId;
        UserImageData imageData;
        // The cached image is kept only while the number is unchanged; a changed number gets the
        // anonymous image.
        if (sipIdNumber.equals(data.number)) {
            imageData = data.imageData;
        } else {
            UserImageData.Companion.getClass();
            imageData = UserImageData.AnonymousPerson;
        }

        return CallData.copy(data, sipIdNumber, safeDisplayName, imageData, null, null, false, null, sipDialogId, 6115);
    }

    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            case 0: {
                Call call = (Call) o;
                Intrinsics.checkNotNull(call);
                CallContainer container = this.manager;
                // The getClass calls here and below only force a null check on the receiver.
                container.getClass();
                BackgroundTask task = new BackgroundTask(10, call);
                Single operation = new CompletableWrapper(4, task);
                return operation.flatMapObservable(new MultiFunction(operation, 10, container))
                        .map(new Dispatcher(21, call));
            }
            default: {
                Flowable flowable = (Flowable) o;
                Intrinsics.checkNotNullParameter(flowable, "errors");
                TimeUnit unit = TimeUnit.SECONDS;
                this.manager.schedulerProvider.getClass();
                Scheduler scheduler = AndroidSchedulers.mainThread();
                Objects.requireNonNull(unit, "unit is null");
                // Delays the error stream by one second.
                FlowableDelay delayed = new FlowableDelay(flowable, Math.max(0L, 1L), unit, scheduler, false);
                return new FlowableFromPublisher(delayed);
            }
        }
    }

    public CallMapper(CallContainer container, int i) {
        mode = i;
        manager = container;
    }
}
