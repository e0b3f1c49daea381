package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.View;

/*
 * The selection's view of a RecyclerView. As item lookup (first constructor): the row and key under
 * a touch. As scroll host (second constructor): the view to scroll while a drag nears its edges.
 */
public final class q0_2 {
    public final RecyclerView a;
    public final boolean b;

    public q0_2(RecyclerView recyclerView) {
        this(recyclerView, true);
    }

    public q0_2(RecyclerView recyclerView, boolean lookup) {
        this.a = recyclerView;
        this.b = lookup;
    }

    /* The adapter position of the row under the event, or RecyclerView.NO_POSITION. */
    public final int c(MotionEvent e) {
        View view = a.findChildViewUnder(e.getX(), e.getY());
        return view == null ? RecyclerView.NO_POSITION : a.getChildAdapterPosition(view);
    }

    /* The selection key (stable id) of the row under the event, or null. */
    public final Long d(MotionEvent e) {
        int position = c(e);
        RecyclerView.Adapter adapter = a.getAdapter();
        return position == RecyclerView.NO_POSITION || adapter == null ? null : adapter.getItemId(position);
    }

    /* Whether the event is over a row that has a selection key. */
    public final boolean e(MotionEvent e) {
        return d(e) != null;
    }

    public final int f() {
        return a.getHeight();
    }

    public final void g(int dy) {
        a.scrollBy(0, dy);
    }
}
