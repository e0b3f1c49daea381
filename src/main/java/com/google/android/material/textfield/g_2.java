package com.google.android.material.textfield;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Touch listeners of the program that the minifier placed here; kind 1 (the chat record button)
 * reports the button state: Pressed when a touch goes down, Released when it is lifted or cancelled.
 */
public final class g_2 implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ObservableEmitter emitter = (ObservableEmitter) this.target;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            emitter.onNext(app.chat.RecordButtonState.Pressed);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            emitter.onNext(app.chat.RecordButtonState.Released);
        }
        // not consumed: the button keeps its own pressed and click handling
        return false;
    }
}
