/*
 * Table used by switch statements over FwdMode. It is indexed by a constant's ordinal and gives
 * case numbers 1 to 7 for the listed constants and 0 for any other.
 */
package app.forwarding.destination;

import com.telvafen.sipphone.forwarding.destcontrol.FwdMode;

public abstract class FwdModeIndexMap {
    public static final int[] $SwitchMap$com$tcx$sipphone$forwarding$destcontrol$FwdMode;

    static {
        int[] ordinals = new int[FwdMode.values().length];
        // Each lookup sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves its slot 0 instead of failing class initialisation.
        try {
            ordinals[FwdMode.IDX_DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FwdMode.IDX_SEND_BUSY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FwdMode.IDX_MY_VOICE_MAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FwdMode.IDX_MY_MOBILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FwdMode.IDX_EXTENSION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FwdMode.IDX_EXTERNAL_NUMBER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FwdMode.IDX_SYSTEM_EXTENSION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tcx$sipphone$forwarding$destcontrol$FwdMode = ordinals;
    }
}
