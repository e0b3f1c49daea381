/*
 * Maps one input to a Completable for ringing control, with the branch picked by kind and every
 * branch reading from the shared RingerController owner. Kind 0 takes a LoadMode and either builds
 * the stop path or reads the "silent_mode" setting and feeds it to a new mapper of kind 2. Kind 2
 * takes that Boolean and, unless silent, reads "settings.ringtone_type" and passes the parsed
 * option through a mapper of kind 1. Kind 1 resolves the optional ringtone option to a URI source.
 */
package app.core2;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;

import app.events.ActionConsumer;
import app.callbacks.Function2;
import dispatch.DispatchRunnable;
import app.dispatch2.BehaviorFlow;
import app.dispatch2.CompletableConstants;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.FlatMapSingle;
import app.dispatch2.SingleChain;
import app.lang.NullChecks;
import id.CompletableWrapper;
import io.reactivex.rxjava3.core.Observable;
import app.observable.ObservableWrapper;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import ringtone.RingtoneConverter;
import ringtone.RingtoneOption;
import rx.internal.operators.SingleDoOnSuccess;
import rx.internal.operators.SingleFlatMapCompletable;

/**
 * kind is fixed at construction, so every apply call on one instance takes the same branch.
 */
public final class ActionMapper implements Function2 {
    public final int kind;
    public final RingerController owner;

    public ActionMapper(RingerController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        RingerController owner = this.owner;
        // Kind 0 expects a LoadMode, kind 1 an Optional, and any other kind a Boolean; a wrong
        // input type fails with ClassCastException on the first cast.
        switch (kind) {
            case 0:
                {
                    LoadMode action = (LoadMode) o;
                    NullChecks.checkParameter(action, "action");
                    int ordinal = action.ordinal();
                    DeferredCompletable completable;
                    // Only ordinals 0 and 1 are handled; any further LoadMode constant throws
                    // NoWhenBranchMatchedException.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // getClass() dereferences owner, so a null owner throws
                        // NullPointerException before any chain is built.
                        owner.getClass();
                        DispatchRunnable runnable = new DispatchRunnable(6, owner);
                        // Ordinal 1 errors go to the stop-ringing log constant and ordinal 0
                        // errors to the start-ringing one; both results get the same
                        // DeferredCompletable(7, ...) wrapping.
                        Completable chain = new DeferredCompletable(3, runnable).doOnError(DispatchConsumer.STOP_RINGING_ERROR_LOG);
                        completable = new DeferredCompletable(7, chain);
                    } else {
                        // The setting defaults to false, so an unset "silent_mode" sends false
                        // into the kind 2 branch, which then reads the ringtone type.
                        BehaviorFlow flow = owner.settingsService.observeBoolean("silent_mode", false);
                        ObservableWrapper wrapper = new ObservableWrapper(flow);
                        ActionMapper mapper = new ActionMapper(owner, 2);
                        Completable chain = new FlatMapSingle(wrapper, 5, mapper).doOnError(DispatchConsumer.START_RINGING_ERROR_LOG);
                        completable = new DeferredCompletable(7, chain);
                    }
                    return completable;
                }
            case 1:
                {
                    Optional optional = (Optional) o;
                    NullChecks.checkParameter(optional, "optRingtoneType");
                    // An empty Optional becomes a null option, which maps to index -1 below.
                    RingtoneOption option = (RingtoneOption) (optional.isPresent() ? optional.get() : null);
                    int i;
                    if (option == null) {
                        i = -1;
                    } else {
                        // Indexes 1 and 2 each pick a RingtoneUriProvider mode; any other index,
                        // including -1 for no option, uses the default URI.
                        i = StateSwitchMap.$SwitchMap$app$ringtone$RingtoneOption[option.ordinal()];
                    }
                    Single source;
                    if (i != 1) {
                        if (i != 2) {
                            // Single.just holds the URI that defaultRingtoneUri() returns while
                            // apply runs, not one read at subscription.
                            source = Single.just(owner.ringtoneService.defaultRingtoneUri());
                        } else {
                            RingtoneUriProvider provider = new RingtoneUriProvider(owner, 1);
                            source = new CompletableWrapper(4, provider);
                        }
                    } else {
                        RingtoneUriProvider provider = new RingtoneUriProvider(owner, 0);
                        source = new CompletableWrapper(4, provider);
                    }
                    ActionConsumer consumer = new ActionConsumer(15, option);
                    return new SingleFlatMapCompletable(source, consumer, 3);
                }
            default:
                {
                    boolean silentMode = (Boolean) o;
                    Logger logger = AppLog.logger;
                    String tag = RingerController.TAG;
                    LogLevel info = LogLevel.Info;
                    // Logging is gated twice: first by AppLog.level, then, if a logger is set, by
                    // its own level; with no logger it falls back to android.util.Log at priority
                    // 4 (INFO).
                    if (AppLog.level.compareTo(info) <= 0) {
                        Logger logger2 = AppLog.logger;
                        if (logger2 != null) {
                            if (logger2.level.compareTo(info) <= 0) {
                                String message = ValueUtils.concatStringBoolean("startRingingImpl - silentMode=", silentMode);
                                logger2.compositeSink.log(info, tag, message);
                            }
                        } else {
                            Log.println(4, tag, "startRingingImpl - silentMode=" + silentMode);
                        }
                    }
                    Completable result;
                    // Silent mode returns an already-completed Completable, so the ringtone
                    // setting is never read.
                    if (silentMode) {
                        result = CompletableConstants.COMPLETED;
                    } else {
                        // Example: false reads "settings.ringtone_type", converts it to an
                        // optional ringtone name, runs it through a kind 1 mapper and flat-maps
                        // with ActionConsumer(16, owner), all deferred.
                        Observable source = owner.settingsService.observeString("settings.ringtone_type").map(RingtoneConverter.optionalRingtoneName);
                        ObservableWrapper wrapper = new ObservableWrapper(source);
                        ActionMapper mapper = new ActionMapper(owner, 1);
                        SingleDoOnSuccess doOn = new SingleDoOnSuccess(wrapper, mapper, 0);
                        ActionConsumer consumer = new ActionConsumer(16, owner);
                        SingleFlatMapCompletable flow = new SingleFlatMapCompletable(doOn, consumer, 3);
                        result = new DeferredCompletable(5, flow);
                    }
                    return result;
                }
        }
    }
}
