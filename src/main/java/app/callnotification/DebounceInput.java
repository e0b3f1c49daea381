/*
 * Pairs a notification snapshot with whether the first call is ringing and how many
 * non-disconnected calls exist. The delay function compares consecutive instances to decide
 * whether to hold back an update.
 */
package app.callnotification;

import app.core2.ValueUtils;

import le.Intrinsics;

public final class DebounceInput {
  public final CallNotificationInfo info;
  public final boolean isRinging;
  /**
   * Counts calls after disconnected ones were filtered out.
   */
  public final int callsNumber;

  public DebounceInput(CallNotificationInfo info, boolean isRinging, int callsNumber) {
    this.info = info;
    this.isRinging = isRinging;
    this.callsNumber = callsNumber;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DebounceInput)) return false;
    DebounceInput that = (DebounceInput) other;
    if (!Intrinsics.areEqual(this.info, that.info)) return false;
    if (this.isRinging != that.isRinging) return false;
    return this.callsNumber == that.callsNumber;
  }

  /**
   * Mixes info, isRinging and callsNumber in equals order, so info must not be null.
   */
  public int hashCode() {
    int result = this.info.hashCode() * 31;
    result = ValueUtils.combineHashBool(result, 31, this.isRinging);
    return result + Integer.hashCode(this.callsNumber);
  }

  @Override
  public String toString() {
    return new StringBuilder("DebounceInput(info=").append(this.info).append(", isRinging=").append(this.isRinging).append(", callsNumber=").append(this.callsNumber).append(")").toString();
  }
}
