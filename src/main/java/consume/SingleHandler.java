package consume;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/** A single and the handler of its value; kind 5 builds the completable the handler returns. */
public final class SingleHandler {
    public final Single source;
    public final int kind;
    public final Function handler;

    public SingleHandler(Single source, int kind, Function handler) {
        this.source = source;
        this.kind = kind;
        this.handler = handler;
    }

    public Completable build() {
        switch (this.kind) {
            case 5:
                return this.source.flatMapCompletable(this.handler);
            default:
                throw new AssertionError(this.kind);
        }
    }
}
