/*
 * Snapshot of the dialer screen: the typed input, an optional matched name and the extension
 * status. input and extensionStatus must be non-null, name may be null, and all three take part in
 * equality.
 */
package com.telvafen.sipphone.dialer;

import app.util.ConferenceHashing;

import com.telvafen.sipphone.dialer.keypad.ExtensionStatus;

import kotlin.jvm.internal.Intrinsics;

public final class DialerViewState {
    public final String input;
    public final String name;
    public final ExtensionStatus extensionStatus;

    public DialerViewState(String str, String str2, ExtensionStatus extensionStatus2) {
        Intrinsics.checkNotNullParameter(str, "input");
        Intrinsics.checkNotNullParameter(extensionStatus2, "extensionStatus");
        this.input = str;
        // name is not checked, so it may be null. equals uses areEqual, which treats two null
        // names as equal.
        this.name = str2;
        this.extensionStatus = extensionStatus2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialerViewState)) {
            return false;
        }
        DialerViewState dialerViewState = (DialerViewState) obj;
        if (!Intrinsics.areEqual(this.input, dialerViewState.input)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, dialerViewState.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extensionStatus, dialerViewState.extensionStatus)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The input's hash times 31 is combined with name by combineHashWithString, and the
        // extension status hash is added last.
        return this.extensionStatus.hashCode() + ConferenceHashing.combineHashWithString(this.input.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        // The text label is ViewFragmentStateState rather than the class name, so log output for
        // this type shows that label.
        return "ViewFragmentStateState(input=" + this.input + ", name=" + this.name + ", extensionStatus=" + this.extensionStatus + ")";
    }
}
