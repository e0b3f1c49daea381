/*
 * Maps stream values to reads and writes of audio keys in the owner's SettingsStore, with classId
 * choosing the key and the operation. Id 2 stores the sample rate and the default branch stores
 * frames per burst; id 1 observes the sample rate, and id 0 seeds both keys.
 */
package app.audio;

import app.dispatch2.CompletableConstants;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.FlatMapSingle;
import app.dispatch5.SettingsStore;

import com.telvafen.sipphone.dialer.DialerKeyed;

public final class SettingsMapper
implements io.reactivex.rxjava3.functions.Function {

    public final int classId;

    public final AudioParametersService owner;

    public SettingsMapper(AudioParametersService owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public Object apply(Object b) {
        switch(this.classId) {
            case 2: {
                int sampleRate = ((Number)b).intValue();
                SettingsStore settings = this.owner.settingsService;
                return settings.putInt("settings.audio.sample_rate", sampleRate);
            }
            case 1: {
                int sampleRate = ((Number)b).intValue();
                SettingsStore settings = this.owner.settingsService;
                // Passes the incoming value together with the key to observeInt, then maps each
                // emitted result through a DialerKeyed built from that same value and 11.
                return settings
                    .observeInt(sampleRate, "settings.audio.sample_rate")
                    .map(
                        new DialerKeyed(sampleRate,
                            11
                        ));
            }
            case 0: {
                boolean alreadySet = ((Boolean)b).booleanValue();
                // When the settings are already set, returns a completing constant and writes
                // nothing.
                if (alreadySet) {
                    return CompletableConstants.COMPLETE;
                }
                SettingsStore settings = this.owner.settingsService;
                // The seed values 320 and 16000 are the same pair that the settings check in
                // PlaybackFunctions accepts as a default, and 320*1000 % 16000 = 0 passes its
                // divisibility test.
                DeferredCompletable framesPerBurst = settings
                    .putInt("settings.audio.frames_per_burst", 320);
                DeferredCompletable sampleRate = settings
                    .putInt("settings.audio.sample_rate", 16000);
                return new FlatMapSingle(framesPerBurst, 0, sampleRate);
            }
            default: {
                int framesPerBurst = ((Number)b).intValue();
                SettingsStore settings = this.owner.settingsService;
                return settings.putInt("settings.audio.frames_per_burst", framesPerBurst);
            }
        }
    }
}
