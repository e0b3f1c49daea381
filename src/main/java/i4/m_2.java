package i4;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/* Swallows the up event that ends a long press (a is set when the long press fired), so the item is not clicked too. */
public final class m_2 implements RecyclerView.OnItemTouchListener, e0_2 {
    public boolean a;

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (a && e.getActionMasked() == MotionEvent.ACTION_UP) {
            a = false;
            return true;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && d()) {
            c();
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    @Override
    public final boolean d() {
        return a;
    }

    @Override
    public final void c() {
        a = false;
    }
}
