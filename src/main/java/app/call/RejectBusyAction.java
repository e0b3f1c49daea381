/*
 * Single-argument callback that drops the given Call with the busy-device reject method and
 * returns Unit; REJECT_BUSY is the shared instance, with arity one.
 */
package app.call;

import kotlin.Unit;
import com.telvafen.vce.Call;
import com.telvafen.vce.ICall;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RejectBusyAction extends Lambda implements Function1 {
    public static final RejectBusyAction REJECT_BUSY = new RejectBusyAction(1);

    @Override
    public final Object invoke(Object o) {
        Call call = (Call) o;
        Intrinsics.checkNotNullParameter(call, "call");
        call.drop(ICall.RejectMethod.BUSY_DEVICE);
        return Unit.INSTANCE;
    }

    public RejectBusyAction(int arity) {
        super(arity);
    }
}
