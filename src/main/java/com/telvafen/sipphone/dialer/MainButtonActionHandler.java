/*
 * Routes clicks of the keypad's main button to the DialerFragment. The emitted MainButtonAction's
 * ordinal selects one of seven fragment subjects, each of which receives Unit as a bare signal.
 */
package com.telvafen.sipphone.dialer;

import com.telvafen.sipphone.dialer.keypad.KeypadView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class MainButtonActionHandler implements Consumer {
    public final DialerFragment fragment;

    public MainButtonActionHandler(DialerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object input) {
        final KeypadView.MainButtonAction action = (KeypadView.MainButtonAction) input;
        // Routing is by ordinal rather than by constant, so reordering MainButtonAction changes
        // which subject fires. Ordinals above 6 are ignored without error.
        final int ordinal = action.ordinal();
        // Unit carries no data, so subscribers react to the emission alone.
        final Unit unit = Unit.INSTANCE;

        final DialerFragment f = fragment;

        // Forward the click to the subject that belongs to the button action
        switch (ordinal) {
            case 0: {
                f.makeCallSubject.onNext(unit);
                break;
            }
            case 1: {
                f.callSwitchRequests.onNext(unit);
                break;
            }
            case 2: {
                f.redialRequests.onNext(unit);
                break;
            }
            case 3: {
                f.holdToggleRequests.onNext(unit);
                break;
            }
            case 4: {
                f.callRequests.onNext(unit);
                break;
            }
            case 5: {
                f.conferenceRequests.onNext(unit);
                break;
            }
            case 6: {
                f.hangupRequests.onNext(unit);
                break;
            }
            default:
                break;
        }
    }
}
