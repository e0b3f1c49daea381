package app.callbacks;

import io.reactivex.rxjava3.functions.Function;

/** The one-argument Rx function the merged mapper classes implement. */
public interface Function2 extends Function<Object, Object> {
}
