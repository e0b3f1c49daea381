/*
 * Builds the active-call panel binder from the call info screen's views. It exposes two of the
 * binder's click streams and its bind step under the names CallInfoView reads.
 */
package work;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvafen.sipphone.dialer.callslist.ActiveCallData;
import com.telvafen.widget.UserImage;

import io.reactivex.rxjava3.core.Observable;
import panel.ActiveCallPanelBinder;

/** The call info screen's binder: the panel binder under the names CallInfoView uses. */
public final class CallInfoPresenter extends ActiveCallPanelBinder {
    public final Observable addContactClicked;
    public final Observable monitorClicked;

    public CallInfoPresenter(TextView numberText, TextView nameText, TextView durationText, LinearLayout statusLayout,
            TextView callStateText, UserImage userImage, ImageView qualityIndicator, TextView addContact) {
        super(numberText, nameText, durationText, statusLayout, callStateText, userImage, qualityIndicator, addContact);
        // These fields copy the superclass's streams once its constructor has returned, so they
        // hold what it assigned there. A stream the superclass assigns later would not be seen
        // here.
        this.addContactClicked = addContactClicks;
        this.monitorClicked = monitorClicks;
    }

    public final void setData(ActiveCallData data) {
        bind(data);
    }
}
