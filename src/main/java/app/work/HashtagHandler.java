package app.work;

import android.content.Intent;
import android.net.Uri;

import app.calls.EmergencyInfo;
import app.dispatch2.DeferredCompletable;

import com.telvafen.sipphone.dialer.DialerBackgroundTask;
import com.telvafen.sipphone.dialer.DialerFragment;

import dispatch.KeypadState;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Kind 16: the dial of the keypad input once the emergency check is done. An emergency number is
 * handed to the system dialer; any other number is dialed here (DialerBackgroundTask kind 0).
 */
public final class HashtagHandler implements Function {
    public final Object first;
    public final int kind;
    public final Object second;

    public HashtagHandler(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object apply(Object value) {
        DialerFragment fragment = (DialerFragment) first;
        KeypadState keypadState = (KeypadState) second;
        Optional emergency = (Optional) value;
        if (emergency.isPresent()) {
            String number = ((EmergencyInfo) emergency.get()).number;
            return Completable.fromAction(() -> fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))));
        }
        return new DeferredCompletable(3, new DialerBackgroundTask(fragment, keypadState.input, keypadState.name, 0));
    }
}
