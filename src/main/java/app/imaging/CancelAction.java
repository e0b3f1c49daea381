/*
 * One Cancellable whose kind chooses the teardown run when an Rx emitter is disposed. Kind 0
 * destroys a LifecycleBridge, 1 clears a CustomLinearLayout's window-insets listener, 2 removes a
 * ContentResolver status-change listener, 3 dismisses a DialogFragment allowing state loss, and 4
 * logs and cancels an OkHttp call. Every other kind dismisses a Dialog. The target must be of the
 * type its kind casts to, or cancel() throws ClassCastException.
 */
package app.imaging;

import android.app.Dialog;
import android.content.ContentResolver;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.telvafen.sipphone.Logger;
import com.telvafen.widget.CustomLinearLayout;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.session.MessageStreamReader;
import io.reactivex.rxjava3.functions.Cancellable;
import kotlin.jvm.internal.Intrinsics;

public final class CancelAction implements Cancellable {

    /* Selects which target type the cancellation applies to. */
    public final int kind;

    public final Object target;

    public CancelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cancel() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                LifecycleBridge lifecycleBridge = (LifecycleBridge) target;
                Intrinsics.checkNotNullParameter(lifecycleBridge, "this$0");
                // Moving the registry to DESTROYED makes LiveData drop any observer registered
                // with this owner, which ends the bridge's forwarding.
                lifecycleBridge.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
                return;
            case 1:
                ((CustomLinearLayout) target).setOnApplyWindowInsetsListener(null);
                return;
            case 2:
                // Here the target is the handle object that
                // ContentResolver.addStatusChangeListener returned.
                ContentResolver.removeStatusChangeListener(target);
                return;
            case 3:
                ((androidx.fragment.app.DialogFragment) target).dismissAllowingStateLoss();
                return;
            case 4:
                okhttp3.Call notificationStream = (okhttp3.Call) target;
                Intrinsics.checkNotNullParameter(notificationStream, "$call");
                // Verbose logging uses the same two-level gate, and priority 2 is Log.VERBOSE; the
                // call is cancelled whether or not the line is logged.
                if (AppLog.level.compareTo(LogLevel.Verbose) <= 0) {
                    Logger logger = AppLog.logger;
                    String tag = MessageStreamReader.TAG;
                    String message = "cancel notificationStream";
                    if (logger != null) {
                        if (logger.level.compareTo(LogLevel.Verbose) <= 0) {
                            logger.compositeSink.log(LogLevel.Verbose, tag, message);
                        }
                    } else {
                        Log.println(2, tag, message);
                    }
                }
                notificationStream.cancel();
                return;
            default:
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
