/*
 * Turns any error from an RxJava stream into a Single that fails at once. Only an HttpException
 * gets its status code inspected, and every other error is kept as is.
 */
package session.token;

import com.telvafen.myphone.connection.BlacklistedException;
import com.telvafen.myphone.connection.HttpException;
import com.telvafen.myphone.connection.InvalidCredentialsException;
import kotlin.jvm.internal.Intrinsics;

// Turns HTTP 401 and 403 failures into credential and blacklist errors.
public final class HttpErrorMapper implements io.reactivex.rxjava3.functions.Function {
    /**
     * There is no state, so one shared instance serves every caller.
     */
    public static final HttpErrorMapper INSTANCE = new HttpErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "error");
        boolean isHttpError = error instanceof HttpException;
        if (isHttpError) {
            int statusCode = ((HttpException) error).statusCode;
            // For example, status 500 passes both checks and the original HttpException becomes
            // the failure.
            if (statusCode != 401) {
                if (statusCode != 403) {
                    error = (Exception) error;
                } else {
                    error = new BlacklistedException();
                }
            } else {
                error = new InvalidCredentialsException();
            }
        }
        return io.reactivex.rxjava3.core.Single.error(error);
    }
}
