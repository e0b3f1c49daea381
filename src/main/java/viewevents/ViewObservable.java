package viewevents;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.jakewharton.rxbinding4.widget.RxCompoundButton;
import com.jakewharton.rxbinding4.widget.RxRadioGroup;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * A view's value stream that starts with the current value, merged by the minifier: kind 0 the
 * checked state of a compound button, kind 1 the checked id of a radio group.
 */
public final class ViewObservable extends Observable {
    public final View view;
    public final int kind;

    public ViewObservable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        if (kind == 1) {
            RxRadioGroup.checkedChanges((RadioGroup) view).subscribe(observer);
        } else {
            RxCompoundButton.checkedChanges((CompoundButton) view).subscribe(observer);
        }
    }
}
