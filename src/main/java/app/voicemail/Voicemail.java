/*
 * Immutable value that describes one voicemail: caller details, contact extension and bridge
 * number for presence, duration and receive time, the new flag, and file and transcription data.
 * equals, hashCode and toString all cover the same twelve fields. Two instances with the same
 * content therefore compare equal and print alike.
 */
package app.voicemail;

import app.core2.ValueUtils;

import java.time.Duration;
import java.time.ZonedDateTime;

import a2.StringUtils;

import le.Intrinsics;

import app.util.ConferenceHashing;

public final class Voicemail {
    public final String callerId;
    public final String callerImageUri;
    public final String callerInitials;
    public final String callerName;
    public final String contactBridgeNumber;
    /**
     * An empty string means there is no known extension. VoicemailListMapper calls length() on
     * this field, so it must not be null when a list is mapped.
     */
    public final String contactExtension;
    public final Duration duration;
    public final String filename;
    /**
     * Server message id. The heard, download and delete requests in VoicemailRepositoryImpl send
     * this value, and VoicemailListItem uses it as its selection id.
     */
    public final int id;
    public final boolean isNew;
    public final ZonedDateTime receivedAt;
    public final String transcription;

    /**
     * Only callerName, receivedAt and callerImageUri are null-checked; the other references are
     * stored as given.
     */
    public Voicemail(int id, String callerName, String callerId, Duration duration, ZonedDateTime receivedAt,
                     boolean isNew, String filename, String transcription, String callerImageUri,
                     String callerInitials, String contactExtension, String contactBridgeNumber) {
        Intrinsics.checkNotNullParameter(callerName, "callerName");
        Intrinsics.checkNotNullParameter(receivedAt, "receivedAt");
        Intrinsics.checkNotNullParameter(callerImageUri, "callerImageUri");
        this.id = id;
        this.callerName = callerName;
        this.callerId = callerId;
        this.duration = duration;
        this.receivedAt = receivedAt;
        this.isNew = isNew;
        this.filename = filename;
        this.transcription = transcription;
        this.callerImageUri = callerImageUri;
        this.callerInitials = callerInitials;
        this.contactExtension = contactExtension;
        this.contactBridgeNumber = contactBridgeNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Voicemail)) {
            return false;
        } else {
            Voicemail voicemail = (Voicemail) other;
            // The int id is compared first, so two different voicemails usually return false
            // before any object field is compared.
            if (this.id != voicemail.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.callerName, voicemail.callerName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.callerId, voicemail.callerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.duration, voicemail.duration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receivedAt, voicemail.receivedAt)) {
                return false;
            } else if (this.isNew != voicemail.isNew) {
                return false;
            } else if (!Intrinsics.areEqual(this.filename, voicemail.filename)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transcription, voicemail.transcription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.callerImageUri, voicemail.callerImageUri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.callerInitials, voicemail.callerInitials)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contactExtension, voicemail.contactExtension)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.contactBridgeNumber, voicemail.contactBridgeNumber);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The running hash starts as Integer.hashCode(id) * 31, for example 7 * 31 = 217 for id 7.
        // ConferenceHashing.addHash then folds in callerName and callerId.
        int nameHash = ConferenceHashing.addHash(ConferenceHashing.addHash(Integer.hashCode(this.id) * 31, 31, this.callerName), 31, this.callerId);
        // duration.hashCode() is called directly, so hashCode needs a non-null duration.
        int durationHash = (this.duration.hashCode() + nameHash) * 31;
        // ValueUtils.addHash folds in isNew. Then filename, transcription, callerImageUri,
        // callerInitials and contactExtension go through ConferenceHashing.addHash in that order.
        int restHash = ConferenceHashing.addHash(ConferenceHashing.addHash(ConferenceHashing.addHash(ConferenceHashing.addHash(ConferenceHashing.addHash(
                ValueUtils.addHash((this.receivedAt.hashCode() + durationHash) * 31, 31, this.isNew), 31, this.filename), 31,
                this.transcription), 31, this.callerImageUri), 31, this.callerInitials), 31, this.contactExtension);
        // contactBridgeNumber is added last with no further multiply, and its hashCode is also
        // called directly, so it must be non-null here.
        return this.contactBridgeNumber.hashCode() + restHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Voicemail(id=");
        // Output reads like "Voicemail(id=7, callerName=..., ...". The last field value and the
        // closing parenthesis are handed to StringUtils.appendAndBuild.
        return StringUtils.appendAndBuild(builder
                .append(this.id)
                .append(", callerName=")
                .append(this.callerName)
                .append(", callerId=")
                .append(this.callerId)
                .append(", duration=")
                .append(this.duration)
                .append(", receivedAt=")
                .append(this.receivedAt)
                .append(", isNew=")
                .append(this.isNew)
                .append(", filename=")
                .append(this.filename)
                .append(", transcription=")
                .append(this.transcription)
                .append(", callerImageUri=")
                .append(this.callerImageUri)
                .append(", callerInitials=")
                .append(this.callerInitials)
                .append(", contactExtension=")
                .append(this.contactExtension)
                .append(", contactBridgeNumber="), this.contactBridgeNumber, ")");
    }
}
