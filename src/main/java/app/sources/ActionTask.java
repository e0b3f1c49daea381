package app.sources;

import java.util.concurrent.Callable;

/** A message-list step run as Single.fromCallable (id.y0_2 class id 4); its value is the list hint. */
public final class ActionTask extends id.y0_2 {
    public ActionTask(Callable task) {
        super(4, task);
    }
}
