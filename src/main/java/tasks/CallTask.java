package tasks;

import app.calls.CallStateSource2;

import com.telvafen.sipphone.dialer.DialerManagerImpl;

import io.reactivex.rxjava3.functions.Supplier;

/**
 * Kind 1: a new outgoing call to number (shown with name) through the dialer's telephony; get()
 * gives the Single of the call, so nothing is dialed before subscription.
 */
public class CallTask implements Supplier {
    public final DialerManagerImpl manager;
    public final String number;
    public final String name;
    public final int kind;

    public CallTask(DialerManagerImpl manager, String number, String name, int kind) {
        this.manager = manager;
        this.number = number;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return CallStateSource2.createCall(manager.telephony, number, name, 0);
    }
}
