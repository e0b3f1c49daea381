/*
 * Holds the app context, phone controller and profile registry used by call code. observeStatus
 * switches the controller's presence stream through SizeDeterminer.stateSelector and wraps the
 * result, with a TaggedDelegate bound to this object, in an id.l0_2.
 */
package app.push;

import app.capture.TaggedDelegate;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.ProfileRegistry;

import le.Intrinsics;

public final class CallDependencies {
    public final Hilt_App context;
    public final IMyPhoneController controller;
    public final ProfileRegistry registry;

    public CallDependencies(Hilt_App context, IMyPhoneController myPhoneController, ProfileRegistry profileRegistry) {
        Intrinsics.e(context, "context");
        Intrinsics.e(myPhoneController, "myPhoneController");
        Intrinsics.e(profileRegistry, "profileRegistry");
        this.context = context;
        this.controller = myPhoneController;
        this.registry = profileRegistry;
    }

    public final id.l0_2 observeStatus() {
        IMyPhoneController iMyPhoneController = this.controller;
        // Under switchMap, each new presence value drops the inner stream of the previous one, so
        // only the latest presence feeds the result.
        return new id.l0_2(iMyPhoneController.getPresence().switchMap(SizeDeterminer.stateSelector), new TaggedDelegate(24, this), 3);
    }
}
