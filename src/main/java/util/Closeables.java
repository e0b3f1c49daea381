package util;

import kotlin.math.MathKt;

/** Outlined kotlin.math call: roundToInt. */
public final class Closeables {
    private Closeables() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
