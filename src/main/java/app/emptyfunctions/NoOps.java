package app.emptyfunctions;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/** RxJava's do-nothing callbacks (Functions.emptyConsumer, Functions.EMPTY_ACTION) under the names the chat handlers use. */
public final class NoOps {
    public static final Consumer EMPTY_CONSUMER = Functions.emptyConsumer();
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;

    private NoOps() {
    }
}
