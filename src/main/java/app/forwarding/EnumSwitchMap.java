/*
 * Switch table from ProfilePreferenceKey to case numbers, indexed by ordinal. A switch can then
 * jump on the number without depending on the enum's declaration order.
 */
package app.forwarding;

/** Switch map of the away screen's keys: 1 and 2 the destinations, 3 name, 4 message, 5-7 switches. */
public final class EnumSwitchMap {
    /**
     * Sized to cover every constant. A key that is not assigned below keeps 0, which a switch
     * sends to its default branch.
     */
    public static final int[] $SwitchMap$app$forwarding$FwPreferenceKey = new int[ProfilePreferenceKey.values().length];

    static {
        $SwitchMap$app$forwarding$FwPreferenceKey[ProfilePreferenceKey.InternalsForwardTo.ordinal()] = 1;
        $SwitchMap$app$forwarding$FwPreferenceKey[ProfilePreferenceKey.ExternalsForwardTo.ordinal()] = 2;
        $SwitchMap$app$forwarding$FwPreferenceKey[ProfilePreferenceKey.CustomName.ordinal()] = 3;
        $SwitchMap$app$forwarding$FwPreferenceKey[ProfilePreferenceKey.CustomMessage.ordinal()] = 4;
        // ExternalsVMail is numbered 5 before InternalsVMail's 6, which is the reverse of their
        // declaration order. The numbers follow this table, not the enum.
        $SwitchMap$app$forwarding$FwPreferenceKey[ProfilePreferenceKey.ExternalsVMail.ordinal()] = 5;
        $SwitchMap$app$forwarding$FwPreferenceKey[ProfilePreferenceKey.InternalsVMail.ordinal()] = 6;
        $SwitchMap$app$forwarding$FwPreferenceKey[ProfilePreferenceKey.AcceptPush.ordinal()] = 7;
    }

    private EnumSwitchMap() {
    }
}
