package pd;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** RxKotlin's default error handler of subscribeBy: an error nobody handles goes to RxJava's error handler. */
public final class c_2 {
    public static final Function1 b = error -> {
        RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) error));
        return Unit.INSTANCE;
    };

    private c_2() {
    }
}
