/*
 * Checks RxExtensions.subscribeLogged with a last argument of 2 and of 3. Values go to the given
 * consumer either way. Errors go to the given handler with 2, and to RxJavaPlugins' global handler
 * with 3. Plugins are reset after the test so the handler does not reach other tests.
 */
package extensions;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;

public class RxExtensionsTest {
    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void maskBitOneSendsErrorsToTheGlobalHandler() {
        List<Object> seen = new ArrayList<>();
        // The global handler's argument is expected to carry the thrown exception as its cause,
        // which is why the message is read from getCause().
        RxJavaPlugins.setErrorHandler(e -> seen.add("global:" + e.getCause().getMessage()));
        PublishSubject<String> given = PublishSubject.create();
        RxExtensions.subscribeLogged(given, e -> { seen.add("given"); return Unit.INSTANCE; }, v -> { seen.add(v); return Unit.INSTANCE; }, 2);
        given.onNext("a");
        given.onError(new IllegalStateException("x"));
        PublishSubject<String> defaulted = PublishSubject.create();
        RxExtensions.subscribeLogged(defaulted, e -> { seen.add("given"); return Unit.INSTANCE; }, v -> { seen.add(v); return Unit.INSTANCE; }, 3);
        defaulted.onError(new IllegalStateException("y"));
        // "a" and "given" come from the first subscription; the second adds only the global entry
        // for "y", not a second "given".
        assertEquals(Arrays.asList("a", "given", "global:y"), seen);
    }
}
