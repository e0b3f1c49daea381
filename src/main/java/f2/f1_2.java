package f2;

import android.view.MotionEvent;

/*
 * The selection's default listeners, merged by class id: 20 drag start, 21 item activation and
 * 22 context click (none of them handled: false lets the event go on), 23 the storage of Long keys,
 * 24 the focus delegate (no focus kept).
 */
public final class f1_2 {
    public final int a;

    public f1_2(int classId) {
        this.a = classId;
    }

    /* Handles the event for the item at the position; false when nothing was done. */
    public final boolean b(int position, MotionEvent e) {
        return false;
    }

    /* The key type stored (23). */
    public final Class c() {
        return Long.class;
    }
}
