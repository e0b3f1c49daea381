/*
 * Pins down, with JUnit, fixed results of short-named static calls on a list, strings, a Kotlin
 * sequence, observables and a Kotlin Result.Failure, where each call varies only its trailing
 * integer and its null or lambda arguments; a last test checks the two CompletableConstants. The
 * tests share no state and need no order.
 */
package yd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dispatch2.CompletableConstants;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Result;
import kotlin.Unit;
import kotlin.sequences.SequencesKt;
import org.junit.Test;

/** The default masks and kinds that the minifier's copies of library members carry. */
public class MinifiedDefaultsTest {
    @Test
    public void joinToStringTakesTheDefaultsTheMaskNames() {
        // A raw List lets the Integers pass where Object is expected, which is why the lambda
        // below casts each item back to Integer.
        List list = Arrays.asList(1, 2);
        assertEquals("1-2", m_2.e0(list, "-", null, null, null, 62));
        assertEquals("[2, 3]", m_2.e0(list, null, "[", "]", x -> String.valueOf((Integer) x + 1), 1));
        assertEquals("a\nb", te.p_2.V(SequencesKt.sequenceOf("a", "b"), "\n", null, 62));
    }

    @Test
    public void indexOfTakesTheDefaultsTheMaskNames() {
        assertEquals(2, ue.i.f0("Hello", "LL", 4, true, 2));
        assertEquals(-1, ue.i.f0("Hello", "LL", 0, false, 0));
        assertEquals(1, ue.i.e0("a;b", ';', 5, true, 6));
    }

    @Test
    public void subscribeByUsesTheDefaultOnlyForMaskedCallbacks() {
        List<Object> seen = new ArrayList<>();
        a0.e_2.K(Observable.just(7), e -> Unit.INSTANCE, x -> { seen.add(x); return Unit.INSTANCE; }, 2);
        IllegalStateException failure = new IllegalStateException();
        a0.e_2.K(Observable.error(failure), e -> { seen.add(e); return Unit.INSTANCE; }, null, 6);
        // Both subscriptions write into the one list, so its order shows which lambda ran first.
        assertEquals(Arrays.asList(7, failure), seen);
    }

    @Test
    public void resultBoxGivesTheFailureOnly() {
        IllegalStateException failure = new IllegalStateException();
        assertSame(failure, xd.h_2.a(new xd.h_2(new Result.Failure(failure)).a));
        assertNull(xd.h_2.exceptionOrNull("value"));
    }

    @Test
    public void completableConstantsCompleteByKind() {
        CompletableConstants.COMPLETE.test().assertComplete();
        // The check runs right after subscribing, so it shows only that nothing arrived
        // synchronously, not that nothing ever will.
        CompletableConstants.NEVER.test().assertNotComplete().assertNoErrors();
    }
}
