/*
 * Switch table from ProfilePreferenceKey to case numbers 1 to 5, indexed by ordinal, covering only
 * the editable keys of the away screen.
 */
package app.forwarding;

/** Switch map of the away screen's editable keys: 1 name, 2 message, 3 and 4 voice mail, 5 push. */
public final class LineStateMapping {
    /**
     * The two forwarding destinations are never assigned, so they stay 0 and fall to a switch's
     * default branch.
     */
    public static final int[] $SwitchMap$app$forwarding$ProfilePreferenceKey = new int[ProfilePreferenceKey.values().length];

    static {
        $SwitchMap$app$forwarding$ProfilePreferenceKey[ProfilePreferenceKey.CustomName.ordinal()] = 1;
        $SwitchMap$app$forwarding$ProfilePreferenceKey[ProfilePreferenceKey.CustomMessage.ordinal()] = 2;
        // Here InternalsVMail is 3 and ExternalsVMail is 4, the reverse of EnumSwitchMap's order.
        // Case numbers from one table do not carry over to the other.
        $SwitchMap$app$forwarding$ProfilePreferenceKey[ProfilePreferenceKey.InternalsVMail.ordinal()] = 3;
        $SwitchMap$app$forwarding$ProfilePreferenceKey[ProfilePreferenceKey.ExternalsVMail.ordinal()] = 4;
        $SwitchMap$app$forwarding$ProfilePreferenceKey[ProfilePreferenceKey.AcceptPush.ordinal()] = 5;
    }

    private LineStateMapping() {
    }
}
