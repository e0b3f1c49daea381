package app.calls;

import com.telvafen.sipphone.Hilt_App;

public final class CallAppState {
    public final Hilt_App context;
    /**
     * This starts false, and nothing in this class sets it.
     */
    public boolean initialized;

    public CallAppState(Hilt_App context) {
        le.h_2.e(context, "context");
        this.context = context;
    }
}
