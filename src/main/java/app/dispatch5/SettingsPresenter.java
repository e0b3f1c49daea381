/*
 * Holds the phone controller that SettingsFunction uses to send the welcome e-mail request,
 * together with the ringer manager. The constructor passes both arguments to Intrinsics.e with
 * their parameter names before storing them.
 */
package app.dispatch5;

import com.telvafen.myphone.IMyPhoneController;

import ringtone.RingerManager;

import runtime.Intrinsics;

public final class SettingsPresenter {
    public SettingsPresenter(IMyPhoneController myPhoneController, RingerManager ringerMgr) {
        Intrinsics.e(myPhoneController, "myPhoneController");
        Intrinsics.e(ringerMgr, "ringerMgr");
        this.controller = myPhoneController;
        this.ringer = ringerMgr;
        this.owner = ringerMgr;
    }

    public final IMyPhoneController controller;

    public final RingerManager ringer;
    /** The ringer manager again, under the name the settings screens read. */
    public final RingerManager owner;
}
