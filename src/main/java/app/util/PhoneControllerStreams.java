package app.util;

import com.telvafen.myphone.IMyPhoneController;

/** Streams of the server session, as the contact list names them. */
public final class PhoneControllerStreams {
    private PhoneControllerStreams() {
    }

    /** Unit each time the account's session reaches CONNECTED. */
    public static id.l0_2 accountStatusUpdates(IMyPhoneController controller) {
        return CommonUtils.observeSessionState(controller);
    }
}
