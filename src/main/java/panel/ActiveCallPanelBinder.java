/*
 * Holds the views of one call info panel and fills them from ActiveCallData: the constructor
 * builds the name and number state helper and the shared click streams once, and each bind call
 * then sets the name and number, the add-contact button, the optional call state line and the
 * quality icon. The state line text comes from stateText, which callers can also use on its own.
 */
package panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding4.view.RxView;
import com.telvafen.sipphone.dialer.CallQuality;
import com.telvafen.sipphone.dialer.callslist.ActiveCallData;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;

import infostate.InfoStates;
import io.reactivex.rxjava3.core.Observable;

/** Binds the data of the call in progress to the views of a call info panel. */
public class ActiveCallPanelBinder {
    public final TextView numberText;
    public final TextView nameText;
    public final TextView durationText;
    public final LinearLayout statusLayout;
    /** Absent (null) where the view has no call state line. */
    public final TextView callStateText;
    public final UserImage userImage;
    public final ImageView qualityIndicator;
    public final TextView addContact;
    public final InfoStates infoStates;
    public final Observable addContactClicks;
    /** Clicks on the call status (quality and duration) ask for quality monitoring. */
    public final Observable monitorClicks;

    public ActiveCallPanelBinder(TextView numberText, TextView nameText, TextView durationText, LinearLayout statusLayout,
            TextView callStateText, UserImage userImage, ImageView qualityIndicator, TextView addContact) {
        this.numberText = numberText;
        this.nameText = nameText;
        this.durationText = durationText;
        this.statusLayout = statusLayout;
        this.callStateText = callStateText;
        this.userImage = userImage;
        this.qualityIndicator = qualityIndicator;
        this.addContact = addContact;
        this.infoStates = new InfoStates(nameText, numberText);
        // RxView.clicks installs one click listener per view, so share lets several subscribers
        // receive the same clicks instead of one listener replacing another.
        this.addContactClicks = RxView.clicks(addContact).share();
        this.monitorClicks = RxView.clicks(statusLayout).share();
    }

    public final void bind(ActiveCallData data) {
        infoStates.set(data);
        // A caller already in the contacts cannot be added again.
        addContact.setVisibility(data.isResolvedContact ? View.GONE : View.VISIBLE);
        if (callStateText != null) {
            callStateText.setText(stateText(data));
        }
        // A null quality hides the icon; Poor and NoAudio show the signal-off icon, and any other
        // quality shows full signal.
        CallQuality quality = data.callQuality;
        qualityIndicator.setVisibility(quality == null ? View.GONE : View.VISIBLE);
        if (quality != null) {
            qualityIndicator.setImageResource(quality == CallQuality.Poor || quality == CallQuality.NoAudio ? R.drawable.ic_signal_off : R.drawable.ic_signal_full);
        }
    }

    public static int stateText(ActiveCallData data) {
        // Recovery outranks the call state: a held call that is recovering still shows the
        // recovering text.
        if (data.isRecovering) {
            return R.string.dialer_call_state_recovering;
        }
        // callState must not be null, since switching on a null enum throws a
        // NullPointerException; any state not listed gets the established text.
        switch (data.callState) {
            case RINGING:
                return R.string.status_ringing;
            case DIALING:
                return R.string.status_dialing;
            case HOLDING:
                return R.string.status_hold;
            case HELD:
                return R.string.status_held;
            case DISCONNECTED:
                return R.string.status_disconnected;
            default:
                return R.string.status_established;
        }
    }
}
