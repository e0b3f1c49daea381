/*
 * Turns touch gestures on rows into selection changes. Both handlers return at once unless
 * c.e(event) holds, and read the row's key through c.d. The long press runs j first. For an
 * unselected row it then selects the key, and on success runs e when d.g() holds and then i. For a
 * row that is already selected it only runs e, and only when d.g() holds.
 */
package i4;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.q0_2;

import app.selection.AdapterItemIds;
import f2.f1_2;

/*
 * Touch input: a long press on a row selects it (and starts a drag selection where several rows may
 * be selected); while anything is selected a tap toggles the row; otherwise a tap activates it.
 */
public final class j0_2 extends GestureDetector.SimpleOnGestureListener {
    public final j a;
    public final AdapterItemIds b;
    public final q0_2 c;
    public final e9.c_2 d;
    public final Runnable e;
    public final f1_2 f;
    public final f1_2 g;
    public final f1_2 h;
    public final Runnable i;
    public final Runnable j;

    public j0_2(j tracker, AdapterItemIds keys, q0_2 lookup, e9.c_2 predicate, Runnable gestureStarter,
            f1_2 onDragInitiated, f1_2 onItemActivated, f1_2 focusDelegate, Runnable haptic, Runnable longPressFired) {
        this.a = tracker;
        this.b = keys;
        this.c = lookup;
        this.d = predicate;
        this.e = gestureStarter;
        this.f = onDragInitiated;
        this.g = onItemActivated;
        this.h = focusDelegate;
        this.i = haptic;
        this.j = longPressFired;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        if (!c.e(event)) {
            return false;
        }
        Long key = c.d(event);
        int position = c.c(event);
        // While a selection exists, a tap only toggles the row and always consumes the tap; a row
        // that d.h rejects is not added but can still be deselected.
        if (a.hasSelection()) {
            if (a.isSelected(key)) {
                a.deselect(key);
            } else if (d.h(position)) {
                a.select(key);
            }
            return true;
        }
        // With nothing selected, the tap goes to g and g's result is returned.
        return g.b(position, event);
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        if (!c.e(event)) {
            return;
        }
        Long key = c.d(event);
        j.run();
        if (!a.isSelected(key)) {
            if (d.h(c.c(event)) && a.select(key)) {
                if (d.g()) {
                    e.run();
                }
                i.run();
            }
        } else if (d.g()) {
            e.run();
        }
    }
}
