/*
 * Immutable snapshot of one call as seen by the notification logic: its call data, current state,
 * optional established time, ringtone muting and whether outgoing video has started. Info and
 * state must be non-null; the constructor rejects null for either.
 */
package app.callnotification;

import app.call.CallData;

import app.calls.CallState2;

import app.core2.ValueUtils;

import le.Intrinsics;

public final class CallStateData {
  public final CallData info;
  public final CallState2 state;
  /**
   * Null when the call has no established time; the combiner then passes null milliseconds into
   * the notification data.
   */
  public final timezone.AccessTokenExpiry establishedTime;
  public final boolean mutedRingtone;
  public final boolean videoOutStarted;

  public CallStateData(CallData info, CallState2 state, timezone.AccessTokenExpiry establishedTime, boolean mutedRingtone, boolean videoOutStarted) {
    Intrinsics.checkNotNullParameter(info, "info");
    Intrinsics.checkNotNullParameter(state, "state");
    this.info = info;
    this.state = state;
    this.establishedTime = establishedTime;
    this.mutedRingtone = mutedRingtone;
    this.videoOutStarted = videoOutStarted;
  }

  /**
   * Two snapshots are equal only when all five fields match, with info and establishedTime
   * compared by value.
   */
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CallStateData)) return false;
    CallStateData that = (CallStateData) other;
    if (!Intrinsics.areEqual(this.info, that.info)) return false;
    if (this.state != that.state) return false;
    if (!Intrinsics.areEqual(this.establishedTime, that.establishedTime)) return false;
    if (this.mutedRingtone != that.mutedRingtone) return false;
    return this.videoOutStarted == that.videoOutStarted;
  }

  /**
   * Combines the fields in equals order with a multiplier of 31; a null establishedTime adds 0,
   * otherwise the hash of its wrapped instant is used.
   */
  public int hashCode() {
    int result = this.info.hashCode() * 31;
    result = (result + this.state.hashCode()) * 31;
    result = (result + (this.establishedTime == null ? 0 : this.establishedTime.instant.hashCode())) * 31;
    result = ValueUtils.combineHashBool(result, 31, this.mutedRingtone);
    return result + Boolean.hashCode(this.videoOutStarted);
  }

  @Override
  public String toString() {
    return new StringBuilder("CallStateData(info=").append(this.info).append(", state=").append(this.state).append(", establishedTime=").append(this.establishedTime).append(", mutedRingtone=").append(this.mutedRingtone).append(", videoOutStarted=").append(this.videoOutStarted).append(")").toString();
  }
}
