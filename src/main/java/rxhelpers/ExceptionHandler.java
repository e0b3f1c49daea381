package rxhelpers;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * RxKotlin's subscribeBy stubs merged: as an error handler (a subscription that expects none) the error
 * goes to RxJava's global handler; as a completion handler it does nothing.
 */
public final class ExceptionHandler implements Function1<Throwable, Unit>, Consumer<Throwable>, Function0<Unit> {
    public static final ExceptionHandler DEFAULT = new ExceptionHandler();

    @Override
    public Unit invoke(Throwable error) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        return Unit.INSTANCE;
    }

    @Override
    public void accept(Throwable error) {
        invoke(error);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
