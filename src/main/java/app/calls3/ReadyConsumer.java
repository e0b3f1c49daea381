/*
 * Consumer that VceEngine attaches to three boolean streams, with the type choosing the reaction.
 * Type 0 records whether the engine is ready to use and reports it to PhoneCore. Type 1 reacts to
 * the engine controller's readiness by building a fresh VceLine from the stored LineCfg and
 * publishing it through lineOptional. Any other type only logs the line's registration flag.
 */
package app.calls3;

import android.os.Handler;

import app.core2.AppComponent;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.core2.ValueWrapper;

import com.telvafen.sipphone.Logger;
import com.telvafen.vce.BizInterface;
import com.telvafen.vce.ICallListener;
import com.telvafen.vce.Line;
import com.telvafen.vce.LineCfg;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import kotlin.Unit;

import runtime.Intrinsics;

public final class ReadyConsumer implements Consumer {
    public final int type;
    public final VceEngine engine;

    public ReadyConsumer(VceEngine vceEngine, int i) {
       this.type = i;
        this.engine = vceEngine;
    }

    @Override
    public final void accept(Object value) {
        VceEngine vceEngine = this.engine;
        switch (this.type) {
            case 0: {
                boolean b = (Boolean) value;
                Logger logger = vceEngine.logger;
                String str2 = VceEngine.tag;
                if (logger.level.compareTo(LogLevel.Info) <= 0) {
                    logger.compositeSink.log(LogLevel.Info, str2, ValueUtils.concatBoolean("is ready to use - ", b));
                }
                // Kept in the engine's field as well as sent to PhoneCore; false is reported the
                // same way as true.
                vceEngine.ready = b;
                vceEngine.context.onVceEngineState(b);
                return;
            }
            case 1: {
                boolean b2 = (Boolean) value;
                Logger logger = vceEngine.logger;
                String str3 = VceEngine.tag;
                if (logger.level.compareTo(LogLevel.Info) <= 0) {
                    logger.compositeSink.log(LogLevel.Info, str3, ValueUtils.concatBoolean("engineReadyHandler - ready=", b2));
                }

                // A false readiness does nothing here; the existing line, if any, is left in
                // place.
                if (b2) {
                    LineCfg lineConfig = vceEngine.lineConfig;
                    VceLine vceLine = null;
                    // holds the created line, then Unit once a configuration was present
                    Object result = null;
                    if (lineConfig != null) {
                        // The previous line is torn down first, failing its pending requests, so
                        // at most one line is live when the new one is published.
                        vceEngine.shutdownLine();
                        AppComponent component = (AppComponent) vceEngine.lineListenerFactory.lazyServices$delegate.getValue();
                        // The listener takes its handler, call listener and logger from the app
                        // component, while the VceLine below gets the engine's own call listener,
                        // logger and counter factory.
                        VceLineListener vceLineListener = new VceLineListener((Handler) component.handlerProvider.get(), (ICallListener) component.callListenerProvider.get(), (Logger) component.loggerProvider.get());
                        ICallListener iCallListener = vceEngine.callListener;
                        Intrinsics.checkNotNullParameter(iCallListener, "callListener");
                        Intrinsics.checkNotNullParameter(logger, "log");
                        ValueWrapper counterFactory = vceEngine.counterFactory;
                        Intrinsics.checkNotNullParameter(counterFactory, "counterFactory");
                        // createLine may return null; then no VceLine is built and result stays
                        // null, which selects the failure log below.
                        Line line = BizInterface.createLine(vceLineListener);
                        if (line != null) {
                            line.setConfiguration(lineConfig);
                            vceLine = new VceLine(line, vceLineListener, iCallListener, logger, counterFactory);
                            result = vceLine;
                        }
                        if (result == null) {
                            if (logger.level.compareTo(LogLevel.Info) <= 0) {
                                logger.compositeSink.log(LogLevel.Info, str3, "Failed to create a line");
                            }
                        } else if (logger.level.compareTo(LogLevel.Info) <= 0) {
                            logger.compositeSink.log(LogLevel.Info, str3, "Line is created");
                        }
                        // Optional.ofNullable publishes empty when creation failed, so every
                        // switchMap on lineOptional drops the torn-down line instead of holding on
                        // to it; the line field gets the same value.
                        vceEngine.lineOptional.onNext(Optional.ofNullable(result));
                        vceEngine.line = vceLine;
                        // With result now non-null the warning below is skipped; it fires only
                        // when lineConfig was null.
                        result = Unit.INSTANCE;
                    }
                    if (result == null) {
                        if (logger.level.compareTo(LogLevel.Warning) <= 0) {
                            logger.compositeSink.log(LogLevel.Warning, str3, "Trying to create line without configuration");
                        }
                    }
                }

                return;
            }
            default: {
                // Only logs; the registration state itself is held by the line's registered
                // subject.
                boolean b3 = (Boolean) value;
                Logger logger2 = vceEngine.logger;
                String str5 = VceEngine.tag;
                if (logger2.level.compareTo(LogLevel.Info) <= 0) {
                    logger2.compositeSink.log(LogLevel.Info, str5, ValueUtils.concatBoolean("line registered = ", b3));
                }
            }
        }
    }
}
