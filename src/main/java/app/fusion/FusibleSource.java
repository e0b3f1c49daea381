package app.fusion;

import io.reactivex.rxjava3.core.Observable;

/** A source that converts itself to an Observable directly (RxJava's fuse-to-observable). */
public interface FusibleSource {
    Observable toObservable();
}
