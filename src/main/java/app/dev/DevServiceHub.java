/*
 * Holds the dependencies and streams behind the developer screen as a view model. The constructor
 * stores each collaborator and creates a PublishSubject. Every emission of that subject is turned
 * into a Single result to build logStream. The tracker's state is exposed unchanged as binding,
 * and two more streams are seeded with MapDialerKeysToSettings.DEFAULT. RulesDumpFunction later
 * reads the stored context when it turns a dumped file into share data.
 */
package app.dev;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import accessibility.compat.MultiFunction;
import app.common.BaseViewModel;
import app.common.TempDirManager;
import app.dispatch5.MapDialerKeysToSettings;
import app.dispatch5.RemoteSettingsTracker;
import app.imaging.FeatureRegistry;
import app.settings.RemoteSettings;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.core.Observable;
import le.Intrinsics;

public final class DevServiceHub extends BaseViewModel {
    public final io.reactivex.rxjava3.core.Observable binding;
    public final Hilt_App context;
    public final io.reactivex.rxjava3.core.Flowable errorStream;
    public final FeatureRegistry featureRegistry;
    public final RemoteSettings remoteSettings;
    public final io.reactivex.rxjava3.core.Flowable logStream;
    public final SchedulerProvider schedulerProvider;
    public final ObservableDistinctUntilChanged settingsStream;
    public final TempDirManager tempDirManager;
    public final io.reactivex.rxjava3.subjects.PublishSubject updateRelay;
    public final RemoteSettingsTracker trackManager;

    public DevServiceHub(TempDirManager tempDirManager, FeatureRegistry featureRegistry, Hilt_App context, RemoteSettingsTracker trackManager, RemoteSettings remoteSettings, SchedulerProvider schedulerProvider, Asserts asserts) {
        super(asserts);
        // The Intrinsics.e calls cover every parameter and all run before any field is assigned.
        Intrinsics.e(tempDirManager, "tempDirManager");
        Intrinsics.e(featureRegistry, "featureRegistry");
        Intrinsics.e(context, "context");
        Intrinsics.e(trackManager, "trackManager");
        Intrinsics.e(remoteSettings, "remoteSettings");
        Intrinsics.e(schedulerProvider, "schedulerProvider");
        Intrinsics.e(asserts, "asserts");
        this.tempDirManager = tempDirManager;
        this.featureRegistry = featureRegistry;
        this.context = context;
        this.trackManager = trackManager;
        this.remoteSettings = remoteSettings;
        this.schedulerProvider = schedulerProvider;
        // A PublishSubject replays nothing, so values pushed into updateRelay before logStream has
        // a subscriber are not seen by it.
        io.reactivex.rxjava3.subjects.PublishSubject subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.updateRelay = subject;
        // flatMapSingle can run several Singles at once and emits their results in completion
        // order, not input order.
        this.logStream = BaseViewModel.toFlowableWithBackpressure(this, subject.flatMapSingle(new MultiFunction(8, this)), 0, 3);
        this.binding = trackManager.state;
        // StatusTextFormatter kind 3 takes that formatter's default branch.
        this.errorStream = BaseViewModel.toFlowableWithBackpressure(this, com.bumptech.glide.d_2.B(Observable.just(MapDialerKeysToSettings.DEFAULT), new StatusTextFormatter(1, 3)), 0, 3);
        // DEFAULT_CHECK maps DEFAULT to whether it equals DEFAULT, so this stream emits true once
        // and then completes. The two bd.f_2 values fill the key-selector and comparer slots of
        // ObservableDistinctUntilChanged.
        this.settingsStream = new ObservableDistinctUntilChanged(Observable.just(MapDialerKeysToSettings.DEFAULT).map(DevMappers.DEFAULT_CHECK), bd.f_2.a, bd.f_2.h);
    }
}
