package delegates;

import app.work.DialerRxWrapper;

import com.telvafen.sipphone.dialer.DialerManagerImpl;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

/**
 * Dialer steps on the current call with a number and name; kind 25 brings the number into a
 * conference with the current call, the way a conference request with that one number does.
 */
public final class ConferenceCallback implements Function {
    public final DialerManagerImpl manager;
    public final String number;
    public final String name;
    public final int kind;

    public ConferenceCallback(DialerManagerImpl manager, String number, String name, int kind) {
        this.manager = manager;
        this.number = number;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object apply(Object currentCall) throws Throwable {
        switch (kind) {
            case 25: {
                ArrayList numbers = new ArrayList();
                numbers.add(number);
                return new DialerRxWrapper(manager, 15, numbers).apply(currentCall);
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
