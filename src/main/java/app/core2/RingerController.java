/*
 * Holds the ringer's collaborators and playback state, including the player, the ringtone and the
 * playing flag. It also sets up restartRequests, a PublishSubject whose items are each mapped by
 * ActionMapper with kind 0 to a Completable. That subscription is made in the constructor, so
 * requests are handled from the moment the object exists.
 */
package app.core2;

import android.media.MediaPlayer;
import android.media.Ringtone;

import app.dispatch5.SettingsStore;
import app.imaging.FeatureRegistry;
import app.notification.VibrationHelper;

import com.telvafen.sipphone.Hilt_App;

import le.Intrinsics;
import ringtone.RingtoneServiceImpl;

public final class RingerController {
    /**
     * Evaluates to "Dialer.Ringer".
     */
    public static final String TAG = "Dialer.".concat("Ringer");
    public final Hilt_App context;
    public boolean playing;
    public MediaPlayer player;
    public final io.reactivex.rxjava3.subjects.PublishSubject restartRequests;
    public Ringtone ringtone;
    public final RingtoneServiceImpl ringtoneService;
    public final SettingsStore settingsService;
    public final FeatureRegistry featureRegistry;

    public RingerController(Hilt_App context, VibrationHelper vibrator, RingtoneServiceImpl ringtoneService, SettingsStore settingsService, FeatureRegistry featureRegistry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vibrator, "vibrator");
        Intrinsics.checkNotNullParameter(ringtoneService, "ringtoneService");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
        this.context = context;
        this.ringtoneService = ringtoneService;
        this.settingsService = settingsService;
        this.featureRegistry = featureRegistry;
        this.restartRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // concatMapCompletable starts each request's Completable only after the previous one
        // completes, so restarts never overlap and later requests wait in order.
        this.restartRequests.concatMapCompletable(new ActionMapper(this, 0)).subscribe();
    }
}
