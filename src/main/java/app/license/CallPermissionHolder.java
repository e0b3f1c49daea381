/*
 * Sets up call-permission handling for one activity. It registers a permission launcher whose
 * results go to a callback bound to this holder, creates the composite that holds the request
 * subscription, and adds a lifecycle observer that fills and clears that composite.
 */
package app.license;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.PermissionContract;
import app.core2.ResultCallback;
import disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;

public final class CallPermissionHolder {
    public final CompositeDisposable subject;
    public final ActivityResultLauncher launcher;
    /**
     * Left null by the constructor; it must be assigned before the activity's onStart, where the
     * observer requires it.
     */
    public CallPermissionProcessor processor;

    public CallPermissionHolder(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, which
        // is why it runs here in the constructor.
        this.launcher = (ActivityResultLauncher) fragmentActivity.registerForActivityResult(new PermissionContract(3), new ResultCallback(5, this));
        this.subject = new CompositeDisposable(1);
        fragmentActivity.getLifecycle().addObserver(new ActivityLifecycleObserver(this));
    }
}
