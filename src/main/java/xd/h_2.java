package xd;

import kotlin.Result;

/**
 * A boxed kotlin.Result, whose box Java cannot make or open: the value (a, also read as value) is either the
 * success value or a kotlin.Result.Failure holding the exception.
 */
public final class h_2 {
    public final Object a;
    public final Object value;

    public h_2(Object value) {
        this.a = value;
        this.value = value;
    }

    /** The exception of a failed result, null for a success. */
    public static Throwable a(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    public static Throwable exceptionOrNull(Object value) {
        return a(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && kotlin.jvm.internal.Intrinsics.areEqual(value, ((h_2) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value instanceof Result.Failure ? value.toString() : "Success(" + value + ")";
    }
}
