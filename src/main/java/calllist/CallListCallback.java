package calllist;

import com.telvafen.sipphone.dialer.callslist.CallListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The call list's row callback (kind 0): a clicked call goes out on the adapter's click stream. */
public final class CallListCallback implements Function1 {
    public final int kind;
    public final CallListAdapter adapter;

    public CallListCallback(int kind, CallListAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object item) {
        adapter.clickSubject.onNext(item);
        return Unit.INSTANCE;
    }
}
