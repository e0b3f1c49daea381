package infostate;

import android.widget.TextView;

import com.telvafen.sipphone.dialer.callslist.ActiveCallData;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The name and detail lines of a call info view: set from the call's data, drawn by StateBinder. */
public final class InfoStates {
    public final BehaviorSubject nameState = BehaviorSubject.createDefault("");
    public final BehaviorSubject detailState = BehaviorSubject.createDefault("");
    public final TextView nameView;
    public final TextView detailView;

    public InfoStates(TextView nameView, TextView detailView) {
        this.nameView = nameView;
        this.detailView = detailView;
    }

    /** A call without a name shows its number as the name and no detail line. */
    public final void set(ActiveCallData data) {
        boolean named = data.name.length() > 0;
        nameState.onNext(named ? data.name : data.number);
        detailState.onNext(named ? data.number : "");
    }
}
