package speeddial;

import androidx.lifecycle.ViewModel;
import app.core3.TaggedFunction;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseNumberViewModel extends ViewModel {
    public static final String TAG = "3CXPhone.ChooseNumberViewModel";
    public final vd.f_2 filterSubject = new vd.f_2();
    public final id.i1_2 stateStream;
    public final dd.i presenter;

    /**
     * The state stream is subscribed during construction, so it runs whether or not the screen
     * observes it.
     */
    public ChooseNumberViewModel(ClickHandler speedDialRegistry, WidgetUpdaterContract widgetUpdater) {
        Intrinsics.checkNotNullParameter(speedDialRegistry, "speedDialRegistry");
        Intrinsics.checkNotNullParameter(widgetUpdater, "widgetUpdater");
        TaggedFunction taggedFunction = new TaggedFunction(speedDialRegistry, 27, widgetUpdater);
        hd.i combinedObservable = new hd.i(this.filterSubject, taggedFunction, 3);
        // SizeDeterminer.Choose is emitted first, before anything from combinedObservable.
        id.q1_2 published = Observable.m(Observable.z(SizeDeterminer.Choose), combinedObservable).F();
        this.stateStream = new id.i1_2(published);
        // The result is kept so onCleared can dispose it. Without it, the subscription outlives
        // the view model.
        this.presenter = (dd.i) this.stateStream.J();
    }

    @Override
    public final void onCleared() {
        ad.c_2.a(this.presenter);
    }
}
