package i4;

import app.dispatch.f0_2;

/* Resets an operation counter: a reset is due while operations are counted. */
public final class b0_2 implements e0_2 {
    public final f0_2 a;

    public b0_2(f0_2 monitor) {
        this.a = monitor;
    }

    @Override
    public final boolean d() {
        synchronized (a) {
            return a.b > 0;
        }
    }

    @Override
    public final void c() {
        synchronized (a) {
            a.b = 0;
            a.n();
        }
    }
}
