/*
 * Returns, on each call, one of the three values an androidx `ViewModelProvider` needs from the
 * activity: its default factory, its `ViewModelStore` or its default creation extras. Cases 3, 4
 * and default return the same values as cases 0, 1 and 2.
 */
package speeddial;

import com.telvafen.sipphone.widgets.speeddial.ChooseNumberActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelAccessor extends Lambda implements Function0 {
    // Selects which of the merged accessors this instance runs.
    public final int caseId;
    public final ChooseNumberActivity activity;

    public ViewModelAccessor(ChooseNumberActivity chooseNumberActivity, int i) {
        super(0);
        this.caseId = i;
        this.activity = chooseNumberActivity;
    }

    @Override
    public final Object invoke() {
        // Each call reads the activity afresh; nothing is cached in this object.
        switch (this.caseId) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
