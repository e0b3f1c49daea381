package i4;

import android.util.SparseArray;
import android.view.MotionEvent;

/* Handlers by tool type (finger, mouse...): the one for an event's first pointer. */
public final class ToolTypeHandlers {
    public final SparseArray<Object> a = new SparseArray<>();

    public final void h(int toolType, Object handler) {
        a.put(toolType, handler);
    }

    public final Object i(MotionEvent e) {
        return a.get(e.getToolType(0));
    }
}
