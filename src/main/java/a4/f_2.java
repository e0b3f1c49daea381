package a4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.l0_2;

/** Merged listener classes; id 11 is the process owner's activity-initialization listener. */
public final class f_2 implements ReportFragment.ActivityInitializationListener {
    public final int a;
    public final Object b;

    public f_2(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
        switch (this.a) {
            case 11:
                // Counts started activities; the first start after a stop sends ON_START.
                l0_2 owner = (l0_2) this.b;
                int i = owner.a + 1;
                owner.a = i;
                if (i == 1 && owner.d) {
                    owner.f.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    owner.d = false;
                }
                return;
            default:
                throw new IllegalStateException("no listener for id " + this.a);
        }
    }

    @Override
    public final void onResume() {
        switch (this.a) {
            case 11:
                ((l0_2) this.b).a();
                return;
            default:
                throw new IllegalStateException("no listener for id " + this.a);
        }
    }
}
