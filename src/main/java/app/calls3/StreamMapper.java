/*
 * Stream functions for VceEngine, with one class serving several roles chosen by the type given at
 * construction. As a BiFunction it merges the line-busy flag with the raw-request flag. As a
 * Function, type 0 maps the current line to its tunnel-enabled stream, and other types map a pair
 * of ready flag and line to the line's registration stream. Type 1 also serves as the engine
 * controller's callback for finished and failed engine actions.
 */
package app.calls3;

import app.actions.StateConsumer;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import engine.EngineAction;
import engine.EngineError;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import id.CombinedStream;
import streams.EmptyObservable;
import id.MappedObservable;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import kotlin.Pair;

import runtime.Intrinsics;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import support.AppSchedulers;

public final class StreamMapper implements Function, BiFunction {
    public final int type;
    public final VceEngine engine;

    /**
     * Used with type 2 in combineLatest, so it runs whenever either input emits and returns their
     * OR. For example, line=false and rawRequests=true gives true; only false with false gives
     * false.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        VceEngine vceEngine = this.engine;
        Logger logger = vceEngine.logger;
        String str = VceEngine.tag;
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.compositeSink.log(LogLevel.Debug, str, "isBusyStream line=" + booleanValue + ", rawRequests=" + booleanValue2);
        }
        return Boolean.valueOf(booleanValue || booleanValue2);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        VceEngine vceEngine = this.engine;

        switch (i) {
            case 0: {
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                // An empty Optional means no line exists, which yields a single false without
                // reading the setting.
                LineOperations lineOperations = (LineOperations) (optional.isPresent() ? optional.get() : null);

                // The setting is observed only while a line exists, and each setting value is
                // switched to a stream from CallFlagMapper for that line.
                return lineOperations == null ? Observable.just(Boolean.FALSE) : vceEngine.settingsService.observeBoolean("settings.tunnel_enabled", true).switchMap(new CallFlagMapper(lineOperations, 1));
            }
            default: {
                Pair pair = (Pair) obj;
                // Expects a Pair of the engine's ready flag and the Optional line, as built by
                // combineLatest in VceEngine.
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Boolean bool2 = (Boolean) pair.getFirst();
                Optional optional = (Optional) pair.getSecond();
                Logger logger = vceEngine.logger;
                String str = VceEngine.tag;
                if (logger.level.compareTo(LogLevel.Debug) <= 0) {
                    logger.compositeSink.log(LogLevel.Debug, str, "lineRegistrarStream - enabled=" + bool2 + ", lineOpt=" + optional);
                }

                Observable H2;
                if (!optional.isPresent()) {
                    // With no line this branch emits no values, so registrationState stays quiet
                    // until a line is published.
                    H2 = EmptyObservable.INSTANCE;
                } else {
                    Object obj2 = optional.get();
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    LineOperations lineOperations2 = (LineOperations) obj2;

                    // The cast requires the present line to be a VceLine, whose registered subject
                    // supplies the values.
                    BehaviorSubject registered = ((VceLine) lineOperations2).registered;

                    // Each registration value is also handed to a StateConsumer built with the
                    // engine, the ready flag and the line.
                    H2 = new CombinedStream(new MappedObservable(registered, AppSchedulers.IDENTITY_FUNCTION, AppSchedulers.EQUALS_PREDICATE, 0), new StateConsumer(vceEngine, bool2, lineOperations2, 11), AppSchedulers.EMPTY_CONSUMER, AppSchedulers.EMPTY_ACTION);

                }
                return H2;
            }
        }
    }

    /** Engine module callback (type 1): the requested engine action has been carried out. */
    public final void onEngineDesireDone(EngineAction desire, EngineAction nextDesire) {
        Logger logger = engine.logger;
        if (logger.level.compareTo(LogLevel.Info) <= 0) {
            logger.compositeSink.log(LogLevel.Info, VceEngine.tag, "engine " + desire + " done, next=" + nextDesire);
        }
    }

    /** Engine module callback (type 1): the requested engine action failed. */
    public final void onEngineDesireFailed(EngineAction desire, EngineAction nextDesire, EngineError reason) {
        Logger logger = engine.logger;
        // Failures log at Error and successes at Info, each gated by the logger's level.
        if (logger.level.compareTo(LogLevel.Error) <= 0) {
            logger.compositeSink.log(LogLevel.Error, VceEngine.tag, "engine " + desire + " failed, reason=" + reason + ", next=" + nextDesire);
        }
    }

    public StreamMapper(VceEngine vceEngine, int i) {
        this.type = i;
        this.engine = vceEngine;
    }
}
