package i4;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/* The rows of the list as a drag selection sees them: the position under a pointer and its key. */
public final class q_2 {
    public final RecyclerView a;

    public q_2(RecyclerView recyclerView) {
        this.a = recyclerView;
    }

    public final int b(MotionEvent e) {
        View view = a.findChildViewUnder(e.getX(), e.getY());
        return view == null ? RecyclerView.NO_POSITION : a.getChildAdapterPosition(view);
    }

    public final Long c(int position) {
        RecyclerView.Adapter adapter = a.getAdapter();
        return adapter == null ? null : adapter.getItemId(position);
    }
}
