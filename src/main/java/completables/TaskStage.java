package completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;

/**
 * Completable operators merged into one class; kind 0 runs an Action (fromAction), 5 ends with a
 * Single, its value dropped (fromSingle), 7 turns an error into completion (onErrorComplete).
 */
public final class TaskStage extends Completable {
    public final int kind;
    public final Object source;

    public TaskStage(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        switch (kind) {
            case 0:
                Completable.fromAction((Action) source).subscribe(observer);
                break;
            case 5:
                Completable.fromSingle((SingleSource) source).subscribe(observer);
                break;
            case 7:
                Completable.wrap((CompletableSource) source).onErrorComplete().subscribe(observer);
                break;
            default:
                Completable.wrap((CompletableSource) source).subscribe(observer);
        }
    }
}
