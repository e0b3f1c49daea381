/*
 * Tracks an integer mode setting as a replayed stream. The constructor observes
 * "settings.feature.remote_rules_track" with the production code as its default and maps each
 * value through a Dispatcher bound to this tracker. It wraps the result in a MappedObservable and
 * replays it into state, then subscribes at once with a DispatchFunction bound to this tracker.
 */
package app.dispatch5;

import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import app.imaging.DeviceInfo;
import app.profiles.DispatchFunction;

import rxsupport.AppSchedulers;

import reactive.Preconditions;

import io.reactivex.rxjava3.core.Observable;
import app.operators.EventStream;
import observables.MappedObservable;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import runtime.Intrinsics;

public final class RemoteSettingsTracker {

    public final SettingsStore settings;

    public final Logger log;
    public final Logger logger;

    public final Asserts asserts;

    public DeviceConnector mode;

    public final EventStream state;

    public RemoteSettingsTracker(SettingsStore settings, Logger logger, Asserts asserts, DeviceInfo environment) {
        Intrinsics.e(settings, "settingsService");
        Intrinsics.e(logger, "log");
        Intrinsics.e(asserts, "asserts");
        Intrinsics.e(environment, "environment");
        this.settings = settings;
        // log and logger hold the same Logger object.
        this.log = logger;
        this.logger = logger;
        this.asserts = asserts;
        this.mode = DeviceConnector.Prod;
        Observable modeFlow = settings
                        .observeInt(SettingsDefaults.ENVIRONMENT_PROD, "settings.feature.remote_rules_track")
                        .map(new Dispatcher(1, this));

        MappedObservable distinctModes = new MappedObservable(modeFlow, AppSchedulers.IDENTITY, AppSchedulers.EQUALS, 0);
        // replay(1) keeps only the latest mapped mode, so it can be handed to later subscribers of
        // state.
        ConnectableObservable o = distinctModes.replay(1);
        this.state = new EventStream(o);

        Preconditions.subscribeObservable(this.state, null, new DispatchFunction(7, this), 3);
    }


    public static final String TAG = "3CXPhone.".concat("RemoteSettingsTrackManager");
}
