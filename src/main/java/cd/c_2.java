package cd;

import io.reactivex.rxjava3.core.Observable;

/** RxJava's FuseToObservable: a source that gives its own Observable form. */
public interface c_2 {
    Observable c();
}
