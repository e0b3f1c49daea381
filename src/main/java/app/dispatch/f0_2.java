package app.dispatch;

import java.util.ArrayList;

import i4.b0_2;

/* Counts the selection operations in progress (b) and tells the listeners in a when it starts or stops. */
public final class f0_2 {
    public final ArrayList<Runnable> a = new ArrayList<>();
    public int b;
    public final b0_2 d = new b0_2(this);

    public final synchronized void o() {
        if (b <= 0) {
            throw new IllegalStateException();
        }
        int count = b - 1;
        b = count;
        if (count == 0) {
            n();
        }
    }

    public final void n() {
        for (Runnable listener : a) {
            listener.run();
        }
    }
}
