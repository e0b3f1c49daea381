/*
 * Holds two tables that turn enum ordinals into small case numbers, one for FwdMode and one for
 * ForwardDestinationType, both filled once during class initialisation. Each table is sized to its
 * enum's constant count and maps the six listed constants to 1 through 6, while any other
 * constant's slot stays 0.
 */
package app.forwarding.destination;

import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationType;
import com.telvafen.sipphone.forwarding.destcontrol.FwdMode;

// Ordinal lookup tables for switches over FwdMode and ForwardDestinationType.
public abstract class ForwardDestinationMaps {
    public static final int[] $SwitchMap$com$tcx$sipphone$forwarding$destcontrol$FwdMode;
    public static final int[] $SwitchMap$com$tcx$sipphone$forwarding$destcontrol$ForwardDestinationType;

    static {
        // Each assignment is guarded by a NoSuchFieldError catch, so a constant that is absent at
        // run time leaves its slot at 0 instead of failing class initialisation.
        int[] modeMap = new int[FwdMode.values().length];
        try {
            modeMap[FwdMode.IDX_MY_VOICE_MAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[FwdMode.IDX_SEND_BUSY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[FwdMode.IDX_EXTENSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[FwdMode.IDX_SYSTEM_EXTENSION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[FwdMode.IDX_MY_MOBILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[FwdMode.IDX_EXTERNAL_NUMBER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tcx$sipphone$forwarding$destcontrol$FwdMode = modeMap;

        // Same scheme for destination types; for example AwayInternal maps to 3 and AwayExternal
        // to 6.
        int[] typeMap = new int[ForwardDestinationType.values().length];
        try {
            typeMap[ForwardDestinationType.AvailableNoAnswerInternal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ForwardDestinationType.AvailableBusyOrUnregisteredInternal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ForwardDestinationType.AwayInternal.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ForwardDestinationType.AvailableNoAnswerExternal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ForwardDestinationType.AvailableBusyOrUnregisteredExternal.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ForwardDestinationType.AwayExternal.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tcx$sipphone$forwarding$destcontrol$ForwardDestinationType = typeMap;
    }
}
