/*
 * Wraps one of three touch targets, chosen by the class id a, behind a blocking flag d. With class
 * id -1 it uses the listener that g registered in c for the first pointer's tool type. With 2 it
 * feeds the gesture detector in b, and with 0 it forwards to the listener in b. Once a child asks
 * not to be intercepted, d makes every call a no-op until the next ACTION_DOWN or c().
 */
package i4;

import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/*
 * The selection's touch listeners, merged by class id. -1 (no-argument constructor): routes each
 * event to the listener set for its tool type (g). 2: hands events to a gesture detector. 0: hands
 * events to another listener until a child asks that touches not be intercepted, up to the next
 * ACTION_DOWN.
 */
public final class k_2 implements d0_2, e0_2 {
    public final int a;
    public final Object b;
    public final SparseArray<d0_2> c = new SparseArray<>();
    public boolean d;

    public k_2() {
        this(-1, null);
    }

    public k_2(int classId, Object delegate) {
        this.a = classId;
        this.b = delegate;
    }

    public final void g(int toolType, d0_2 listener) {
        c.put(toolType, listener);
    }

    private d0_2 route(MotionEvent e) {
        return c.get(e.getToolType(0));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // The down check comes before the test so that a new gesture clears the block; without it
        // the listener would never get input again.
        if (d && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            d = false;
        }
        if (d) {
            return false;
        }
        switch (a) {
            case 2:
                return ((GestureDetector) b).onTouchEvent(e);
            case 0:
                return ((RecyclerView.OnItemTouchListener) b).onInterceptTouchEvent(recyclerView, e);
            default:
                // A tool type with no registered listener is never intercepted.
                d0_2 listener = route(e);
                return listener != null && listener.onInterceptTouchEvent(recyclerView, e);
        }
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (d) {
            return;
        }
        switch (a) {
            case 2:
                ((GestureDetector) b).onTouchEvent(e);
                return;
            case 0:
                ((RecyclerView.OnItemTouchListener) b).onTouchEvent(recyclerView, e);
                return;
            default:
                d0_2 listener = route(e);
                if (listener != null) {
                    listener.onTouchEvent(recyclerView, e);
                }
        }
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        // A false request is ignored; only a down or c() lifts the block.
        if (disallow) {
            d = true;
        }
    }

    @Override
    public final boolean d() {
        return d;
    }

    @Override
    public final void c() {
        d = false;
        // A synthetic cancel makes the detector drop any pending tap or long-press state; the
        // event is recycled afterwards.
        if (a == 2) {
            MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
            ((GestureDetector) b).onTouchEvent(cancel);
            cancel.recycle();
        }
    }
}
