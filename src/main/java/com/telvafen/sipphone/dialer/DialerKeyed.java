package com.telvafen.sipphone.dialer;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Integer-setting mappers the minifier merged; the class id picks one. 10: a stored value or,
 * when unset, the default; 11: a stored sample rate, or the hardware one when not positive.
 */
public final class DialerKeyed implements Function {
    public final int value;
    public final int classId;

    public DialerKeyed(int value, int classId) {
        this.value = value;
        this.classId = classId;
    }

    @Override
    public Object apply(Object input) {
        switch (classId) {
            case 10: {
                Optional stored = (Optional) input;
                return stored.isPresent() ? stored.get() : Integer.valueOf(value);
            }
            default: {
                int stored = ((Number) input).intValue();
                return stored > 0 ? stored : value;
            }
        }
    }
}
