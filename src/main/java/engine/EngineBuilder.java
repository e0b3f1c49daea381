/*
 * Holds what is needed to start and stop the engine: the context, the real engine listener, audio
 * parameters, settings and the logger. It also holds a DummyEngineListener built from that same
 * logger and a Lazy built from SingleThreadExecutorFactory. Every field is final and set once in
 * the constructor, and the class has no behavior beyond this wiring.
 */
package engine;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.vce.IEngineListener;

import app.audio.AudioParametersService;
import app.call.PhoneCore;
import app.dispatch5.SettingsStore;
import app.strings.StringUtils;

import kotlin.Lazy;

public final class EngineBuilder {
    public static final String TAG;
    public final Hilt_App context;
    public final IEngineListener engineListener;
    public final AudioParametersService audioParametersService;
    public final SettingsStore settingsService;
    public final Logger logger;
    public final DummyEngineListener dummyEngineListener;
    public final Lazy executorLazy;

    static {
        String str = PhoneCore.TAG;
        // TAG extends PhoneCore.TAG, and the start, stop and dummy-listener tags extend this one,
        // so all engine log lines share one prefix.
        TAG = StringUtils.concat(PhoneCore.TAG, ".EngineAsyncTaskBuilder");
    }

    public EngineBuilder(Hilt_App context, IEngineListener engineListener, AudioParametersService audioParametersService, SettingsStore settingsService, Logger log) {
        this.context = context;
        this.engineListener = engineListener;
        this.audioParametersService = audioParametersService;
        this.settingsService = settingsService;
        this.logger = log;
        // Shares the builder's logger, so callbacks that arrive after shutdown log to the same
        // sink.
        this.dummyEngineListener = new DummyEngineListener(log);
        // SingleThreadExecutorFactory.INSTANCE is handed over as the value factory, and each
        // invoke of it yields a new single-thread executor.
        this.executorLazy = android.support.v4.media.session.i.v(SingleThreadExecutorFactory.INSTANCE);
    }
}
