package flows;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** The switch-map operators of operators.SwitchingObservable under the name the SMS requests use; class id 2: switchMapMaybe, 3: switchMapSingle. */
public final class ActionObservable extends Observable {
    public final ObservableSource source;
    public final Function mapper;
    public final int classId;

    public ActionObservable(ObservableSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        new operators.SwitchingObservable(source, mapper, classId).subscribe(observer);
    }
}
