/*
 * Forwards post-resume and post-start activity callbacks to the l0_2 owner in this$0.
 */
package androidx.lifecycle;

import android.app.Activity;

public final class j0_2 extends h_2 {
    final l0_2 this$0;

    public j0_2(l0_2 owner) {
        this.this$0 = owner;
    }

    @Override // androidx.lifecycle.h_2, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostResumed(Activity activity) {
        le.h_2.e(activity, "activity");
        this.this$0.a();
    }

    @Override // androidx.lifecycle.h_2, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostStarted(Activity activity) {
        le.h_2.e(activity, "activity");
        l0_2 owner = this.this$0;
        int i = owner.a + 1;
        owner.a = i;
        // Only the first start counts, and only while d is set: ON_START goes to registry f and d
        // is cleared, so it repeats only after d is set again.
        if (i == 1 && owner.d) {
            owner.f.e(n_2.ON_START);
            owner.d = false;
        }
    }
}
