/*
 * Builds the reactive steps that open the ringtone picker and save a picked ringtone, as an RxJava
 * Function whose branch is chosen by kind. Kind 0 turns a trigger into a Completable that reads
 * the current ringtone URI from the ringer manager and launches the fragment's picker with it. Any
 * other kind turns a chosen Uri into a Completable that updates the notification channels and the
 * "settings.ringtone" setting. Both branches reach the ringer manager through the fragment
 * presenter's owner, which must be a RingerManagerImpl.
 */
package app.dispatch5;

import android.net.Uri;

import app.core2.ValueUtils;
import io.reactivex.rxjava3.core.Completable;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.FlatMapSingle;
import io.reactivex.rxjava3.functions.Function;
import app.notification.NotificationChannels;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.core.Single;
import app.request.TaskSupplier;
import app.singles.SingleCompletion;
import app.singles.SingleMapping;
import com.telvafen.sipphone.settings.AdvancedSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ringtone.RingerManagerImpl;
import ringtone.RingtoneFunctions;
import ringtone.RingtoneServiceImpl;

public final class RingtoneSelector implements Function {
    public final int kind;
    public final AdvancedSettingsFragment fragment;

    public RingtoneSelector(AdvancedSettingsFragment advancedSettingsFragment, int i) {
        this.kind = i;
        this.fragment = advancedSettingsFragment;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                AdvancedSettingsFragment advancedSettingsFragment = this.fragment;
                // The cast fails with ClassCastException if the presenter's owner is of another
                // type.
                RingerManagerImpl ringerManager = (RingerManagerImpl) advancedSettingsFragment.getPresenter().owner;
                ObservableRefCount modeSubscription = ringerManager.modeSubscription;
                Single modeStream = ValueUtils.wrapObservable(modeSubscription, modeSubscription);
                RingtoneFunctions ringtoneFunction = new RingtoneFunctions(ringerManager, 3);
                // The current ringtone URI is converted to a String because SettingsActionConsumer
                // kind 0 casts its value to String.
                Single ringtoneString = new SingleMapping(modeStream, ringtoneFunction, 0).map(SettingsValueMapper.URI_TO_STRING);
                SettingsActionConsumer launchAction = new SettingsActionConsumer(advancedSettingsFragment, 0);
                // When the Single succeeds, SettingsActionConsumer kind 0 passes the string to the
                // fragment's activity result launcher.
                return new SingleCompletion(ringtoneString, launchAction, 3);
            }
            default: {
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "ringtoneUri");
                AdvancedSettingsFragment advancedSettingsFragment = this.fragment;
                RingerManagerImpl ringerManager = (RingerManagerImpl) advancedSettingsFragment.getPresenter().owner;
                // getClass() on a null reference throws NullPointerException, so a missing
                // manager, channel set or service fails here before any stream is built.
                ringerManager.getClass();
                NotificationChannels channels = ringerManager.channels;
                channels.getClass();
                // The channel update is wrapped in a deferred task that carries the picked URI.
                TaskSupplier channelTask = new TaskSupplier(channels, 11, uri);
                DeferredCompletable channelUpdate = new DeferredCompletable(1, channelTask);
                RingtoneServiceImpl ringtoneService = (RingtoneServiceImpl) ringerManager.ringtoneService;
                ringtoneService.getClass();
                // The setting stores the URI in its string form.
                String ringtoneValue = uri.toString();
                DeferredCompletable settingUpdate = ringtoneService.settingsService.putString("settings.ringtone", ringtoneValue);
                // Joins the channel update and the settings write into one Completable. doOnError
                // logs through SettingsActionConsumer kind 1 and still passes the error
                // downstream.
                Completable update = new FlatMapSingle(channelUpdate, 0, settingUpdate).doOnError(new SettingsActionConsumer(advancedSettingsFragment, 1));
                return new DeferredCompletable(7, update);
            }
        }
    }
}
