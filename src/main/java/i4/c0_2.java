package i4;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;

import f2.f1_2;

/* Mouse drags: one that starts on a row goes to the drag listener, any other to the band selection (when there is one). */
public final class c0_2 implements d0_2 {
    public final q0_2 a;
    public final f1_2 b;
    public final f_2 c;

    public c0_2(q0_2 lookup, f1_2 onDragInitiated, f_2 bandHelper) {
        this.a = lookup;
        this.b = onDragInitiated;
        this.c = bandHelper;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && (event.getButtonState() & MotionEvent.BUTTON_PRIMARY) != 0
                && a.e(event)) {
            return b.b(a.c(event), event);
        }
        return c != null && c.onInterceptTouchEvent(recyclerView, event);
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (c != null) {
            c.onTouchEvent(recyclerView, event);
        }
    }
}
