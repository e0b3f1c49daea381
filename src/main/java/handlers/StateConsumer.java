package handlers;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.KeypadFragmentViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 9: a failed contact lookup of the keypad number is logged by its view model as a warning. */
public final class StateConsumer implements Consumer {
    public final int kind;
    public final Object owner;

    public StateConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        Logger log = ((KeypadFragmentViewModel) owner).log;
        if (log.level.compareTo(LogLevel.Warning) <= 0) {
            log.sink.log(LogLevel.Warning, KeypadFragmentViewModel.TAG, "contact lookup failed: " + value);
        }
    }
}
