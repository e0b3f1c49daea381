package appstate;

import app.callnotification.AppState;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;

import kotlin.Pair;

/**
 * Mappers of the services-lifetime stream: combineMapper turns (app state, calls) into whether the
 * server-side services are needed (the app is in the foreground or a call exists); resultMapper
 * passes the value on.
 */
public final class StateMappers {
    public static final Function combineMapper = value -> {
        Pair pair = (Pair) value;
        return pair.getFirst() == AppState.FOREGROUND || !((Collection) pair.getSecond()).isEmpty();
    };
    public static final Function resultMapper = value -> value;

    private StateMappers() {
    }
}
