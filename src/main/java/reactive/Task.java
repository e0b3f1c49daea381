package reactive;

/** An rx Action: a piece of work run when a stream completes or a Completable runs. */
public interface Task extends io.reactivex.rxjava3.functions.Action {
}
