/*
 * Immutable value holding everything the call notification shows: the keep-alive flag, whether
 * attention is needed, the shown call's data (null when there is no call), registration status,
 * ringtone muting, silent mode and whether a call is in progress. Equality covers all seven
 * fields, so consumers can use equals to tell whether anything visible has changed.
 */
package app.callnotification;

import com.telvafen.sipphone.app.SipServiceController.RegistrationInfo;
import com.telvafen.sipphone.notification.CallNotificationData;

import app.core2.ValueUtils;

import le.Intrinsics;

public final class CallNotificationInfo {
  /**
   * Filled by the combiner with its ringingState, which is true when keep-alive is set, a call
   * exists or registration is enabled.
   */
  public final boolean keepAlive;
  public final boolean attention;
  public final CallNotificationData callData;
  public final RegistrationInfo registrationInfo;
  public final boolean mutedRingtone;
  public final boolean silentMode;
  public final boolean isTalking;

  public CallNotificationInfo(boolean keepAlive, boolean attention, CallNotificationData callNotificationData, RegistrationInfo registrationInfo, boolean mutedRingtone, boolean silentMode, boolean isTalking) {
    this.keepAlive = keepAlive;
    this.attention = attention;
    this.callData = callNotificationData;
    this.registrationInfo = registrationInfo;
    this.mutedRingtone = mutedRingtone;
    this.silentMode = silentMode;
    this.isTalking = isTalking;
  }

  /**
   * Every field takes part, with callData and registrationInfo compared by value and null-tolerant
   * for callData.
   */
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CallNotificationInfo)) return false;
    CallNotificationInfo that = (CallNotificationInfo) other;
    if (this.keepAlive != that.keepAlive) return false;
    if (this.attention != that.attention) return false;
    if (!Intrinsics.areEqual(this.callData, that.callData)) return false;
    if (!Intrinsics.areEqual(this.registrationInfo, that.registrationInfo)) return false;
    if (this.mutedRingtone != that.mutedRingtone) return false;
    if (this.silentMode != that.silentMode) return false;
    return this.isTalking == that.isTalking;
  }

  /**
   * Fields are folded in the same order as equals, multiplying by 31 between steps; a null
   * callData adds 0, while registrationInfo is hashed directly and so must be non-null, which the
   * combiner always ensures.
   */
  public int hashCode() {
    int result = Boolean.hashCode(this.keepAlive) * 31;
    result = ValueUtils.combineHashBool(result, 31, this.attention);
    result = (result + (this.callData == null ? 0 : this.callData.hashCode())) * 31;
    result = ValueUtils.combineHashBool((result + this.registrationInfo.hashCode()) * 31, 31, this.mutedRingtone);
    result = ValueUtils.combineHashBool(result, 31, this.silentMode);
    return result + Boolean.hashCode(this.isTalking);
  }

  @Override
  public String toString() {
    return new StringBuilder("CallNotificationInfo(keepAlive=").append(keepAlive).append(", attention=").append(attention).append(", callData=").append(callData).append(", registrationInfo=").append(registrationInfo).append(", mutedRingtone=").append(mutedRingtone).append(", silentMode=").append(silentMode).append(", isTalking=").append(isTalking).append(")").toString();
  }
}
