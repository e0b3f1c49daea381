/*
 * Runs a mouse band selection over the rows. onInterceptTouchEvent starts a band on a move that
 * e.b accepts and then keeps claiming the gesture, so the RecyclerView sends the rest of it to
 * onTouchEvent. That method passes each key that a.e finds in the band to the tracker d, and an up
 * or cancel ends the band through c(), which the e0_2 interface also exposes.
 */
package i4;

import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.f0_2;
import app.selection.AdapterItemIds;
import f2.f1_2;

/*
 * Band selection with a mouse: a drag that starts on empty space selects the rows the band from the
 * start point to the pointer touches; the band is counted as an operation in the monitor.
 */
public final class f_2 implements d0_2, e0_2 {
    public final h_2 a;
    public final Object b;
    public final AdapterItemIds c;
    public final j d;
    public final a_2 e;
    public final f1_2 f;
    public final f0_2 g;
    /**
     * True from the move that starts a band until c(); i and j hold that move's coordinates as the
     * band's fixed corner.
     */
    public boolean h;
    public float i;
    public float j;

    public f_2(h_2 host, Object scroller, AdapterItemIds keys, j tracker, a_2 bandPredicate, f1_2 focusDelegate, f0_2 monitor) {
        this.a = host;
        this.b = scroller;
        this.c = keys;
        this.d = tracker;
        this.e = bandPredicate;
        this.f = focusDelegate;
        this.g = monitor;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (!h && event.getActionMasked() == MotionEvent.ACTION_MOVE && e.b(event)) {
            h = true;
            i = event.getX();
            j = event.getY();
            // Counts the band in the monitor under its lock; n() runs only when the count goes
            // from 0 to 1.
            synchronized (g) {
                g.b++;
                if (g.b == 1) {
                    g.n();
                }
            }
        }
        return h;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (!h) {
            return;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Min and max put the corners in order so the drag may go in any direction: start
            // (100,200) and pointer (40,260) give Rect(40,200,100,260).
            Rect band = new Rect((int) Math.min(i, event.getX()), (int) Math.min(j, event.getY()),
                    (int) Math.max(i, event.getX()), (int) Math.max(j, event.getY()));
            for (Long key : a.e(band)) {
                d.select(key);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            c();
        }
    }

    @Override
    public final boolean d() {
        return h;
    }

    @Override
    public final void c() {
        // The guard means o() runs once per band, even if c() is called again.
        if (h) {
            h = false;
            g.o();
        }
    }
}
