package d8;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.selection.SelectionObserver;
import i4.d0_2;
import i4.e0_2;

/**
 * The selection's reset manager: a cancelled touch (c) or a cleared selection (d) puts every
 * registered part (b) that needs it back to its idle state.
 */
public final class j {
    public final ArrayList<e0_2> b = new ArrayList<>();
    public final d0_2 c = new d0_2() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                w();
            }
            return false;
        }
    };
    public final SelectionObserver d = new SelectionObserver(1, this);

    public final void v(e0_2 part) {
        b.add(part);
    }

    public final void w() {
        for (e0_2 part : b) {
            if (part.d()) {
                part.c();
            }
        }
    }
}
