/*
 * Immutable value holder that pairs an audio-route item list with a flag telling whether the
 * dialog should close. equals, hashCode and toString are all built from both fields.
 */
package com.telvafen.sipphone.dialer;

import java.util.ArrayList;

public final class AudioRouteDialogState {

    public final ArrayList items;
    public final boolean closeDialog;

    public AudioRouteDialogState(ArrayList items, boolean closeDialog) {
        this.items = items;
        this.closeDialog = closeDialog;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioRouteDialogState)) {
            return false;
        }
        AudioRouteDialogState audioRouteDialogState = (AudioRouteDialogState) obj;
        if (!this.items.equals(audioRouteDialogState.items) || this.closeDialog != audioRouteDialogState.closeDialog) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as the items hash times 31 plus the boolean hash, so states that are
        // equal under equals hash the same. items must not be null here or in equals.
        return Boolean.hashCode(this.closeDialog) + (this.items.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AudioRouteDialogState(items=");
        sb2.append(this.items);
        sb2.append(", closeDialog=");
        return text.StringUtils.appendAndClose(")", sb2, this.closeDialog);
    }
}
