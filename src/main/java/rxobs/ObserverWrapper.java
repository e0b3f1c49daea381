package rxobs;

import io.reactivex.rxjava3.core.Observer;

/** The name DevFragment uses for operators.ObserverWrapper (kind 0 hands every signal on unchanged). */
public final class ObserverWrapper extends operators.ObserverWrapper {
    public ObserverWrapper(int kind, Observer downstream) {
        super(kind, downstream);
    }
}
