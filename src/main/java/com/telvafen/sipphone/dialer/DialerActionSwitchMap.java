/*
 * Holds a lookup table from CallEntry ordinals to the case numbers 1 and 2 used when switching on
 * CallEntry. Slots not set stay 0. A NoSuchFieldError from a missing constant is caught, so the
 * table is still built.
 */
package com.telvafen.sipphone.dialer;

public abstract class DialerActionSwitchMap {
    public static final int[] $SwitchMap$com$tcx$sipphone$dialer$CallEntry;

    static {
        int[] map = new int[CallEntry.values().length];
        try {
            CallEntry callEntry = CallEntry.TempHold;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CallEntry callEntry = CallEntry.TempHold;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$tcx$sipphone$dialer$CallEntry = map;
    }
}
