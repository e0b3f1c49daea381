/*
 * Three independent JUnit tests subscribe to operator classes with RxJava subjects or fixed
 * sources and check, with no scheduler involved, only what has happened by the time each call
 * returns: which inner completable still has an observer, what a stored setting resolves to, and
 * how a failing source and a subscribe-time handler end up.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvafen.sipphone.dialer.DialerKeyed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Test;

public class MediaOperatorsTest {
    @Test
    public void aNewValueDisposesTheRunningCompletable() {
        PublishSubject<CompletableSubject> actions = PublishSubject.create();
        TestObserver<Void> done = new hd.g_2(actions, c -> c, 1).test();
        CompletableSubject first = CompletableSubject.create();
        CompletableSubject second = CompletableSubject.create();
        actions.onNext(first);
        actions.onNext(second);
        // Both checks sit in one assertTrue: the first subject must have lost its observer and the
        // second must have one, and a failure does not say which part broke.
        assertTrue(!first.hasObservers() && second.hasObservers());
        // The inner completable is ended before the outer subject, and only after both is
        // completion expected.
        second.onComplete();
        actions.onComplete();
        done.assertComplete();
    }

    @Test
    public void storedSettingOrItsDefault() throws Throwable {
        // The first constructor argument is the default: with kind 10 an empty Optional gives 360
        // and a present 480 is kept; with kind 11 a plain int is passed, 0 falls back to 48000 and
        // 16000 is kept.
        assertEquals(360, new DialerKeyed(360, 10).apply(Optional.empty()));
        assertEquals(480, new DialerKeyed(360, 10).apply(Optional.of(480)));
        assertEquals(48000, new DialerKeyed(48000, 11).apply(0));
        assertEquals(16000, new DialerKeyed(48000, 11).apply(16000));
    }

    @Test
    public void failedDownloadEndsQuietlyAndTheFocusHandlerRunsOnSubscribe() {
        // The source fails with an IllegalStateException, yet the expectation is plain completion
        // with no error.
        new stream.Combiner(io.reactivex.rxjava3.core.Observable.error(new IllegalStateException()), 3).test().assertComplete();
        List<Object> modes = new ArrayList<>();
        new dispatch.PeekCompletable(Completable.never(), 2, (io.reactivex.rxjava3.functions.Consumer<Object>) d -> modes.add("mode set")).test();
        // Completable.never() signals nothing, so the single entry can only have been added by
        // subscribing itself.
        assertEquals(1, modes.size());
    }
}
