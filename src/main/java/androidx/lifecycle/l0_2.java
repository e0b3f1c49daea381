/*
 * Singleton i counts resumes in b and starts in a and reports events through registry f. Flags c
 * and d start true to mark the first ON_RESUME and ON_START as pending.
 */
package androidx.lifecycle;

import android.os.Handler;

public final class l0_2 implements u_2 {
    public Handler e;
    public int b;
    public int a;
    public static final l0_2 i = new l0_2();
    public boolean c = true;
    public boolean d = true;
    public final w_2 f = new w_2(this);
    public final h0_2 g = new h0_2(0, this);
    public final a4.f_2 h = new a4.f_2(11, this);

    public final void a() {
        int i = this.b + 1;
        this.b = i;
        // On the first resume a pending ON_RESUME is sent once; otherwise g is removed from
        // handler e, which must be assigned by then.
        if (i == 1) {
            if (this.c) {
                this.f.e(n_2.ON_RESUME);
                this.c = false;
            } else {
                Handler handler = this.e;
                le.h_2.b(handler);
                handler.removeCallbacks(this.g);
            }
        }
    }

    @Override // androidx.lifecycle.u_2
    public final p_2 getLifecycle() {
        return this.f;
    }
}
