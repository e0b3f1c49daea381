/*
 * Carries call-permission requests and results as hot streams. Requests pushed on requestSubject
 * reach the activity-side holder through requests. Results pushed on resultSubject are mapped and
 * combined into the permission view-state Flowable. Neither subject keeps past items, so anything
 * pushed while nothing subscribes is lost.
 */
package app.license;

import accessibility.compat.MultiFunction;
import app.core.BaseRequest;
import app.dispatch3.CallbackAdapter;
import app.permissions.PermissionRegistry;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.DialerResult;
import com.telvafen.util.asserts.Asserts;
import io.reactivex.rxjava3.core.Flowable;
import helpers.AppSchedulers;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.ViewModelLifecycle;
import id.CombinedStream;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class CallPermissionProcessor extends BaseRequest {
    public static final String TAG = "VoipApp.".concat("CallPermissionProcessor");

    /** The log tag of this processor. */
    public final String getTag() {
        return TAG;
    }

    public final Asserts asserts;
    public final DialerResult dialerManager;
    /**
     * Not assigned in this class; it stays null until other code sets it.
     */
    public CallRequest pendingCall;
    public final PermissionRegistry permissionRegistry;

    public final Logger logger;
    public final PublishSubject requestSubject;
    /**
     * Same object as requestSubject. A request emitted before the holder subscribes in onStart, or
     * after onStop, is not delivered.
     */
    public final PublishSubject requests;
    public final PublishSubject resultSubject;
    public final Flowable state3;
    // The permission view states (state3), under the name the permission requester subscribes to.
    public final Flowable viewStates;

    public CallPermissionProcessor(PermissionRegistry permissionRegistry, Logger log, Asserts asserts, DialerResult dialerManager, ViewModelLifecycle lifecycle) {
        super(asserts, lifecycle);
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(dialerManager, "dialerManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(permissionRegistry, "permissionRegistry");
        this.permissionRegistry = permissionRegistry;
        this.logger = log;
        this.asserts = asserts;
        this.dialerManager = dialerManager;
        this.requestSubject = PublishSubject.create();
        this.resultSubject = PublishSubject.create();
        this.requests = this.requestSubject;
        // Each result is mapped by a MultiFunction bound to this processor and combined with a
        // CallbackAdapter bound to it. The base class's toFlowable then turns the combined stream
        // into a Flowable.
        this.state3 = toFlowable(this, new CombinedStream(this.resultSubject.map(new MultiFunction(2, this)), new CallbackAdapter(22, this), AppSchedulers.EMPTY_CONSUMER, AppSchedulers.EMPTY_ACTION));
        this.viewStates = this.state3;
    }
}
