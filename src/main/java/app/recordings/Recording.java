/*
 * Immutable value for one call recording as built by RecordingsService.toRecordings: the id, start
 * time, duration, transcript, delete and archive flags, and the participant list, with equals,
 * hashCode and toString over all seven fields.
 */
package app.recordings;

import app.core2.ValueUtils;

import app.util.ConferenceHashing;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.List;

import le.Intrinsics;

public final class Recording {

  public final int id;
  public final ZonedDateTime startTime;
  /**
   * Nullable: the constructor does not check it, and equals and hashCode both handle null.
   */
  public final Duration duration;
  /**
   * Not null-checked; equals compares it with a null-safe comparison.
   */
  public final String transcript;

  public final boolean canDelete;
  public final boolean isArchived;

  /**
   * Holds RecordingParticipant2 items when built by RecordingsService; it is compared with
   * List.equals, so the same participants in a different order make two recordings unequal.
   */
  public final List participants;

  public Recording(int id, ZonedDateTime startTime, Duration duration, String transcript, boolean canDelete, boolean isArchived, List participants) {
    // Only startTime and participants are required, and hashCode dereferences both without a null
    // check.
    Intrinsics.checkNotNullParameter(startTime, "startTime");
    Intrinsics.checkNotNullParameter(participants, "participants");
    this.id = id;
    this.startTime = startTime;
    this.duration = duration;
    this.transcript = transcript;
    this.canDelete = canDelete;
    this.isArchived = isArchived;
    this.participants = participants;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Recording)) {
      return false;
    }
    Recording recording = (Recording) other;
    // Fields are compared in declaration order, and the first mismatch returns false.
    if (this.id != recording.id) {
      return false;
    }
    if (!Intrinsics.areEqual(this.startTime, recording.startTime)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.duration, recording.duration)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.transcript, recording.transcript)) {
      return false;
    }
    if (this.canDelete != recording.canDelete) {
      return false;
    }
    if (this.isArchived != recording.isArchived) {
      return false;
    }
    return Intrinsics.areEqual(this.participants, recording.participants);
  }

  @Override
  public final int hashCode() {
    // duration may be null; a null duration hashes as 0, consistent with equals.
    return this.participants.hashCode() + ValueUtils.combineHashBool(ValueUtils.combineHashBool(ConferenceHashing.combineHashString(((this.duration == null ? 0 : this.duration.hashCode()) + ((this.startTime.hashCode() + (Integer.hashCode(this.id) * 31)) * 31)) * 31, 31, this.transcript), 31, this.canDelete), 31, this.isArchived);
  }

  @Override
  public final String toString() {
    // Example output: Recording(id=7, startTime=..., duration=PT1M30S, transcript=null,
    // canDelete=true, isArchived=false, participants=[...]), where a 90-second Duration prints as
    // PT1M30S.
    int id = this.id;
    ZonedDateTime startTime = this.startTime;
    Duration duration = this.duration;
    String transcript = this.transcript;
    boolean canDelete = this.canDelete;
    boolean isArchived = this.isArchived;
    List participants = this.participants;
    StringBuilder sb = new StringBuilder("Recording(id=");
    sb.append(id);
    sb.append(", startTime=");
    sb.append(startTime);
    sb.append(", duration=");
    sb.append(duration);
    sb.append(", transcript=");
    sb.append(transcript);
    sb.append(", canDelete=");
    sb.append(canDelete).append(", isArchived=").append(isArchived).append(", participants=");
    sb.append(participants);
    sb.append(")");
    return sb.toString();
  }
}
