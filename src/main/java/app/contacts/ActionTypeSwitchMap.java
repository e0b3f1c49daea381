/*
 * Holds a table indexed by ActionType ordinal and sized to that enum: slot 1 maps to case 1, slot
 * 4 to case 2, and every other slot stays 0.
 */
package app.contacts;

import com.telvafen.myphone.proto.ActionType;

public abstract class ActionTypeSwitchMap {

    public static final int[] $SwitchMap$com$tcx$myphone$proto$ActionType;

    static {
        int[] iArr = new int[ActionType.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$tcx$myphone$proto$ActionType = iArr;
    }
}
