/*
 * Holds four RxJava mapping bodies for PhoneCore, chosen by index. Index 0 maps stream errors,
 * turning a TimeoutException into a recoverable error while the telecom API setting is switched
 * off. Index 1 merges the has-calls and line-busy flags into one keep-alive value. Index 2 builds
 * a per-call stream from the current telecom manager's enabled state. Any other index waits for
 * the first container state passing IS_EMPTY, records the emitted manager through ActionConsumer
 * case 0, then streams whether it is enabled.
 */
package app.call;

import com.telvafen.core.CoreRecoverableError;
import com.telvafen.sipphone.Logger;
import com.telvafen.vce.Call;

import app.core2.LogLevel;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import id.y0_2;

import java.util.concurrent.TimeoutException;

import app.connection.TelecomProvider;

public final class TelecomResponseMapper implements io.reactivex.rxjava3.functions.Function {
    public final int index;
    public final PhoneCore manager;

    public TelecomResponseMapper(PhoneCore phoneCore, int i) {
        this.index = i;
        this.manager = phoneCore;
    }

    @Override // zc.Function
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                Throwable th = (Throwable) obj;
                le.Intrinsics.checkNotNullParameter(th, "it");
                io.reactivex.rxjava3.core.Single result;
                // Only timeouts are rewritten; any other error is re-emitted unchanged.
                if (th instanceof TimeoutException) {
                    CoreRecoverableError error = new CoreRecoverableError("telecom hasn't answered in 5 seconds");
                    TelecomProvider tcProvider = this.manager.tcProvider;
                    LogLevel errorLevel = LogLevel.Error;
                    Logger providerLogger = tcProvider.log;
                    if (providerLogger.level.compareTo(errorLevel) <= 0) {
                        // Logged through the telecom provider's own logger and tag, not through
                        // PhoneCore's.
                        providerLogger.sink.log(errorLevel, TelecomProvider.TAG, "onTelecomIsNotResponding");
                    }
                    // turn the telecom API setting off before the timeout error is passed on
                    ed.r_2 disableTelecom = new ed.r_2(tcProvider.settingsService.putBoolean("settings.use_telecom_api", Boolean.FALSE), bd.f_2.d, bd.f_2.d, new dispatch.DispatchRunnable(24, tcProvider), bd.f_2.c);
                    io.reactivex.rxjava3.core.Single errorObservable = io.reactivex.rxjava3.core.Single.error(error);
                    result = new gd.z(errorObservable, 1, disableTelecom);
                } else {
                    result = io.reactivex.rxjava3.core.Single.error(th);
                }
                return result;
            case 1:
                kotlin.Pair pair = (kotlin.Pair) obj;
                le.Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Boolean bool = (Boolean) pair.getFirst();
                boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
                Logger logger = this.manager.logger;
                String str = PhoneCore.TAG;
                LogLevel logLevel = LogLevel.Debug;
                if (logger.level.compareTo(logLevel) <= 0) {
                    StringBuilder sb = new StringBuilder("keepAliveStream - hasCalls=");
                    sb.append(bool);
                    sb.append(", lineIsBusy=");
                    sb.append(booleanValue);
                    logger.sink.log(logLevel, str, sb.toString());
                }
                le.Intrinsics.checkNotNull(bool);
                // The result is true when either flag is set: (false, true) gives true and (false,
                // false) gives false; checkNotNull above throws if the first flag is null.
                return Boolean.valueOf(bool.booleanValue() || booleanValue);
            case 2:
                Call call = (Call) obj;
                le.Intrinsics.checkNotNullParameter(call, "it");
                PhoneCore phoneCore = this.manager;
                app.connection.TcManager2 tcManager2 = phoneCore.tcManager;
                // tcManager is set by ActionConsumer case 0; if this body runs before that, it
                // throws UninitializedPropertyAccessException.
                if (tcManager2 != null) {
                    return new gd.n_2(new ed.p_2(tcManager2.isEnabled(), 4, new app.core3.TaggedFunction(phoneCore, 8, call)), 1);
                }
                le.Intrinsics.throwUninitializedPropertyAccessException("tcManager");
                throw null;
            default:
                app.connection.TcManager2 tcManager22 = (app.connection.TcManager2) obj;
                le.Intrinsics.checkNotNullParameter(tcManager22, "mgr");
                PhoneCore phoneCore2 = this.manager;
                // ElementAt index 0 with no default takes the first state passing IS_EMPTY, and
                // fails with NoSuchElementException if the state stream completes first. A
                // FakeTcManager always yields false instead of querying isEnabled.
                return new jd.d_2(new ObservableElementAtSingle(phoneCore2.callContainers.containersState.filter(ResultConverter.IS_EMPTY), 0L, null), new ActionConsumer(phoneCore2, 0, tcManager22), 3).flatMapObservable(ignored -> (tcManager22 instanceof app.connection.FakeTcManager ? io.reactivex.rxjava3.core.Single.just(false) : tcManager22.isEnabled()).toObservable());
        }
    }
}
