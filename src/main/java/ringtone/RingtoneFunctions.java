/*
 * Builds the RxJava steps that RingerManagerImpl chains to react to the ringer mode and to migrate
 * the saved ringtone. Kind 5 is the top-level step: it updates the notification channels for a
 * mode and then emits that mode. Kind 2 maps a mode to a stream of ringtone Uris. Kinds 0 and 1
 * are the inner steps it uses. Kinds 3 and 4 resolve a ringtone Uri for a mode and decide whether
 * it must be replaced by the built-in default. All state is read through the owning manager's
 * channels and ringtone service.
 */
package ringtone;

import android.net.Uri;
import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.events.ActionConsumer;

import app.tasks.Dispatcher;

import ed.b_2;
import ed.f_2;
import io.reactivex.rxjava3.core.Completable;

import app.calls.BackgroundTask;

import id.y0_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;

import le.h_2;

import app.core2.AppLog;
import app.core2.LogLevel;

import app.notification.NotificationChannels;

import dispatch.DispatchRunnable;

import app.request.TaskSupplier;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.functions.Function;

// Stream steps of the ringer manager, selected by kind.
public final class RingtoneFunctions implements Function {

    public final int kind;
    public final RingerManagerImpl owner;


    public RingtoneFunctions(RingerManagerImpl manager, int i) {
        this.kind = i;
        this.owner = manager;
    }

    @Override
    public final Object apply(Object obj) {
        RingerManagerImpl ringerManagerImpl = this.owner;
        switch (this.kind) {
            case 0:
                Optional<Uri> uri = (Optional<Uri>) obj;
                h_2.e(uri, "it");
                // The incoming value is ignored. Each emission reads the sound of a freshly
                // created calls channel, and the result is empty when that channel has no sound.
                return Optional.ofNullable(ringerManagerImpl.channels.createCallsChannel().getSound());
            case 1:
                Optional<Uri> uri2 = (Optional<Uri>) obj;
                h_2.e(uri2, "it");
                // An empty value becomes the built-in default ringtone Uri, so later steps always
                // get a present Uri.
                if (!uri2.isPresent()) {
                    uri2 = Optional.of(((RingtoneServiceImpl) ringerManagerImpl.ringtoneService).defaultRingtoneUri());
                    h_2.d(uri2, "of(...)");
                }
                return uri2;
            case 2:
                RingerMode ringerMode2 = (RingerMode) obj;
                h_2.e(ringerMode2, "ringerMode");
                // Both branches observe the saved "settings.ringtone" value, mapped through the
                // name converter. An error is logged by SavedRingtoneErrorLogger kind 0 and
                // replaced by one empty Optional, after which the stream completes. For ordinal 0,
                // each value is swapped for the calls channel's sound. For ordinal 1, the value is
                // kept and an empty one is filled with the default.
                int iOrdinal = ringerMode2.ordinal();
                if (iOrdinal == 0) {
                    RingtoneService ringtoneService = ringerManagerImpl.ringtoneService;
                    Observable observableA = ((RingtoneServiceImpl) ringtoneService).settingsService.observeString("settings.ringtone").map(RingtoneConverter.optionalRingtoneName).doOnError(new SavedRingtoneErrorLogger((RingtoneServiceImpl) ringtoneService, 0)).onErrorReturnItem(Optional.empty());
                    return observableA.map(new RingtoneFunctions(ringerManagerImpl, 0)).map(new Dispatcher(ringerManagerImpl, 8, ringerMode2));
                }
                if (iOrdinal != 1) {
                    // Any ordinal other than 0 or 1 throws here.
                    throw new NoWhenBranchMatchedException();
                }
                RingtoneService ringtoneService2 = ringerManagerImpl.ringtoneService;
                Observable observableA2 = ((RingtoneServiceImpl) ringtoneService2).settingsService.observeString("settings.ringtone").map(RingtoneConverter.optionalRingtoneName).doOnError(new SavedRingtoneErrorLogger((RingtoneServiceImpl) ringtoneService2, 0)).onErrorReturnItem(Optional.empty());
                return observableA2.map(new RingtoneFunctions(ringerManagerImpl, 1)).map(new Dispatcher(ringerManagerImpl, 8, ringerMode2));
            case 3:
                RingerMode ringerMode3 = (RingerMode) obj;
                h_2.e(ringerMode3, "ringerMode");
                int i = ringerMode3.ordinal();
                Single single;
                // For ordinal 1, the saved ringtone is read once and wrapped in an Optional, and a
                // read error already falls back to the built-in default. Ordinal 0 builds its
                // Single from BackgroundTask kind 4 on the manager.
                if (i != 0) {
                    if (i != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    single = ((RingtoneServiceImpl) ringerManagerImpl.ringtoneService).observeRingtone().map(RingtoneConverter.optionalUri);
                } else {
                    BackgroundTask backgroundTask = new BackgroundTask(4, ringerManagerImpl);
                    single = new y0_2(4, backgroundTask);
                }
                return single;
            case 4:
                Optional optional = (Optional) obj;
                h_2.e(optional, "ringtoneUriOpt");
                RingtoneService ringtoneService3 = ringerManagerImpl.ringtoneService;
                Completable completable;
                // An empty Optional passes null, which isValidRingtone rejects, so a missing
                // ringtone is migrated as well. Passing true also requires the Uri to have a
                // position in the system ringtone list.
                if (!((RingtoneServiceImpl) ringtoneService3).isValidRingtone(true, optional.isPresent() ? (Uri) optional.get() : null)) {
                    Logger logger = AppLog.logger;
                    // Debug messages use the same gating as errors. The global level is checked
                    // first, then the app logger's own level. Without an app logger, Log.println
                    // uses priority 3, Android's DEBUG level.
                    if (AppLog.level.compareTo(LogLevel.Debug) <= 0) {
                        Logger logger2 = AppLog.logger;
                        if (logger2 != null) {
                            if (logger2.level.compareTo(LogLevel.Debug) <= 0) {
                                logger2.compositeSink.log(LogLevel.Debug, RingerManagerImpl.TAG, "migrate ringtone - not valid, set default one");
                            }
                        } else {
                            Log.println(3, RingerManagerImpl.TAG, "migrate ringtone - not valid, set default one");
                        }
                    }
                    // Point the notification channel at the built-in ringtone, then save it as the setting.
                    RingtoneServiceImpl ringtoneServiceImpl = (RingtoneServiceImpl) ringtoneService3;
                    Uri defaultUri = ringtoneServiceImpl.defaultRingtoneUri();
                    NotificationChannels channels = ringerManagerImpl.channels;
                    // getClass() only makes a null channels object fail here.
                    channels.getClass();
                    TaskSupplier updateChannel = new TaskSupplier(channels, 11, defaultUri);
                    f_2 updateChannelCompletable = new f_2(1, updateChannel);
                    String ringtoneValue = defaultUri.toString();
                    Completable saveRingtone = ringtoneServiceImpl.settingsService.putString("settings.ringtone", ringtoneValue);
                    completable = new b_2(updateChannelCompletable, 0, saveRingtone);
                } else {
                    Logger logger3 = AppLog.logger;
                    if (AppLog.level.compareTo(LogLevel.Debug) <= 0) {
                        Logger logger4 = AppLog.logger;
                        if (logger4 != null) {
                            if (logger4.level.compareTo(LogLevel.Debug) <= 0) {
                                logger4.compositeSink.log(LogLevel.Debug, RingerManagerImpl.TAG, "migrate ringtone - no need");
                            }
                        } else {
                            Log.println(3, RingerManagerImpl.TAG, "migrate ringtone - no need");
                        }
                    }
                    completable = ed.j.b;
                }
                return completable;
            default:
                // Kinds not handled above land here. In the code shown that is kind 5, passed by
                // RingerManagerImpl.
                RingerMode ringerMode4 = (RingerMode) obj;
                h_2.e(ringerMode4, "ringerMode");
                NotificationChannels notificationChannels = ringerManagerImpl.channels;
                notificationChannels.getClass();
                TaskSupplier taskSupplier = new TaskSupplier(notificationChannels, 12, ringerMode4);
                // The channel update runs from TaskSupplier kind 12 with the mode.
                // DispatchRunnable kind 7 runs once it completes, and ActionConsumer kind 24 runs
                // if it fails.
                Completable updateChain = new f_2(1, taskSupplier).doOnComplete(new DispatchRunnable(7, notificationChannels)).doOnError(new ActionConsumer(24, ringerManagerImpl));
                // toSingleDefault emits the mode only after the update Completable finishes, which
                // gives the manager's switchMapSingle its one value per setting change.
                return new f_2(7, updateChain).toSingleDefault(ringerMode4);
        }
    }
}
