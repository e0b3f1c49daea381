/*
 * Converts an int count in the given unit to a kotlin.time Duration, which Java handles as its raw
 * long value.
 */
package com.bumptech.glide;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** Kotlin's Int.toDuration(unit), outlined by the minifier. */
public final class DurationConversions {
    private DurationConversions() {
    }

    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
