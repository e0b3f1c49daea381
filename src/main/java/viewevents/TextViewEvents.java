package viewevents;

import android.widget.TextView;

import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;

/** RxBinding text events under the name the contact list uses. */
public final class TextViewEvents {
    private TextViewEvents() {
    }

    /** The text of a field now and on each change. */
    public static Observable<CharSequence> textChanges(TextView view) {
        return RxTextView.textChanges(view);
    }
}
