package speeddial;

import androidx.lifecycle.ViewModel;
import app.util.CommonUtils;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Owns three subscriptions made in the constructor. All are held in disposables and released
 * together in onCleared.
 */
public final class SpeedDialSetupViewModel extends ViewModel {
    public static final String TAG = "3CXPhone.".concat("SpeedDialSetupViewModel");
    public final ad.e_2 disposables;
    public final vd.f_2 filterSubject;
    public final Logger log;
    public final vd.f_2 profileSubject;
    public final WidgetUpdaterContract widgetUpdater;
    public final id.l0_2 stateFlow;
    public final vd.b_2 stateSubject;
    public final id.i1_2 stateStream;
    public final ClickHandler speedDialRegistry;

    public SpeedDialSetupViewModel(ClickHandler speedDialRegistry2, WidgetUpdaterContract widgetUpdaterContract, Logger logger, ProfileRegistry profileRegistry) {
        Intrinsics.checkNotNullParameter(speedDialRegistry2, "speedDialRegistry");
        Intrinsics.checkNotNullParameter(widgetUpdaterContract, "widgetUpdater");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        this.speedDialRegistry = speedDialRegistry2;
        this.widgetUpdater = widgetUpdaterContract;
        this.log = logger;
        this.stateSubject = vd.b_2.W();
        // Assumes the ClickHandler passed in is a SpeedDialRegistry. Any other implementation
        // fails with ClassCastException during construction.
        this.stateFlow = ((SpeedDialRegistry) speedDialRegistry2).updates;
        this.filterSubject = new vd.f_2();
        this.profileSubject = new vd.f_2();
        Observable observable = com.bumptech.glide.d_2.T(profileRegistry.activeProfileStream).M(new SpeedDialStreamMapper(this, 2));
        // ConferenceCall.INITIAL is emitted first, ahead of the values derived from the active
        // profile.
        id.q1_2 published = Observable.m(Observable.z(ConferenceCall.INITIAL), observable).F();
        this.stateStream = new id.i1_2(published);
        ad.e_2 compositeDisposable = new ad.e_2(1);
        this.disposables = compositeDisposable;
        // Every subscription goes into disposables. One left out would outlive the view model
        // after onCleared.
        CommonUtils.addDisposable(compositeDisposable, this.stateFlow.J());
        CommonUtils.addDisposable(compositeDisposable, this.filterSubject.o(new SpeedDialStreamMapper(this, 0)).k());
        CommonUtils.addDisposable(compositeDisposable, this.stateStream.J());
    }

    @Override
    public final void onCleared() {
        this.disposables.d();
    }
}
