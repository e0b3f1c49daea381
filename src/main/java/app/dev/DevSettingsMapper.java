/*
 * Turns values from reactive streams into settings writes for the developer screen. A single
 * Function class uses its constructor index to pick the branch that apply runs: indexes 0 to 23
 * are matched, and any other index uses the notifications-key branch. Most branches unbox a
 * Boolean or a number and return the object produced by the fragment's settings service for one
 * fixed key. A few first translate a view id or a preset into a value. One also changes a view's
 * visibility, and index 23 returns the notifications switch's current state instead of writing
 * anything.
 */
package app.dev;

import com.telvafen.sipphone.dev.DevFragment;

import id.y0_2;

import kotlin.NoWhenBranchMatchedException;

import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;

import app.audio.AudioParametersService;
import app.audio.AudioParametersSubscriber;
import app.audio.SettingsMapper;

import ed.b_2;
import app.dispatch2.f_2;

import ve.Duration;
import kotlin.time.DurationUnit;

import e9.ReportLog;

import kotlin.Unit;

import app.session.AuthMode;

import io.reactivex.rxjava3.functions.Function;

import le.Intrinsics;

import app.binding.DialerSettingsBinding;

/**
 * The index is fixed at construction and picks one branch. The same fragment supplies both the
 * binding and the settings service.
 */
public final class DevSettingsMapper implements Function {
    public final int caseIndex;
    public final DevFragment fragment;

    public DevSettingsMapper(DevFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override // zc.Function
    public final Object apply(Object obj) {
        DevFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.dev.audio_dev.agc", Boolean.valueOf(booleanValue));
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.dev.audio_dev.oboe_quirks_manager", Boolean.valueOf(booleanValue2));
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.dev.audio_dev.logging", Boolean.valueOf(booleanValue3));
            case 3:
                // The int cast truncates toward zero, so a threshold of 12.9 is stored as 12 and
                // -0.5 as 0.
                float floatValue = ((Number) obj).floatValue();
                return fragment.getSettingsService().putInt("settings.dev.audio_dev.logging_threshold", (int) floatValue);
            case 4:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.dev.audio_dev.aec", Boolean.valueOf(booleanValue4));
            case 5:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.dev.audio_dev.ns", Boolean.valueOf(booleanValue5));
            case 6:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                // Cases 6 to 8 store the H264, VP8 and VP9 codec flags, which the consumer side
                // mirrors back into the matching switches.
                return fragment.getSettingsService().putBoolean("settings.dev.video.codec_h264", Boolean.valueOf(booleanValue6));
            case 7:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.dev.video.codec_vp8", Boolean.valueOf(booleanValue7));
            case 8:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.dev.video.codec_vp9", Boolean.valueOf(booleanValue8));
            case 9:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.push.schedule_refresh_enabled", Boolean.valueOf(booleanValue9));
            case 10:
                // Besides storing the interval, this branch hides versionLabel (GONE, 8) when
                // Duration.c(j, SettingsDefaults.DEFAULT_TIMEOUT) is zero or more, and shows it
                // otherwise.
                long j = ((Duration) obj).rawValue;
                DialerSettingsBinding dialerSettingsBinding = fragment.binding;
                if (dialerSettingsBinding != null) {
                    dialerSettingsBinding.versionLabel.setVisibility(Duration.c(j, SettingsDefaults.DEFAULT_TIMEOUT) >= 0 ? 8 : 0);
                    SettingsStore settingsService = fragment.getSettingsService();
                    DurationUnit minutes = DurationUnit.MINUTES;
                    // ReportLog.maxOf chooses between a Duration built from 1 and
                    // DurationUnit.MINUTES and the input Duration. The chosen rawValue goes
                    // through Duration.k in minutes and an int cast before being stored under the
                    // refresh-minutes key.
                    long oneMinute = com.bumptech.glide.d_2.O(1, minutes);
                    return settingsService.putInt("settings.push.schedule_refresh_minutes",
                            (int) Duration.k(((Duration) ReportLog.maxOf(new Duration(oneMinute), new Duration(j))).rawValue, minutes));
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 11:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.ringtone.compatibility_mode", Boolean.valueOf(booleanValue10));
            case 12:
                boolean booleanValue11 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.dev.show_cert_errors", Boolean.valueOf(booleanValue11));
            case 13:
                // The int is a checked view id, compared against the auto-select, classical and
                // JWT buttons in that order. Any other id, such as -1, stores AuthMode.DEFAULT.
                int intValue = ((Number) obj).intValue();
                DialerSettingsBinding dialerSettingsBinding2 = fragment.binding;
                if (dialerSettingsBinding2 != null) {
                    AuthMode authMode = null;
                    if (intValue == dialerSettingsBinding2.authAutoSelectButton.getId()) {
                        authMode = AuthMode.AutoSelect;
                    } else {
                        DialerSettingsBinding dialerSettingsBinding3 = fragment.binding;
                        if (dialerSettingsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (intValue == dialerSettingsBinding3.authClassicalButton.getId()) {
                            authMode = AuthMode.Classical;
                        } else {
                            DialerSettingsBinding dialerSettingsBinding4 = fragment.binding;
                            if (dialerSettingsBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (intValue == dialerSettingsBinding4.authJwtButton.getId()) {
                                authMode = AuthMode.Jwt;
                            }
                        }
                    }
                    if (authMode == null) {
                        authMode = AuthMode.DEFAULT;
                    }
                    // The enum's ordinal is what gets stored, so reordering AuthMode's constants
                    // changes the meaning of numbers saved earlier.
                    return fragment.getSettingsService().putInt("settings.myphone_auth_method_selection_strategy", authMode.ordinal());
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 14:
                boolean booleanValue12 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.tunnel_enabled", Boolean.valueOf(booleanValue12));
            case 15:
                boolean booleanValue13 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.enableTunnelEncryption", Boolean.valueOf(booleanValue13));
            case 16:
                ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.dev.fragment_unlocked", Boolean.TRUE);
            case 17:
                boolean booleanValue14 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.dev.slow_tnl_media_indicator", Boolean.valueOf(booleanValue14));
            case 18:
                boolean booleanValue15 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.vce.tracing", Boolean.valueOf(booleanValue15));
            case 19:
                boolean booleanValue16 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.tunnel.tracing", Boolean.valueOf(booleanValue16));
            case 20:
                DialerActionConsumer dialerActionConsumer = (DialerActionConsumer) obj;
                Intrinsics.checkNotNullParameter(dialerActionConsumer, "preset");
                // Ordinal 0 builds two b_2 values, each from a y0_2 source and a SettingsMapper
                // over the audio service, and joins them with a third b_2. Ordinal 1 writes 320
                // frames per burst and a 16000 sample rate. Any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = dialerActionConsumer.ordinal();
                if (ordinal == 0) {
                    AudioParametersService audioService = fragment.getAudioParametersServiceField();
                    y0_2 firstSource = new y0_2(1, new AudioParametersSubscriber(audioService, 1));
                    b_2 firstStep = new b_2(firstSource, 5, new SettingsMapper(audioService, 2));
                    y0_2 secondSource = new y0_2(1, new AudioParametersSubscriber(audioService, 0));
                    b_2 secondStep = new b_2(secondSource, 5, new SettingsMapper(audioService, 3));
                    return new b_2(firstStep, 0, secondStep);
                }
                if (ordinal == 1) {
                    AudioParametersService audioService2 = fragment.getAudioParametersServiceField();
                    SettingsStore audioSettings = audioService2.settingsService;
                    app.dispatch2.DeferredCompletable framesPerBurst = audioSettings.putInt("settings.audio.frames_per_burst", 320);
                    app.dispatch2.DeferredCompletable sampleRate = audioSettings.putInt("settings.audio.sample_rate", 16000);
                    return new b_2(framesPerBurst, 0, sampleRate);
                }
                throw new NoWhenBranchMatchedException();
            case 21:
                int intValue2 = ((Number) obj).intValue();
                // The jitter-buffer size is written through the audio parameters service's
                // settingsService, not through getSettingsService().
                SettingsStore audioSettings2 = fragment.getAudioParametersServiceField().settingsService;
                return audioSettings2.putInt("settings.audio.max_jb_size", intValue2);
            case 22:
                boolean booleanValue17 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.use_hacks_for_tcom_audio_routing", Boolean.valueOf(booleanValue17));
            case 23:
                // Unlike every other branch, this one writes nothing: it returns the notifications
                // switch's current checked state as a Boolean.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                DialerSettingsBinding dialerSettingsBinding5 = fragment.binding;
                if (dialerSettingsBinding5 != null) {
                    return Boolean.valueOf(dialerSettingsBinding5.notificationsSwitch.isChecked());
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Index 24 and every unlisted index land here and store the flag under the
                // notifications key.
                boolean booleanValue18 = ((Boolean) obj).booleanValue();
                return fragment.getSettingsService().putBoolean("settings.dev.notifications", Boolean.valueOf(booleanValue18));
        }
    }
}
