/*
 * A shared failure handler that rethrows the IOException it is given, so the operation using it
 * stops at the first error.
 */
package ie;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function2;

/** The default error handler of a recursive copy: it rethrows the error. */
public final class k_2 implements Function2 {
    public static final k_2 a = new k_2();

    public final Object e(File file, IOException error) {
        return invoke(file, error);
    }

    @Override
    public Object invoke(Object file, Object error) {
        throw k_2.<RuntimeException>rethrow((IOException) error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
