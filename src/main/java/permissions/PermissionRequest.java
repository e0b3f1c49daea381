package permissions;

import io.reactivex.rxjava3.core.SingleEmitter;

/** A permission request waiting for the user: the single to resolve, and what drops it from the tracker. */
public final class PermissionRequest {
    public final SingleEmitter<Boolean> emitter;
    public final Runnable cancellable;

    public PermissionRequest(SingleEmitter<Boolean> emitter, Runnable cancellable) {
        this.emitter = emitter;
        this.cancellable = cancellable;
    }
}
