/*
 * Dispatches events for the dialer view shown when there are no calls, with index choosing the
 * handler. Handlers push typed digits and tones into the view's KeypadFragmentViewModel, and copy
 * view state and status text onto widgets from the view's stateHolder. Others turn lookup results
 * into an error display or emissions on the view's subjects, or map keypad buttons to an action
 * signal or a digit reset. Every branch returns Unit.
 */
package com.telvafen.sipphone.dialer;

import android.widget.TextView;

import com.telvafen.sipphone.dialer.keypad.KeypadScreen;

import app.core2.DialKey;
import app.imaging.UiUtils;
import app.work.ContactListHolder;
import dispatch.KeypadCommand;
import dispatch.ToneCommand;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoCallsDialerHandler extends Lambda implements Function1 {

    public final int index;
    public final NoCallsDialerView view;

    public NoCallsDialerHandler(NoCallsDialerView noCallsDialerView, int i) {
        super(1);
        this.index = i;

        this.view = noCallsDialerView;
    }

    @Override
    public final Object invoke(Object object) {

        switch (index) {
            case 0:
                String string = (String) object;
                Intrinsics.checkNotNullParameter(string, "it");

                // Digits reach the view model through its digitsSubject, the same subject that the
                // clear button in case 4 resets with an empty string.
                Object keypadFragmentViewModel = NoCallsDialerView.getViewModel(view);
                KeypadFragmentViewModel observerField = (KeypadFragmentViewModel) keypadFragmentViewModel;

                observerField.digitsSubject.onNext(string);
                return Unit.INSTANCE;

            case 1:
                DialerViewState dialerViewState = (DialerViewState) object;
                // Input, name and extension status from the state are written to the keypad screen
                // in that order.
                Intrinsics.checkNotNullParameter(dialerViewState, "state");

                ((KeypadScreen) view.stateHolder.b).setText(dialerViewState.input);
                ((KeypadScreen) view.stateHolder.b).setCallerName(dialerViewState.name);
                ((KeypadScreen) view.stateHolder.b).setStatus(dialerViewState.extensionStatus);
                return Unit.INSTANCE;


            case 2:
                DialerEvent dialerEvent = (DialerEvent) object;
                Intrinsics.checkNotNullParameter(dialerEvent, "result");

                // Results are checked by type in order, and any other DialerEvent subtype does
                // nothing. A success emits a Pair of number and call id on contactSubject, while a
                // system number emits just the number on systemNumberSubject.
                if (dialerEvent instanceof ErrorState) {
                    UiUtils.showError(view, ((ErrorState) dialerEvent).error);
                } else if (dialerEvent instanceof SystemNumber) {
                    view.systemNumberSubject.onNext(((SystemNumber) dialerEvent).number);
                } else if (dialerEvent instanceof SuccessState) {
                    view.contactSubject.onNext(new Pair(((SuccessState) dialerEvent).number, ((SuccessState) dialerEvent).callId));
                }
                return Unit.INSTANCE;

            case 3:
                String str = (String) object;
                Intrinsics.checkNotNullParameter(str, "text");

                // The status text goes straight into the TextView held in stateHolder.f.
                TextView textView = (TextView) view.stateHolder.f;
                textView.setText(str);

                return Unit.INSTANCE;

            case 4:
                KeypadCommand keypadCommand = (KeypadCommand) object;
                Intrinsics.checkNotNullParameter(keypadCommand, "button");

                // Only ordinals 1 and 2 act: 1 fires actionSubject with Unit, and 2 clears the
                // digits by emitting an empty string. Other buttons are ignored, so this depends
                // on KeypadCommand's declaration order.
                int i = keypadCommand.ordinal();
                if (i != 1) {
                    if (i == 2) {

                        KeypadFragmentViewModel keypadFragmentViewModel1 = NoCallsDialerView.getViewModel(view);

                        KeypadFragmentViewModel observerField3 = (KeypadFragmentViewModel) keypadFragmentViewModel1;

                        observerField3.digitsSubject.onNext("");
                    }
                } else {
                    view.actionSubject.onNext(Unit.INSTANCE);
                }
                return Unit.INSTANCE;

            case 5:
                ToneCommand toneCommand = (ToneCommand) object;

                Intrinsics.checkNotNullParameter(toneCommand, "it");

                Object keypadFragmentViewModel2 = NoCallsDialerView.getViewModel(view);
                KeypadFragmentViewModel observerField4 = (KeypadFragmentViewModel) keypadFragmentViewModel2;

                // Tones go to the PublishSubject held by the view model's presenter, so only
                // subscribers present at that moment receive them.
                ContactListHolder observerField5 = observerField4.presenter;

                io.reactivex.rxjava3.subjects.PublishSubject observerField6 = (io.reactivex.rxjava3.subjects.PublishSubject) observerField5.subject;
                observerField6.onNext(toneCommand);
                return Unit.INSTANCE;

            default:
                Pair pair = (Pair) object;
                // Only the DialKey in the pair's second slot matters, and its code is sent to the
                // keypad screen as a key press.
                Intrinsics.checkNotNullParameter(pair, "it");

                ((KeypadScreen) view.stateHolder.b).sendKeyPress(((DialKey) pair.getSecond()).code);

                return Unit.INSTANCE;
        }
    }
}
