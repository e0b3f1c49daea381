package delegates;

import app.calls.CallConnection;

import com.telvafen.sipphone.dialer.DialerManagerImpl;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Dialer steps on the current call with a captured number; kind 18 transfers the call to that number. */
public final class NumberCallback implements Function {
    public final DialerManagerImpl manager;
    public final int kind;
    public final String number;

    public NumberCallback(DialerManagerImpl manager, int kind, String number) {
        this.manager = manager;
        this.kind = kind;
        this.number = number;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 18: {
                CallConnection call = (CallConnection) ((Optional) value).orElse(null);
                // With no current call the transfer fails like any dialer step without its call.
                if (call == null) {
                    String message = manager.context.getString(R.string.status_call_failed);
                    return Completable.error(new LocalizedException(message, "Original call failed", null));
                }
                return Completable.fromAction(() -> call.divert(number));
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
