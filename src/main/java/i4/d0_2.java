package i4;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/* A RecyclerView touch listener that the selection routes events to; by default it takes none. */
public interface d0_2 extends RecyclerView.OnItemTouchListener {
    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
