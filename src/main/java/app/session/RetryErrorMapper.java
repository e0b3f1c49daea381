package app.session;

import com.telvafen.myphone.connection.MyPhoneException;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * retryWhen handler of the login: a refused login (a MyPhoneException) ends it, any other failure,
 * such as an unreachable server, tries again after MyPhoneConnection.mediumTimeout.
 */
public final class RetryErrorMapper implements Function {
    public final Scheduler scheduler;
    public final int kind;

    public RetryErrorMapper(Scheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object errors) {
        long delay = HttpClientFactory.millis(MyPhoneConnection.mediumTimeout);
        return ((Flowable<Throwable>) errors).concatMap(error -> error instanceof MyPhoneException
                ? (Publisher) Flowable.error(error)
                : Flowable.timer(delay, TimeUnit.MILLISECONDS, scheduler));
    }
}
