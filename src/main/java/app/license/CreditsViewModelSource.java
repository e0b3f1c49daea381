/*
 * Supplies the credits activity's view-model plumbing on demand, one item per kind: 0 gives the
 * default factory, 1 the view-model store, and any other kind the default creation extras.
 */
package app.license;

import com.telvafen.sipphone.desktop.CreditsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreditsViewModelSource extends Lambda implements Function0 {
    public final int kind;
    public final CreditsActivity activity;

    public CreditsViewModelSource(CreditsActivity creditsActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = creditsActivity;
    }

    @Override
    public final Object invoke() {
        // Each call reads the activity when invoked, not when this object is built.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
