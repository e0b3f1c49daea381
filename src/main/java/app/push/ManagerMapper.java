package app.push;

import io.reactivex.rxjava3.functions.Function;

/** Another name for ConferenceNumberHandler (same modes), under which the call connection reads the manager's conference state. */
public final class ManagerMapper implements Function {
    public final ConferenceNumberHandler handler;

    public ManagerMapper(ConferenceCallManager owner, int mode) {
        this.handler = new ConferenceNumberHandler(owner, mode);
    }

    @Override
    public final Object apply(Object value) {
        return handler.apply(value);
    }
}
