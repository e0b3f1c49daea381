package adapters;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A Kotlin function handed to RxJava (the kind is the minifier's class id): as a Consumer it takes the item, as an Action or Function0 it runs without one. */
public final class ConsumerAdapter implements Consumer, Action, Function0 {
    public final int kind;
    public final Object function;

    public ConsumerAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        ((Function1) function).invoke(value);
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Object invoke() {
        ((Function0) function).invoke();
        return Unit.INSTANCE;
    }
}
