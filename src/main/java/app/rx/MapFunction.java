package app.rx;

import io.reactivex.rxjava3.functions.Function;

/** The map function of the merged callback classes: an Rx Function over plain objects. */
public interface MapFunction extends Function<Object, Object> {
}
