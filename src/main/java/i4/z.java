/*
 * Turns mouse clicks on rows into selection changes, context clicks or activation. onSingleTapUp
 * reads the position before anything else, so a secondary-button click reaches d with it even when
 * c.e(event) would not hold.
 */
package i4;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.q0_2;

import app.selection.AdapterItemIds;
import f2.f1_2;

/* Mouse input: a click toggles the row while anything is selected, otherwise activates it; a right click goes to the context click listener. */
public final class z extends GestureDetector.SimpleOnGestureListener {
    public final j a;
    public final AdapterItemIds b;
    public final q0_2 c;
    public final f1_2 d;
    public final f1_2 e;
    public final f1_2 f;

    public z(j tracker, AdapterItemIds keys, q0_2 lookup, f1_2 onContextClick, f1_2 onItemActivated, f1_2 focusDelegate) {
        this.a = tracker;
        this.b = keys;
        this.c = lookup;
        this.d = onContextClick;
        this.e = onItemActivated;
        this.f = focusDelegate;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        int position = c.c(event);
        if ((event.getButtonState() & MotionEvent.BUTTON_SECONDARY) != 0) {
            return d.b(position, event);
        }
        if (!c.e(event)) {
            return false;
        }
        Long key = c.d(event);
        // Unlike the touch path, no d.h check is made here; with a selection present a click
        // toggles the row and always consumes the event.
        if (a.hasSelection()) {
            if (a.isSelected(key)) {
                a.deselect(key);
            } else {
                a.select(key);
            }
            return true;
        }
        // With nothing selected, e's result is returned.
        return e.b(position, event);
    }
}
