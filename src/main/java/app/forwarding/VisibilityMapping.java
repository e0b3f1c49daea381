/*
 * Switch table from FwProfileField to case numbers 1 to 10, indexed by ordinal.
 * AvailableFwChangeListener switches on it: cases 5 to 10 edit the builder, and every other value,
 * including the destinations and 0, takes its default branch.
 */
package app.forwarding;

import fwprofile.FwProfileField;

/** Switch map of FwProfileField: 1-4 the destinations (busy internal/external, no answer internal/external), 5 name, 6 message, 7 ring time, 8-10 switches. */
public final class VisibilityMapping {
    /**
     * Sized to all constants. A field not listed below keeps 0.
     */
    public static final int[] $SwitchMap$fwprofile$FwProfileField = new int[FwProfileField.values().length];

    static {
        // Cases 1 to 4 have no branch in AvailableFwChangeListener, so a change to a destination
        // row is accepted as is.
        $SwitchMap$fwprofile$FwProfileField[FwProfileField.BusyInternalsTo.ordinal()] = 1;
        $SwitchMap$fwprofile$FwProfileField[FwProfileField.BusyExternalsTo.ordinal()] = 2;
        $SwitchMap$fwprofile$FwProfileField[FwProfileField.NoAnswerInternalsTo.ordinal()] = 3;
        $SwitchMap$fwprofile$FwProfileField[FwProfileField.NoAnswerExternalsTo.ordinal()] = 4;
        $SwitchMap$fwprofile$FwProfileField[FwProfileField.CustomName.ordinal()] = 5;
        $SwitchMap$fwprofile$FwProfileField[FwProfileField.CustomMessage.ordinal()] = 6;
        // Case 7 trims and parses the ring time and requires it to be above zero. For example, "
        // 15 " is stored as 15, while "0" or "abc" is refused.
        $SwitchMap$fwprofile$FwProfileField[FwProfileField.NoAnswerTimeout.ordinal()] = 7;
        $SwitchMap$fwprofile$FwProfileField[FwProfileField.InternalsVoiceMail.ordinal()] = 8;
        $SwitchMap$fwprofile$FwProfileField[FwProfileField.AcceptPush.ordinal()] = 9;
        $SwitchMap$fwprofile$FwProfileField[FwProfileField.AcceptPushInternal.ordinal()] = 10;
    }

    private VisibilityMapping() {
    }
}
