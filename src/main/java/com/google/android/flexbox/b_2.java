package com.google.android.flexbox;

import androidx.recyclerview.widget.DiffUtil;

import app.call.CallDirection;
import app.calls.CallConnection;
import app.calls.CallState2;
import app.calls.OngoingCallsState;
import app.imaging.ContactDiffCallback;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Functions over a captured value the minifier merged and placed in this package; the kind picks
 * one: 1 the call states (in the order of the captured calls) to an OngoingCallsState; 4 and 8 the
 * adapter's current items to the DiffUtil result against the captured new items (4 BLF rows, 8
 * identifiable rows).
 */
public final class b_2 implements Function {
    public final int kind;
    public final Object captured;

    public b_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1: {
                List states = (List) value;
                List calls = (List) captured;
                boolean ongoing = false;
                boolean ongoingIncoming = false;
                for (int i = 0; i < states.size(); i++) {
                    CallState2 state = (CallState2) states.get(i);
                    if (state == CallState2.DISCONNECTED) {
                        continue;
                    }
                    ongoing = true;
                    // An incoming call still ringing, not yet answered.
                    if (state == CallState2.RINGING && ((CallConnection) calls.get(i)).initialData.direction == CallDirection.Incoming) {
                        ongoingIncoming = true;
                    }
                }
                return new OngoingCallsState(ongoing, ongoingIncoming);
            }
            case 3:
                // The incoming-calls screen's update: the rows of the ringing calls, and whether the captured call list had any call.
                return new app.calls2.CallsPresentation((List) value, !((List) captured).isEmpty());
            case 4:
                return DiffUtil.calculateDiff(new ContactDiffCallback(1, (List) value, (List) captured));
            case 8:
                return DiffUtil.calculateDiff(new ContactDiffCallback(0, (List) value, (List) captured));
            case 7:
                // The participants parsed from the schedule come first, then the ones resolved from the conference.
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) captured, (Iterable) value);
            default:
                throw new IllegalStateException("no function of kind " + kind);
        }
    }
}
