/*
 * Logs at Info each quality monitoring state a call reaches, for example quality monitoring
 * Starting. It hands the same state back as a one-value Single, so it can serve as a flatMap step.
 */
package app.calls;

import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/** Results of a call's quality monitoring; kind 7: logs the feature state reached and passes it on. */
public final class ConnectionResultFunction implements Function<ConnectionFeature, Single<ConnectionFeature>> {
    public final CallConnection connection;
    public final int kind;

    public ConnectionResultFunction(CallConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public Single<ConnectionFeature> apply(ConnectionFeature feature) {
        Logger logger = connection.log;
        if (logger.minLevel.compareTo(LogLevel.Info) <= 0) {
            logger.writer.write(LogLevel.Info, CallConnection.TAG, "quality monitoring " + feature);
        }
        return Single.just(feature);
    }
}
