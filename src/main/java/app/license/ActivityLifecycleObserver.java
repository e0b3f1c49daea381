/*
 * Ties permission requests to the activity's started period. On start it subscribes the holder to
 * its processor's request stream and keeps that subscription in the holder's composite. On stop it
 * clears the composite. The holder's processor must be assigned before the activity starts.
 */
package app.license;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.dispatch3.CallbackAdapter;
import app.util.CommonUtils;
import helpers.AppSchedulers;

public final class ActivityLifecycleObserver implements DefaultLifecycleObserver {
    public final CallPermissionHolder holder;

    public ActivityLifecycleObserver(CallPermissionHolder callPermissionHolder) {
        this.holder = callPermissionHolder;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        CallPermissionHolder callPermissionHolder = this.holder;
        CallPermissionProcessor callPermissionProcessor = callPermissionHolder.processor;
        // A null processor means onStart ran before anything assigned it, and the method throws
        // IllegalArgumentException with "Failed requirement.".
        if (callPermissionProcessor != null) {
            // Each start subscribes once and each stop clears the same composite, so starts and
            // stops must alternate for only one request subscription to be live.
            CommonUtils.addDisposable(callPermissionHolder.subject, callPermissionProcessor.requests.subscribe(new CallbackAdapter(23, callPermissionHolder), AppSchedulers.ON_ERROR_MISSING, AppSchedulers.EMPTY_ACTION));
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        this.holder.subject.clear();
    }
}
