/*
 * Turns presses on one keypad digit into tone commands on the KeypadView's toneSubject. A Start
 * command on press is paired with a Stop command when the finger lifts or the gesture is
 * cancelled.
 */
package dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.telvafen.sipphone.dialer.keypad.KeypadView;

import app.core2.DialKey;

public final class DigitTouchListener implements View.OnTouchListener {

    public final KeypadView view;

    public final DialKey digit;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        String str = KeypadView.TAG;
        KeypadView keypadView = this.view;
        le.h_2.e(keypadView, "this$0");
        DialKey dialKey = this.digit;
        le.h_2.e(dialKey, "$digit");
        int action = event.getAction();
        io.reactivex.rxjava3.subjects.PublishSubject subject = keypadView.toneSubject;
        // 0 = down starts the tone; 1 = up and 3 = cancel stop it
        if (action != 0) {
            if (action == 1 || action == 3) {
                ToneCommand toneCommand = new ToneCommand(ToneCommandType.Stop, dialKey);
                subject.onNext(toneCommand);
            }
            // Any other action, such as a move, emits nothing. Every branch returns false, which
            // leaves the event unconsumed, so the view's own press and click handling still runs.
            return false;
        }
        ToneCommand toneCommand2 = new ToneCommand(ToneCommandType.Start, dialKey);
        subject.onNext(toneCommand2);
        return false;
    }

    public DigitTouchListener(KeypadView keypadView, DialKey dialKey) {
        this.view = keypadView;
        this.digit = dialKey;
    }
}
