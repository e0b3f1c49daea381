package i4;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/* A band selection may start only on empty space of the list, not over a row. */
public final class a_2 {
    public final RecyclerView a;

    public a_2(RecyclerView recyclerView) {
        this.a = recyclerView;
    }

    public final boolean b(MotionEvent e) {
        View view = a.findChildViewUnder(e.getX(), e.getY());
        return view == null;
    }
}
