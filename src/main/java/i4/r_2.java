package i4;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.f0_2;

/*
 * Gesture (drag) selection over the rows: f is set while a gesture runs, and the gesture is counted
 * in the operation counter e. a-d: selection state, predicate, row lookup and auto-scroller. A drag
 * that follows the long press selects every row from the first one to the row under the finger.
 */
public final class r_2 implements e0_2, d0_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final f0_2 e;
    public boolean f;
    public int g = RecyclerView.NO_POSITION;

    public r_2(Object selection, Object predicate, Object rows, Object scroller, f0_2 monitor) {
        this.a = selection;
        this.b = predicate;
        this.c = rows;
        this.d = scroller;
        this.e = monitor;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (f) {
            onTouchEvent(recyclerView, event);
        }
        return f;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (!f) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                q_2 rows = (q_2) c;
                int position = rows.b(event);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (g == RecyclerView.NO_POSITION) {
                    g = position;
                }
                j tracker = (j) a;
                for (int i = Math.min(g, position); i <= Math.max(g, position); i++) {
                    Long key = rows.c(i);
                    if (key != null && ((e9.c_2) b).h(i)) {
                        tracker.select(key);
                    }
                }
                return;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                c();
                return;
            default:
        }
    }

    @Override
    public final boolean d() {
        return f;
    }

    @Override
    public final void c() {
        g = RecyclerView.NO_POSITION;
        if (f) {
            f = false;
            e.o();
        }
    }
}
