/*
 * One row of the voicemail list: a voicemail plus the status icon shown for it. Equality covers
 * both parts, so an icon change produces an unequal item. getId returns only the voicemail id, so
 * the selection id stays the same across such changes.
 */
package app.voicemail;

import com.telvafen.sipphone.util.images.DrawableEntityLite;

import app.selection.IdentifiableItem;

import le.Intrinsics;

public final class VoicemailListItem implements IdentifiableItem {
    public final DrawableEntityLite statusIcon;
    public final Voicemail voicemail;

    public VoicemailListItem(Voicemail voicemail, DrawableEntityLite statusIcon) {
        Intrinsics.checkNotNullParameter(statusIcon, "statusIcon");
        this.voicemail = voicemail;
        this.statusIcon = statusIcon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VoicemailListItem)) return false;
        VoicemailListItem item = (VoicemailListItem) other;
        if (!Intrinsics.areEqual(this.voicemail, item.voicemail)) return false;
        return Intrinsics.areEqual(this.statusIcon, item.statusIcon);
    }

    @Override
    public final Comparable getId() {
        // The int id is boxed to an Integer to meet the Comparable return type.
        return this.voicemail.id;
    }

    @Override
    public final int hashCode() {
        // For example, a voicemail hash of 10 and an icon hash of 3 give 10 * 31 + 3 = 313.
        return this.statusIcon.hashCode() + this.voicemail.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "VoicemailListItem(vm=" + this.voicemail + ", statusIcon=" + this.statusIcon + ")";
    }
}
