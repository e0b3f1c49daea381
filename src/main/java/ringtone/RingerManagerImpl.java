/*
 * Keeps the ringer mode in step with the boolean compatibility-mode setting for the manager's
 * lifetime. The setting defaults to true and is turned into a RingerMode. Each new value switches
 * to a Single from RingtoneFunctions kind 5, which updates the notification channels and then
 * emits that mode. replay(1) behind a ref count caches the latest mode, and the constructor
 * subscribes once so the chain starts right away.
 */
package ringtone;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import le.h_2;

import app.notification.NotificationChannels;

import app.dispatch5.SettingsStore;

public final class RingerManagerImpl implements RingerManager {

    public static final String TAG = "Dialer.".concat("RingerMgrImpl");
    public final NotificationChannels channels;
    public final Logger log;
    public final ObservableRefCount modeSubscription;
    public final RingtoneService ringtoneService;


    public RingerManagerImpl(Logger log, SettingsStore settingsService, RingtoneService ringtoneService, NotificationChannels channels) {
        h_2.e(log, "log");
        h_2.e(settingsService, "settingsService");
        h_2.e(ringtoneService, "ringtoneService");
        h_2.e(channels, "channels");
        this.log = log;
        this.ringtoneService = ringtoneService;
        this.channels = channels;
        // true becomes Tcx and false becomes System. switchMapSingle drops an unfinished channel
        // update when the setting changes again.
        ConnectableObservable compositePublisher = settingsService.observeBoolean("settings.ringtone.compatibility_mode", true).map(RingtoneConverter.ringerModeConverter).switchMapSingle(new RingtoneFunctions(this, 5)).replay(1);
        this.modeSubscription = new ObservableRefCount(compositePublisher);
        // This first subscriber connects the replayed source, so the settings stream is read and
        // the channels are updated now, not when another caller subscribes.
        this.modeSubscription.subscribe();
    }
}
