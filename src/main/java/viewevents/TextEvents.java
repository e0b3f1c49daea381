package viewevents;

import android.widget.TextView;

import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;

/** RxBinding text events under the name the chat screens use. */
public final class TextEvents {
    private TextEvents() {
    }

    /** The text of a field now and on each change. */
    public static Observable textChanges(TextView view) {
        return RxTextView.textChanges(view);
    }
}
