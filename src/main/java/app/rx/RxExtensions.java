package app.rx;

import com.telvafen.myphone.IMyPhoneController;

import io.reactivex.rxjava3.core.Observable;

/** Kotlin extension functions of the call connection: the server connection's "connected" signal. */
public final class RxExtensions {
    private RxExtensions() {
    }

    /** Unit each time the server connection reaches CONNECTED. */
    public static Observable observeConnection(IMyPhoneController controller) {
        return app.util.CommonUtils.observeSessionState(controller);
    }

    /** Whether the server connection is CONNECTED, on each change (the call connection's conference gate). */
    public static Observable observe(IMyPhoneController controller) {
        return app.util.CommonUtils.createPollingSource(controller);
    }
}
