package app.collections;

import java.util.Arrays;
import java.util.List;

/** Kotlin's ArraysKt.asList under the name the code uses. */
public final class ArrayUtils {
    public static List toList(Object[] array) {
        return Arrays.asList(array);
    }
}
