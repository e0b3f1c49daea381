package app.functions;

import io.reactivex.rxjava3.functions.Action;

/** A piece of work run when a stream completes (RxJava Action). */
public interface Task extends Action {
}
