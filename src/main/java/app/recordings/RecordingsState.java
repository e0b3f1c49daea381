/*
 * Mutable holder for the loaded recordings list and for whether all history has been fetched,
 * compared by both fields.
 */
package app.recordings;

import java.util.List;

import le.Intrinsics;

public final class RecordingsState {

  public List recordings;

  public boolean allHistoryLoaded;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RecordingsState)) {
      return false;
    }
    RecordingsState recordingsState = (RecordingsState) other;
    if (!Intrinsics.areEqual(this.recordings, recordingsState.recordings)) {
      return false;
    }
    return this.allHistoryLoaded == recordingsState.allHistoryLoaded;
  }

  @Override
  public final int hashCode() {
    // recordings has no initial value and is dereferenced here, so it must be set before hashing,
    // whereas equals handles null.
    return Boolean.hashCode(this.allHistoryLoaded) + this.recordings.hashCode() * 31;
  }

  @Override
  public final String toString() {
    List recordings = this.recordings;
    boolean allHistoryLoaded = this.allHistoryLoaded;
    return "RecordingsState(recordings=" + recordings + ", allHistoryLoaded=" + allHistoryLoaded + ")";
  }
}
