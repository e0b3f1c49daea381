package app.lambdas;

import app.call.CallContainer;
import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result callbacks of foreign-call requests, taking the Boolean result. Kind 13: a pickup call was
 * diverted, so its container ends here. Kind 14: a pickup was cancelled; runs the wrapped action.
 */
public final class LambdaImpl extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public LambdaImpl(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 13: {
                CallContainer container = (CallContainer) target;
                Logger log = container.log;
                if (log.level.compareTo(LogLevel.Info) <= 0) {
                    log.compositeSink.write(LogLevel.Info, CallContainer.TAG, "divert done, result=" + result + ", id=" + container.callData.uuid);
                }
                container.terminate();
                return Unit.INSTANCE;
            }
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
