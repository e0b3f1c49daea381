/*
 * One TextWatcher class serves four text fields, chosen by kind: 0 for KeypadScreen, 1 for
 * ForwardDestinationFragment, 2 for ChatFragment and any other value for ScheduleFragment. The
 * target is cast to the class its kind expects, so a mismatched pair throws ClassCastException on
 * the first edit. Each edit forwards the new text to that screen's view model or layout code; only
 * the chat field acts in afterTextChanged, the rest in onTextChanged.
 */
package dispatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.autofill.AutofillManager;

import app.chat.ChatPresenter3;

import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.conference.ScheduleFragment;
import com.telvafen.sipphone.dialer.keypad.KeypadScreen;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationFragment;

import app.conference.ScheduleViewModel;

import app.forwarding.destination.ForwardDestinationViewModel;

public final class InputWatcher implements TextWatcher {

    public final int kind;

    public final Object target;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                le.h_2.e(s, "s");
                break;
            default:
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2: {
                le.h_2.e(s, "s");
                // Runs once the editable holds its final text, so the presenter receives the whole
                // message once per edit rather than just the changed span.
                ChatPresenter3 viewModel = ((ChatFragment) this.target).getViewModel();
                String msg = s.toString();
                le.h_2.e(msg, "msg");
                viewModel.inputField.sendText(msg);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Object supplier2 = this.target;
        switch (this.kind) {
            case 0:
                String tag = KeypadScreen.TAG;
                KeypadScreen keypadScreen = (KeypadScreen) supplier2;
                // getSystemService can return null, hence the check. Any open autofill session is
                // cancelled on each change before the text size is recomputed from the new text.
                AutofillManager autofillManager = keypadScreen.getContext().getSystemService(AutofillManager.class);
                if (autofillManager != null) {
                    autofillManager.cancel();
                }
                KeypadScreen.updateTextSize(keypadScreen, s);
                return;
            case 1:
                ForwardDestinationViewModel viewModel = ((ForwardDestinationFragment) supplier2).getViewModel();
                // String.valueOf turns a null sequence into the text "null" instead of throwing.
                String valueOf = String.valueOf(s);
                viewModel.state.setExternalNumber(valueOf);
                return;
            case 2:
                le.h_2.e(s, "s");
                return;
            default:
                // Reached for every kind other than 0, 1 and 2.
                ScheduleViewModel viewModel2 = ((ScheduleFragment) supplier2).getViewModel();
                String valueOf2 = String.valueOf(s);
                // The typed subject goes to the stream the form's name follows (ScheduleFunctions.setTitle).
                viewModel2.muteRequests.onNext(valueOf2);
                return;
        }
    }

    private final void beforeChangeStub(int start, int count, int after, CharSequence s) {
    }

    private final void afterChangeStub(int start, int before, int count, CharSequence s) {
    }

    private final void onChangeStub(int start, int before, int count, CharSequence s) {
    }

    private final void beforeTextStub(Editable s) {
    }

    private final void afterTextStub(Editable s) {
    }

    private final void editableStub(Editable s) {
    }

    public InputWatcher(Object supplier2, int i) {
        this.kind = i;
        this.target = supplier2;
    }
}
