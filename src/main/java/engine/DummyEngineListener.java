/*
 * Fallback IEngineListener whose only callback, needProvision, logs the given URL at Info level
 * through the supplied Logger and does nothing else. EngineStopTask registers it in place of the
 * real listener after shutdown.
 */
package engine;

import com.telvafen.sipphone.Logger;
import com.telvafen.vce.IEngineListener;

import app.core2.LogLevel;
import app.strings.StringUtils;

public final class DummyEngineListener implements IEngineListener {
    public static final String TAG = StringUtils.concat(EngineBuilder.TAG, ".DummyEngineListener");
    public final Logger log;

    public DummyEngineListener(Logger log) {
        this.log = log;
    }

    @Override
    public final void needProvision(String url) {
        if (this.log.level.compareTo(LogLevel.Info) <= 0) {
            this.log.compositeSink.log(LogLevel.Info, TAG, "needProvision, url=" + url);
        }
    }
}
