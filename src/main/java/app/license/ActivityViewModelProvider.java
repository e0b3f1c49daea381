/*
 * Returns, on each invoke, one object from the fragment's host activity, picked by kind: 0 gives
 * its ViewModelStore, 1 its default creation extras, and any other value its default factory.
 * requireActivity throws when the fragment is not attached.
 */
package app.license;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelProvider extends Lambda
implements Function0 {

    public final int kind;

    public final LicenseDialogFragment fragment;
    public ActivityViewModelProvider(LicenseDialogFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
