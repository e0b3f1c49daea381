/*
 * Checks the int mask passed to Preconditions.subscribeBy and subscribeDefault: with mask 2 both
 * given handlers run, while mask 6 with a null value handler records nothing for the value and
 * still calls the error handler, giving the list a, error, "error".
 */
package checks;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class PreconditionsTest {
    @Test
    public void maskPicksTheDefaultHandlers() {
        List<Object> seen = new ArrayList<>();
        PublishSubject<String> both = PublishSubject.create();
        Preconditions.subscribeBy(both, e -> { seen.add(e); return Unit.INSTANCE; }, v -> { seen.add(v); return Unit.INSTANCE; }, 2);
        both.onNext("a");
        IllegalStateException error = new IllegalStateException();
        both.onError(error);

        PublishSubject<String> errorsOnly = PublishSubject.create();
        Preconditions.subscribeDefault(errorsOnly, e -> { seen.add("error"); return Unit.INSTANCE; }, null, 6);
        errorsOnly.onNext("ignored");
        errorsOnly.onError(error);
        assertEquals(java.util.Arrays.asList("a", error, "error"), seen);
    }
}
