/*
 * One JUnit test checks AccessTokenExpiry.minus against Kotlin durations given in nanoseconds.
 */
package timezone;

import static org.junit.Assert.assertEquals;

import java.time.Instant;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.junit.Test;

public class AccessTokenExpiryTest {
    @Test
    public void minusIsTheKotlinDurationBetweenThem() {
        AccessTokenExpiry now = new AccessTokenExpiry(Instant.ofEpochSecond(1000, 500));
        AccessTokenExpiry later = new AccessTokenExpiry(Instant.ofEpochSecond(1090, 0));
        // 1090 s minus (1000 s + 500 ns) is 89,999,999,500 ns; swapping the operands negates it.
        assertEquals(DurationKt.toDuration(89_999_999_500L, DurationUnit.NANOSECONDS), later.minus(now));
        assertEquals(DurationKt.toDuration(-89_999_999_500L, DurationUnit.NANOSECONDS), now.minus(later));
    }
}
