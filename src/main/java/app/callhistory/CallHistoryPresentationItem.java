/*
 * Display-ready form of one call history entry, built by CallHistoryMapper from a CallHistoryItem
 * and wrapped by CallHistoryListItem for the list. displayName holds the name, voicemail marker
 * and party number, viaDisplayName holds the via party, and callTime holds the start time with the
 * duration. icon holds a drawable resource id chosen from the call direction. Contact channels,
 * capability flags and the quality report are copied through unchanged. equals, hashCode and
 * toString all walk the twenty fields in one order.
 */
package app.callhistory;

import app.core2.ValueUtils;
import app.selection.Identifiable;
import app.util.ConferenceHashing;
import le.Intrinsics;

/**
 * Identifiable through id, the same value CallHistoryListItem reports for its row.
 */
public final class CallHistoryPresentationItem implements Identifiable {

    public final boolean canBeCalled;
    public final boolean editBeforeCall;
    public final boolean canAddToPhonebook;

    public final String mobile;
    public final String smsNumber;
    public final String vmailNumber;
    public final boolean canRequestQuality;
    public final String initials;
    /**
     * A drawable resource id set by the mapper, compared by value in equals.
     */
    public final int icon;
    public final String partyNumber;
    public final String extension;
    public final String bridgeNumber;
    public final String pictureUrl;
    public final int id;
    /**
     * Falls back to partyNumber when the source name was empty and the entry was not voicemail.
     */
    public final String displayName;
    /**
     * The start time, followed by ", " and the duration when the source had one.
     */
    public final String callTime;

    public final String email;
    public final String chatAddress;
    public final QualityReport2 qualityReport;

    /**
     * Empty when the source had no via party name.
     */
    public final String viaDisplayName;

    public CallHistoryPresentationItem(final int id, final String displayName, final String viaDisplayName, final String partyNumber, final String extension, final String bridgeNumber,
            final String callTime, final int icon, final String pictureUrl, final String initials, final String mobile,
            final String email, final String chatAddress,
            final String smsNumber, final String vmailNumber, final boolean canBeCalled,
            final boolean editBeforeCall, final boolean canAddToPhonebook,
            final QualityReport2 qualityReport, final boolean canRequestQuality) {

        // Ten string parameters are checked. partyNumber, mobile and smsNumber are accepted
        // unchecked, and so is qualityReport.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(viaDisplayName, "viaDisplayName");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(bridgeNumber, "bridgeNumber");
        Intrinsics.checkNotNullParameter(callTime, "callTime");
        Intrinsics.checkNotNullParameter(pictureUrl, "pictureUrl");
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(chatAddress, "chatAddress");
        Intrinsics.checkNotNullParameter(vmailNumber, "vmailNumber");

        this.id = id;

        this.displayName = displayName;
        this.viaDisplayName = viaDisplayName;
        this.partyNumber = partyNumber;
        this.extension = extension;
        this.bridgeNumber = bridgeNumber;
        this.callTime = callTime;
        this.icon = icon;
        this.pictureUrl = pictureUrl;
        this.initials = initials;

        this.mobile = mobile;
        this.email = email;
        this.chatAddress = chatAddress;
        this.smsNumber = smsNumber;
        this.vmailNumber = vmailNumber;
        this.canBeCalled = canBeCalled;
        this.editBeforeCall = editBeforeCall;
        this.canAddToPhonebook = canAddToPhonebook;
        this.qualityReport = qualityReport;
        this.canRequestQuality = canRequestQuality;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallHistoryPresentationItem)) {
            return false;
        }
        final CallHistoryPresentationItem other = (CallHistoryPresentationItem) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viaDisplayName, other.viaDisplayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partyNumber, other.partyNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extension, other.extension)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bridgeNumber, other.bridgeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callTime, other.callTime)) {
            return false;
        }
        if (this.icon != other.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, other.pictureUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initials, other.initials)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mobile, other.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatAddress, other.chatAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smsNumber, other.smsNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vmailNumber, other.vmailNumber)) {
            return false;
        }
        if (this.canBeCalled != other.canBeCalled) {
            return false;
        }
        if (this.editBeforeCall != other.editBeforeCall) {
            return false;
        }
        if (this.canAddToPhonebook != other.canAddToPhonebook) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualityReport, other.qualityReport)) {
            return false;
        }
        return this.canRequestQuality == other.canRequestQuality;
    }

    @Override
    public final Comparable getId() {
        return id;
    }

    @Override
    public final int hashCode() {
        int i = this.id;
        final int accumulator = Integer.hashCode(i) * 31;

        i = ConferenceHashing.combineHashString(accumulator, 31, this.displayName);
        i = ConferenceHashing.combineHashString(i, 31, this.viaDisplayName);
        i = ConferenceHashing.combineHashString(i, 31, this.partyNumber);
        i = ConferenceHashing.combineHashString(i, 31, this.extension);
        i = ConferenceHashing.combineHashString(i, 31, this.bridgeNumber);
        i = ConferenceHashing.combineHashString(i, 31, this.callTime);
        // The argument order differs from the string helper: the field value comes first and the
        // running hash second.
        i = ValueUtils.combineHash(this.icon, i, 31);
        i = ConferenceHashing.combineHashString(i, 31, this.pictureUrl);
        i = ConferenceHashing.combineHashString(i, 31, this.initials);

        i = ConferenceHashing.combineHashString(i, 31, this.mobile);
        i = ConferenceHashing.combineHashString(i, 31, this.email);
        i = ConferenceHashing.combineHashString(i, 31, this.chatAddress);
        i = ConferenceHashing.combineHashString(i, 31, this.smsNumber);
        i = ConferenceHashing.combineHashString(i, 31, this.vmailNumber);
        i = ValueUtils.combineHashBool(i, 31, this.canBeCalled);
        i = ValueUtils.combineHashBool(i, 31, this.editBeforeCall);
        i = ValueUtils.combineHashBool(i, 31, this.canAddToPhonebook);
        // A null qualityReport adds 0 before the multiply.
        i = (i + ((this.qualityReport == null) ? 0 : this.qualityReport.hashCode())) * 31;
        // Boolean.hashCode yields 1231 or 1237, added last with no further multiply.
        return Boolean.hashCode(this.canRequestQuality) + i;
    }

    @Override
    public final String toString() {
        return "CallHistoryPresentationItem(id=" + this.id + ", displayName=" + this.displayName + ", viaDisplayName=" + viaDisplayName + ", partyNumber=" + this.partyNumber + ", extension=" + this.extension + ", bridgeNumber=" + this.bridgeNumber + ", callTime=" + this.callTime + ", icon=" + this.icon + ", pictureUrl=" + this.pictureUrl + ", initials=" + this.initials + ", mobile=" + this.mobile + ", email=" + this.email + ", chatAddress=" + this.chatAddress + ", smsNumber=" + this.smsNumber + ", vmailNumber=" + this.vmailNumber + ", canBeCalled=" + this.canBeCalled + ", editBeforeCall=" + this.editBeforeCall + ", canAddToPhonebook=" + this.canAddToPhonebook + ", qualityReport=" + this.qualityReport + ", canRequestQuality=" + this.canRequestQuality + ')';
    }
}
