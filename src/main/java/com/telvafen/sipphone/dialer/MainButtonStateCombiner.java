/*
 * A BiFunction that pairs a main-button press with a DialerViewState and returns the state
 * unchanged. The action serves only as the trigger. Both arguments must be non-null, or
 * checkNotNullParameter throws.
 */
package com.telvafen.sipphone.dialer;

import com.telvafen.sipphone.dialer.keypad.KeypadView;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class MainButtonStateCombiner implements BiFunction {
    public static final MainButtonStateCombiner INSTANCE = new MainButtonStateCombiner();

    @Override
    public final Object apply(Object obj, Object obj2) {
        KeypadView.MainButtonAction mainButtonAction = (KeypadView.MainButtonAction) obj;
        DialerViewState dialerViewState = (DialerViewState) obj2;
        Intrinsics.checkNotNullParameter(mainButtonAction, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(dialerViewState, "state");
        return dialerViewState;
    }
}
