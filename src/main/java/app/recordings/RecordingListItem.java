/*
 * List row that wraps a Recording together with the icon for its status; its selection id is the
 * recording's id, while equality also includes the icon.
 */
package app.recordings;

import com.telvafen.sipphone.util.images.DrawableEntityLite;

import app.selection.IdentifiableItem;

import le.Intrinsics;

public final class RecordingListItem implements IdentifiableItem {

  public final Recording recording;

  public final DrawableEntityLite statusIcon;

  public RecordingListItem(Recording rec, DrawableEntityLite statusIcon) {
    Intrinsics.checkNotNullParameter(statusIcon, "statusIcon");
    this.recording = rec;
    this.statusIcon = statusIcon;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RecordingListItem)) {
      return false;
    }
    RecordingListItem recordingListItem = (RecordingListItem) other;
    if (!Intrinsics.areEqual(this.recording, recordingListItem.recording)) {
      return false;
    }
    return Intrinsics.areEqual(this.statusIcon, recordingListItem.statusIcon);
  }

  @Override
  public final Comparable getId() {
    return Integer.valueOf(this.recording.id);
  }

  @Override
  public final int hashCode() {
    return this.statusIcon.hashCode() + (this.recording.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "RecordingListItem(rec=" + this.recording + ", statusIcon=" + this.statusIcon + ")";
  }
}
