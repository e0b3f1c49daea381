package app.push;

import io.reactivex.rxjava3.functions.Function;

/** Selects, from each connection state, the stream of the own extension's info. */
public final class SizeDeterminer {
    public static final Function stateSelector = ConferenceMapper.STATE_MY_INFO;

    private SizeDeterminer() {
    }
}
