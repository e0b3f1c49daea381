/*
 * Reaches kotlin.time.Duration's compiled static functions through method handles looked up once,
 * when the class is initialised, and offers them as plain static methods over raw long values.
 * Instances box one raw value and use the same functions for ordering, equality and text. If any
 * lookup fails, class initialisation fails.
 */
package ve;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.time.DurationUnit;

/**
 * kotlin.time.Duration under its minified name: a boxed raw value (a) and the static members the code calls,
 * handed on to Duration's own functions, whose names Java cannot write.
 */
public class a_2 implements Comparable {
    /** Read by callers only to initialise the class. */
    public static final int d = 0;

    /**
     * Each name is the JVM name Kotlin gives a value-class function, and each handle's type must
     * match that compiled signature exactly, or findStatic throws.
     */
    private static final MethodHandle COMPARE = impl("compareTo-LRDsOJo", int.class, long.class, long.class);
    private static final MethodHandle EQUALS = impl("equals-impl0", boolean.class, long.class, long.class);
    private static final MethodHandle IN_WHOLE_MILLISECONDS = impl("getInWholeMilliseconds-impl", long.class, long.class);
    private static final MethodHandle NANOSECONDS_COMPONENT = impl("getNanosecondsComponent-impl", int.class, long.class);
    private static final MethodHandle IS_INFINITE = impl("isInfinite-impl", boolean.class, long.class);
    private static final MethodHandle PLUS = impl("plus-LRDsOJo", long.class, long.class, long.class);
    private static final MethodHandle TO_LONG = impl("toLong-impl", long.class, long.class, DurationUnit.class);
    private static final MethodHandle TO_STRING = impl("toString-impl", String.class, long.class);

    public final long a;

    public a_2(long a) {
        this.a = a;
    }

    protected static MethodHandle impl(String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            // publicLookup finds only public members, so each target must be public on Duration.
            return MethodHandles.publicLookup().findStatic(kotlin.time.Duration.class, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * invokeWithArguments boxes the primitive arguments, and each caller unboxes the returned
     * Object by casting.
     */
    protected static Object call(MethodHandle handle, Object... arguments) {
        try {
            return handle.invokeWithArguments(arguments);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static int c(long first, long second) {
        return (Integer) call(COMPARE, first, second);
    }

    public static boolean d(long first, long second) {
        return (Boolean) call(EQUALS, first, second);
    }

    public static long e(long raw) {
        return (Long) call(IN_WHOLE_MILLISECONDS, raw);
    }

    public static int f(long raw) {
        return (Integer) call(NANOSECONDS_COMPONENT, raw);
    }

    public static boolean h(long raw) {
        return (Boolean) call(IS_INFINITE, raw);
    }

    public static long i(long first, long second) {
        return (Long) call(PLUS, first, second);
    }

    public static long k(long raw, DurationUnit unit) {
        return (Long) call(TO_LONG, raw, unit);
    }

    public static String l(long raw) {
        return (String) call(TO_STRING, raw);
    }

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException when other is not an a_2.
        return c(a, ((a_2) other).a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && d(a, ((a_2) other).a);
    }

    @Override
    public int hashCode() {
        // Hashes the raw long directly rather than through Duration.
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return l(a);
    }
}
