package app.util;

import com.telvafen.myphone.IMyPhoneController;

import io.reactivex.rxjava3.core.Observable;

/** Streams of the server session, as the conference code names them. */
public final class MyPhoneObservables {
    private MyPhoneObservables() {
    }

    /** Unit each time the session reaches CONNECTED. */
    public static id.l0_2 observeSession(IMyPhoneController controller) {
        return CommonUtils.observeSessionState(controller);
    }

    /** The own extension's info of the current session. */
    public static Observable observeMyInfo(IMyPhoneController controller) {
        return CommonUtils.observeStatusEvents(controller);
    }
}
