/*
 * Turns stored user settings and audio parameters into reactive streams, one per SIP engine
 * option, each reading a settings key with a default taken from app resources or a literal.
 * String-valued settings such as the SIP port and mic gain are converted through ResultConverter.
 * The three video codec switches are merged into one deduplicated stream. observeConfig joins all
 * thirteen streams with combineLatest, drops consecutive equal results and runs a per-emission
 * callback, building fresh operators on each call.
 */
package app.call;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import app.audio.AudioParametersService;
import app.core2.AppInfo;
import app.dispatch3.CallbackAdapter;
import app.dispatch5.Dispatcher;
import app.dispatch5.SettingsStore;

import io.reactivex.rxjava3.core.Observable;

public final class EngineConfigProvider {
    public static final String TAG = "3CXPhone.".concat("EngineConfigProvider");
    public final AppInfo globalConstants;
    public final Observable localSipPort;
    public final Observable echoEnabled;
    public final io.reactivex.rxjava3.core.Observable audioType;
    public final Observable vadEnabled;
    public final Observable micGain;
    public final Observable verboseLogging;
    public final Observable playBusyTone;
    public final Observable tunnelEnabled;
    public final Logger logger;
    public final io.reactivex.rxjava3.core.Observable audioParamsLive;
    public final io.reactivex.rxjava3.core.Observable audioParamsStatic;
    public final Observable vceTracing;
    public final Observable tunnelTracing;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged videoCodecs;

    public EngineConfigProvider(
            Hilt_App context,
            SettingsStore settingService,
            AudioParametersService audioParametersService,
            AppInfo globalConstants,
            Logger logger
    ) {
        this.globalConstants = globalConstants;
        this.logger = logger;

        String localSipPortDefault = context.getString(R.string.default_local_sip_port);

        // The port is stored as text and mapped to an int on every emission of the key.
        this.localSipPort = settingService.observeStringWithDefault("settings.local_sip_port", localSipPortDefault)
                .map(ResultConverter.TO_INT);
        this.echoEnabled = settingService.observeBoolean("settings.audio.echoEnabled", context.getResources().getBoolean(R.bool.default_audio_echo_enabled));
        String defaultAudioType = context.getString(R.string.default_audio_type_val);
        this.audioType = settingService.observeStringWithDefault("settings.audio.audio_type", defaultAudioType);
        this.vadEnabled = settingService.observeBoolean(
                "settings.audio.vadEnabled", context.getResources().getBoolean(R.bool.default_vad_enabled));
        String micGainDefault = context.getString(R.string.default_micGain);
        this.micGain = settingService.observeStringWithDefault("settings.audio.micGain", micGainDefault).map(ResultConverter.TO_FLOAT);
        // verboseLogging, vceTracing and tunnelTracing default to false and tunnelEnabled to true,
        // unlike the resource-backed defaults of the other flags.
        this.verboseLogging = settingService.observeBoolean("settings.verbose_logging", false)
                .map(ResultConverter.TO_BOOLEAN);
        this.playBusyTone = settingService.observeBoolean("settings.play_busy_tone",
                context.getResources().getBoolean(R.bool.default_play_busy_tone));
        this.tunnelEnabled = settingService.observeBoolean("settings.tunnel_enabled", true);
        // Jitter buffer and burst settings come from AudioParametersService, not SettingsStore.
        this.audioParamsLive = audioParametersService.maxJitterBufferSetting();
        this.audioParamsStatic = audioParametersService.framesPerBurstSetting();
        this.vceTracing = settingService.observeBoolean("settings.vce.tracing", false);
        this.tunnelTracing = settingService.observeBoolean("settings.tunnel.tracing", false);
        // All three codec switches default to on; combineLatest waits until each has emitted once
        // before TO_VIDEO_CODECS builds the first value.
        Observable videoCodecsObservable = Observable.combineLatest(
                settingService.observeBoolean("settings.dev.video.codec_h264", true),
                settingService.observeBoolean("settings.dev.video.codec_vp8", true),
                settingService.observeBoolean("settings.dev.video.codec_vp9", true),
                ResultConverter.TO_VIDEO_CODECS
        );
        // Consecutive equal codec values are dropped, so a repeat of the same combined value sends
        // nothing downstream.
        this.videoCodecs = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(
                videoCodecsObservable,
                bd.f_2.a,
                bd.f_2.h);
    }

    /**
     * No config is emitted until every one of the thirteen sources has emitted at least once.
     * After that, any single source emitting recombines all latest values. If the result differs
     * from the previous one, it goes to the CallbackAdapter side effect before subscribers see it.
     */
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach observeConfig() {
        Observable tunnelTracing = this.tunnelTracing;
        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged videoCodecsObservable2 = this.videoCodecs;
        // Functions.EMPTY_ACTION leaves the after-terminate step of this operator empty.
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(
                new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(
                        Observable.combineLatest(yd.n_2.G(new Observable[]{
                                this.localSipPort,
                                this.echoEnabled,
                                this.audioType,
                                this.vadEnabled,
                                this.micGain,
                                this.verboseLogging,
                                this.playBusyTone,
                                this.tunnelEnabled,
                                this.audioParamsLive,
                                this.audioParamsStatic,
                                this.vceTracing,
                                tunnelTracing,
                                videoCodecsObservable2
                        }), new Dispatcher(24, this)),
                        bd.f_2.a,
                        bd.f_2.h),
                new CallbackAdapter(14, this),
                bd.f_2.d,
                bd.f_2.c, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
    }
}
