/*
 * Immutable participant of a recording, with equals, hashCode and toString over all seven fields.
 * RecordingsService.toRecordings fills number from the caller id or the DN, puts the DN into
 * extension or bridgeNumber depending on the participant type, and always passes an empty
 * contactImage.
 */
package app.recordings;

import app.text.StringUtils;

import app.util.ConferenceHashing;

import le.Intrinsics;

public final class RecordingParticipant2 {

  public final String number;

  /**
   * Holds the DN for extension participants and an empty string otherwise when built by
   * RecordingsService.
   */
  public final String extension;

  /**
   * Holds the DN for external-line participants and an empty string otherwise when built by
   * RecordingsService.
   */
  public final String bridgeNumber;

  public final String name;

  /**
   * The first character of the name upper-cased, or empty for an empty name; for example, sales
   * gives S.
   */
  public final String initials;

  public final String contactImage;

  /**
   * True only for extension participants when built by RecordingsService.
   */
  public final boolean hasStatus;

  public RecordingParticipant2(String number, String extension, String bridgeNumber, String name, String initials, String contactImage, boolean hasStatus) {
    Intrinsics.checkNotNullParameter(contactImage, "contactImage");
    this.number = number;
    this.extension = extension;
    this.bridgeNumber = bridgeNumber;
    this.name = name;
    this.initials = initials;
    this.contactImage = contactImage;
    this.hasStatus = hasStatus;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RecordingParticipant2)) {
      return false;
    }
    RecordingParticipant2 recordingParticipant = (RecordingParticipant2) other;
    if (!Intrinsics.areEqual(this.number, recordingParticipant.number)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.extension, recordingParticipant.extension)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.bridgeNumber, recordingParticipant.bridgeNumber)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, recordingParticipant.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.initials, recordingParticipant.initials)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contactImage, recordingParticipant.contactImage)) {
      return false;
    }
    return this.hasStatus == recordingParticipant.hasStatus;
  }

  @Override
  public final int hashCode() {
    // number is dereferenced without a null check, unlike extension, bridgeNumber and name, which
    // hash as 0 when null, so number must be non-null for hashing.
    int hashCode = this.number.hashCode() * 31;
    String extension = this.extension;
    int hashCode2 = (hashCode + (extension == null ? 0 : extension.hashCode())) * 31;
    String bridgeNumber = this.bridgeNumber;
    int hashCode3 = (hashCode2 + (bridgeNumber == null ? 0 : bridgeNumber.hashCode())) * 31;
    String name = this.name;
    return Boolean.hashCode(this.hasStatus) + ConferenceHashing.combineHashString(ConferenceHashing.combineHashString((hashCode3 + (name == null ? 0 : name.hashCode())) * 31, 31, this.initials), 31, this.contactImage);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("RecordingParticipant(number=");
    sb.append(this.number);
    sb.append(", extension=");
    sb.append(this.extension);
    sb.append(", bridgeNumber=");
    sb.append(this.bridgeNumber);
    sb.append(", name=");
    sb.append(this.name);
    sb.append(", initials=");
    sb.append(this.initials);
    sb.append(", contactImage=");
    sb.append(this.contactImage);
    sb.append(", hasStatus=");
    return StringUtils.appendBoolAndString(")", sb, this.hasStatus);
  }
}
