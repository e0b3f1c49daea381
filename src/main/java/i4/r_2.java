package i4;

import app.dispatch.f0_2;

/*
 * Gesture (drag) selection over the rows: f is set while a gesture runs, and the gesture is counted
 * in the operation counter e. a-d: selection state, predicate, row lookup and auto-scroller.
 */
public final class r_2 implements e0_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final f0_2 e;
    public boolean f;

    public r_2(Object selection, Object predicate, Object rows, Object scroller, f0_2 monitor) {
        this.a = selection;
        this.b = predicate;
        this.c = rows;
        this.d = scroller;
        this.e = monitor;
    }

    @Override
    public final boolean d() {
        return f;
    }

    @Override
    public final void c() {
        if (f) {
            f = false;
            e.o();
        }
    }
}
