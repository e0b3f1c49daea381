/*
 * Consumers that push dialer state into a NoCallsDialerView, with kind choosing the job. Kind 0
 * switches between the has-profile layout and the no-profile message. Any other kind forwards
 * keypad input to the view's KeypadFragmentViewModel.
 */
package com.telvafen.sipphone.dialer;

import android.widget.LinearLayout;

import com.telvafen.widget.MessageView;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NoCallsDialerBinder implements Consumer {
    public final NoCallsDialerView view;
    /**
     * 0 selects the visibility branch and expects a Boolean. Every other value selects the input
     * branch and expects a DialerViewState.
     */
    public final int kind;

    public NoCallsDialerBinder(NoCallsDialerView noCallsDialerView, int i) {
        this.kind = i;
        this.view = noCallsDialerView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                NoCallsDialerView noCallsDialerView = this.view;
                LinearLayout linearLayout = (LinearLayout) noCallsDialerView.binding.d;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "ltHasProfileNoCalls");
                // Exactly one of the two views is shown, since 0 is View.VISIBLE and 8 is
                // View.GONE. For example, true shows ltHasProfileNoCalls and hides msgNoProfile.
                linearLayout.setVisibility(booleanValue ? 0 : 8);
                MessageView messageView = (MessageView) noCallsDialerView.binding.e;
                Intrinsics.checkNotNullExpressionValue(messageView, "msgNoProfile");
                messageView.setVisibility(!booleanValue ? 0 : 8);
                return;
            default:
                DialerViewState dialerViewState = (DialerViewState) obj;
                Intrinsics.checkNotNullParameter(dialerViewState, "state");
                int length = dialerViewState.input.length();
                NoCallsDialerView noCallsDialerView2 = this.view;
                // Empty input sends a Unit on queryInput and returns. Otherwise the state goes to
                // numberSubject first, and then digitsSubject is reset to an empty string.
                if (length == 0) {
                    KeypadFragmentViewModel viewModel = NoCallsDialerView.getViewModel(noCallsDialerView2);
                    Unit unit = Unit.INSTANCE;
                    viewModel.queryInput.onNext(unit);
                    return;
                }
                KeypadFragmentViewModel viewModel2 = NoCallsDialerView.getViewModel(noCallsDialerView2);
                viewModel2.getClass();
                viewModel2.numberSubject.onNext(dialerViewState);
                KeypadFragmentViewModel viewModel3 = NoCallsDialerView.getViewModel(noCallsDialerView2);
                viewModel3.getClass();
                viewModel3.digitsSubject.onNext("");
                return;
        }
    }
}
