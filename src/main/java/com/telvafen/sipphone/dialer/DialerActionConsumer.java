/*
 * Activity-result callback that ignores the Boolean outcome and emits Unit on the route subject of
 * the fragment's audio-route view model.
 */
package com.telvafen.sipphone.dialer;

import kotlin.Unit;
import androidx.activity.result.ActivityResultCallback;
import runtime.Intrinsics;

public final class DialerActionConsumer implements ActivityResultCallback {
    public final DialerFragment2 fragment;

    public DialerActionConsumer(DialerFragment2 fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        ((Boolean) result).getClass();
        // The result is cast to Boolean only to fail fast on a wrong type; its value never changes
        // what is emitted below.
        DialerFragment2 fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AudioRouteDialogViewModel viewModel = fragment.getViewModel();
        Unit unit = Unit.INSTANCE;
        viewModel.routeSubject.onNext(unit);

    }
}
