package app.calls;

import app.util.CommonUtils;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;

/** Steps of a call's quality monitoring; kind 8: once the call is up, asks the server to monitor the own extension. */
public final class ConnectionStepFunction implements Function {
    public final CallConnection connection;
    public final int kind;

    public ConnectionStepFunction(CallConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ready) {
        // The own extension info of the session names the extension the monitor request is for.
        ObservableElementAtSingle info = new ObservableElementAtSingle(CommonUtils.observeStatusEvents(connection.myPhoneController), 0L, null);
        return info.flatMapCompletable(new MonitorRequestMapper(connection.qualityMonitoringService, 1));
    }
}
