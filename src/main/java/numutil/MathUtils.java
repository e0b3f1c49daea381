/*
 * Numeric helper: isInteger decides whether a double is a whole number by reading its binary
 * exponent and its significand bits.
 */
package numutil;

public abstract class MathUtils {
    public static final int ZERO;

    // true when v is finite and has no fractional part
    public static boolean isInteger(double v) {
        // getExponent returns 1024 for NaN and infinities, which fails the 0x3ff test, so they
        // give false. Zero has exponent -1023 and returns true.
        int exponent = Math.getExponent(v);
        boolean result = false;
        if (exponent <= 0x3ff) {
            if (v != 0.0) {
                if (!(Math.getExponent(v) <= 0x3ff)) {
                    throw new IllegalArgumentException("not a normal value");
                }
                int normalExponent = Math.getExponent(v);
                long normalMantissa = Double.doubleToRawLongBits(v) & 0xfffffffffffffL;
                // subnormal values have no implicit leading bit
                if (52 - Long.numberOfTrailingZeros(normalExponent == -1023 ? normalMantissa << 1 : normalMantissa | 0x10000000000000L)
                        > Math.getExponent(v)) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    static {
        ZERO = 0;
        Math.log(2.0D);
    }
}
