/*
 * Immutable record of one call history entry before display. It holds the parties' numbers and
 * names, the call direction and timing, the contact channels, the capability flags and an optional
 * quality report. CallHistoryMapper reads these records out of a CallHistoryResult and turns each
 * one into a CallHistoryPresentationItem, merging name, voicemail flag, via party and timing into
 * display strings. The constructor checks eight string parameters for null and stores every value
 * as given. equals, hashCode and toString each cover all twenty-three fields in one fixed order.
 */
package app.callhistory;

import app.core2.ValueUtils;
import app.util.ConferenceHashing;
import le.Intrinsics;

/**
 * Every field is public and final, so an instance never changes after construction and callers
 * read fields directly.
 */
public final class CallHistoryItem {
    public final boolean canAddToPhonebook;
    public final boolean canBeCalled;
    public final boolean canRequestQuality;
    public final String chatAddress;
    /**
     * May be null: the mapper then shows startTime alone, and hashCode counts a null duration as
     * 0.
     */
    public final String duration;
    public final String email;
    public final boolean editBeforeCall;
    /**
     * Not carried into CallHistoryPresentationItem as a flag; when true, the mapper appends " ->
     * VM" to the display name instead.
     */
    public final boolean isVoicemail;
    public final String bridgeNumber;
    public final String extension;
    public final int id;
    public final String initials;
    public final String mobile;
    /**
     * Not checked by the constructor, yet the mapper calls concat and length() on it, so it must
     * be non-null before mapping.
     */
    public final String name;
    /**
     * Nullable; equals and hashCode both accept null here.
     */
    public final QualityReport2 qualityReport;
    public final String partyNumber;
    public final String partyViaNumber;
    public final String pictureUrl;
    public final String smsNumber;
    public final String startTime;
    /**
     * The mapper picks the row icon from its ordinal: 1 and 2 get their own icons, 0 and 3 share
     * one, and any other ordinal throws NoWhenBranchMatchedException.
     */
    public final CallDirection type;
    /**
     * When this is empty, the mapper leaves the via line empty and ignores partyViaNumber.
     */
    public final String viaPartyName;
    public final String vmailNumber;

    public CallHistoryItem(
            final int id, String partyNumber, String partyViaNumber, final String extension,
            final String bridgeNumber, final CallDirection type, final String startTime,
            final String duration, final String name, final String initials,
            final String pictureUrl, final String viaPartyName, final String mobile,
            final String email, final String chatAddress, final String smsNumber,
            final String vmailNumber, final boolean isVoicemail, final boolean canBeCalled,
            final boolean editBeforeCall, final boolean canAddToPhonebook,
            final QualityReport2 qualityReport, final boolean canRequestQuality) {
        // Eight of the fifteen string parameters are checked here. partyNumber, partyViaNumber,
        // startTime, duration, name, mobile and smsNumber pass through unchecked, as do type and
        // qualityReport.
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(bridgeNumber, "bridgeNumber");
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(pictureUrl, "pictureUrl");
        Intrinsics.checkNotNullParameter(viaPartyName, "viaPartyName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(chatAddress, "chatAddress");
        Intrinsics.checkNotNullParameter(vmailNumber, "vmailNumber");

        this.id = id;

        this.partyNumber = partyNumber;
        this.partyViaNumber = partyViaNumber;
        this.extension = extension;
        this.bridgeNumber = bridgeNumber;
        this.type = type;
        this.startTime = startTime;
        this.duration = duration;
        this.name = name;
        this.initials = initials;
        this.pictureUrl = pictureUrl;

        this.viaPartyName = viaPartyName;
        this.mobile = mobile;
        this.email = email;
        this.chatAddress = chatAddress;
        this.smsNumber = smsNumber;
        this.vmailNumber = vmailNumber;
        this.isVoicemail = isVoicemail;
        this.canBeCalled = canBeCalled;
        this.editBeforeCall = editBeforeCall;
        this.canAddToPhonebook = canAddToPhonebook;
        this.qualityReport = qualityReport;
        this.canRequestQuality = canRequestQuality;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallHistoryItem)) {
            return false;
        }
        final CallHistoryItem other = (CallHistoryItem) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partyNumber, other.partyNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partyViaNumber, other.partyViaNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extension, other.extension)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bridgeNumber, other.bridgeNumber)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, other.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initials, other.initials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, other.pictureUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.viaPartyName, other.viaPartyName)) {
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
        if (this.isVoicemail != other.isVoicemail) {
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
    public final int hashCode() {
        int i = this.id;
        final int accumulator = Integer.hashCode(i) * 31;

        i = ConferenceHashing.combineHashString(accumulator, 31, this.partyNumber);
        i = ConferenceHashing.combineHashString(i, 31, this.partyViaNumber);
        i = ConferenceHashing.combineHashString(i, 31, this.extension);
        i = ConferenceHashing.combineHashString(i, 31, this.bridgeNumber);
        // type is dereferenced without a null check, so a record built with a null type throws
        // NullPointerException here.
        i = (this.type.hashCode() + i) * 31;
        i = ConferenceHashing.combineHashString(i, 31, this.startTime);
        // A null duration adds 0 before the multiply; for example, a running value of 10 becomes
        // 310.
        i = (i + ((this.duration == null) ? 0 : this.duration.hashCode())) * 31;
        i = ConferenceHashing.combineHashString(i, 31, this.name);
        i = ConferenceHashing.combineHashString(i, 31, this.initials);
        i = ConferenceHashing.combineHashString(i, 31, this.pictureUrl);

        i = ConferenceHashing.combineHashString(i, 31, this.viaPartyName);
        i = ConferenceHashing.combineHashString(i, 31, this.mobile);
        i = ConferenceHashing.combineHashString(i, 31, this.email);
        i = ConferenceHashing.combineHashString(i, 31, this.chatAddress);
        i = ConferenceHashing.combineHashString(i, 31, this.smsNumber);
        i = ConferenceHashing.combineHashString(i, 31, this.vmailNumber);
        i = ValueUtils.combineHashBool(i, 31, this.isVoicemail);
        i = ValueUtils.combineHashBool(i, 31, this.canBeCalled);
        i = ValueUtils.combineHashBool(i, 31, this.editBeforeCall);
        i = ValueUtils.combineHashBool(i, 31, this.canAddToPhonebook);
        i = (i + ((this.qualityReport == null) ? 0 : this.qualityReport.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two values of this last
        // flag change the result by 6.
        return Boolean.hashCode(this.canRequestQuality) + i;
    }

    @Override
    public final String toString() {
        return "CallHistoryItem(id=" + this.id + ", partyNumber=" + this.partyNumber + ", partyViaNumber=" + this.partyViaNumber + ", extension=" + this.extension + ", bridgeNumber=" + this.bridgeNumber + ", type=" + this.type + ", startTime=" + this.startTime + ", duration=" + this.duration + ", name=" + this.name + ", initials=" + this.initials + ", pictureUrl=" + this.pictureUrl + ", viaPartyName=" + this.viaPartyName + ", mobile=" + this.mobile + ", email=" + this.email + ", chatAddress=" + this.chatAddress + ", smsNumber=" + this.smsNumber + ", vmailNumber=" + this.vmailNumber + ", isVoicemail=" + this.isVoicemail + ", canBeCalled=" + this.canBeCalled + ", editBeforeCall=" + this.editBeforeCall + ", canAddToPhonebook=" + this.canAddToPhonebook + ", qualityReport=" + this.qualityReport + ", canRequestQuality=" + this.canRequestQuality + ')';
    }
}
