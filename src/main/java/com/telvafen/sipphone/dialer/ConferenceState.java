package com.telvafen.sipphone.dialer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** A dialer request to turn the active call into a conference with these numbers (none: an empty conference). */
public final class ConferenceState implements DialerItem {
    public final List numbers;

    public ConferenceState(List numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        this.numbers = numbers;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ConferenceState && numbers.equals(((ConferenceState) obj).numbers);
    }

    @Override
    public final int hashCode() {
        return numbers.hashCode();
    }

    @Override
    public final String toString() {
        return "ConferenceState(numbers=" + numbers + ")";
    }
}
