package phone;

import app.call.PhoneCore;
import app.connection.AudioRouteController;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Function;

/** Results of the phone core's Telecom calls by kind; 0 logs the connection a placed call got and hands it on. */
public final class CoreResultHandler implements Function {
    public final PhoneCore core;
    public final int kind;

    public CoreResultHandler(PhoneCore core, int kind) {
        this.core = core;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        AudioRouteController connection = (AudioRouteController) value;
        Logger logger = core.logger;
        if (logger.level.compareTo(LogLevel.Verbose) <= 0) {
            logger.compositeSink.log(LogLevel.Verbose, PhoneCore.TAG, "makeCallRx - connection is added: " + connection);
        }
        return connection;
    }
}
