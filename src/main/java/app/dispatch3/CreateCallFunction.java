/*
 * Maps a Boolean in an Rx chain to a Completable that either starts a call from push data or
 * completes at once. For true, it logs the request at Debug and picks the caller image from the
 * picture string. It then asks the CallManager to create the call and passes that source, with
 * timeoutMillis and the computation scheduler, to a helper. A CallLogConsumer of kind 2 is chained
 * so the created call gets logged. For false, it logs a warning that the push call is ignored and
 * returns COMPLETE.
 */
package app.dispatch3;

import app.calls.CallManager;
import app.core2.LogLevel;
import app.dispatch2.CompletableConstants;
import app.dispatch2.DeferredCompletable;
import app.schedule.Schedulers;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImageData;
import le.Intrinsics;
import rx.internal.operators.SingleDoOnSuccess;
import rx.internal.operators.SingleFlatMapCompletable;
import rx.internal.operators.SingleTimeoutOperator;
import logging.LogWriter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

public final class CreateCallFunction implements Function {
    public final PushDependencies owner;
    public final String picture;
    public final String number;
    public final String name;
    public final String replace;
    public final Integer localConnectionId;

    public CreateCallFunction(Integer localConnectionId, String picture, String number, String name, String replace, PushDependencies owner) {
        this.owner = owner;
        this.picture = picture;
        this.number = number;
        this.name = name;
        this.replace = replace;
        this.localConnectionId = localConnectionId;
    }

    @Override // zc.Function
    public final Object apply(Object value) {
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean
        // value.
        boolean booleanValue = ((Boolean) value).booleanValue();
        PushDependencies pushDependencies = this.owner;
        if (booleanValue) {
            Logger logger = pushDependencies.logger;
            String tag = PushDependencies.logTag;
            LogLevel logLevel = LogLevel.Debug;
            if (logger.level.compareTo(logLevel) <= 0) {
                // The message is assembled only after the Debug check passes, so disabled debug
                // logging does no string work.
                String message = new StringBuilder("Try to create a call - name=").append(this.name).append(", number=").append(this.number).append(", replace=").append(this.replace).append(", picture=").append(this.picture).toString();
                LogWriter logWriter = logger.compositeSink;
                logWriter.write(logLevel, tag, message);
            }
            // A null picture throws here. An empty one gives the anonymous person image. Any other
            // string becomes a DrawableEntity.Uri, with "", DrawableEntity.Empty.INSTANCE and 0 as
            // the remaining arguments.
            UserImageData userImageData = this.picture.length() > 0 ? new UserImageData(new DrawableEntity.Uri(this.picture), "", DrawableEntity.Empty.INSTANCE, 0) : UserImageData.AnonymousPerson;
            // Assumes telephony is a CallManager; another implementation throws
            // ClassCastException.
            CallManager callManager = (CallManager) pushDependencies.telephony;
            jd.g_2 createCall = callManager.createCall(this.number, this.name, userImageData, this.replace, this.localConnectionId);
            Scheduler computationScheduler = Schedulers.computationScheduler;
            Intrinsics.checkNotNullExpressionValue(computationScheduler, "computation(...)");
            io.reactivex.rxjava3.core.Single withTimeout = com.bumptech.glide.d_2.M(createCall, PushDependencies.timeoutMillis, computationScheduler);
            // Kind 2 makes the consumer log "call [number] is created" for the Call2 it receives.
            CallLogConsumer callLogConsumer = new CallLogConsumer(pushDependencies, 2);
            SingleFlatMapCompletable singleFlatMapCompletable = new SingleFlatMapCompletable(withTimeout, callLogConsumer, 3);
            return new DeferredCompletable(5, singleFlatMapCompletable);
        }
        Logger logger2 = pushDependencies.logger;
        String tag2 = PushDependencies.logTag;
        LogLevel logLevel2 = LogLevel.Warning;
        if (logger2.level.compareTo(logLevel2) <= 0) {
            logger2.compositeSink.write(logLevel2, tag2, "start PUSH call is ignored because the app is registered");
        }
        // The shared completed Completable lets the chain finish normally without creating a call.
        return CompletableConstants.COMPLETE;
    }
}
