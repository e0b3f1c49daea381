/*
 * Navigation directions from the dialer to the schedule screen. The constructor sets scheduleId to
 * 0 and pin to empty, and stores the given numbers array. conferenceStateId is optional and reads
 * as 0 when absent. getArguments copies the present keys into a Bundle, and equals, hashCode and
 * toString read through the same getters.
 */
package com.telvafen.sipphone.dialer;

import android.os.Bundle;

import com.telvafen.sipphone.hms.R;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public final class ToNavScheduleArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * numbers is stored by reference with no null check, so later changes to the caller's array show
   * up here.
   */
  public ToNavScheduleArgs(String[] numbers) {
    this.arguments.put("scheduleId", 0);
    this.arguments.put("pin", "");
    this.arguments.put("numbers", numbers);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("scheduleId")) {
      // This is an unboxing cast from the stored Integer; the constructor always sets this key, so
      // the value is present.
      int scheduleId = (int) arguments.get("scheduleId");
      __result.putInt("scheduleId", scheduleId);
    }
    if (arguments.containsKey("pin")) {
      String pin = (String) arguments.get("pin");
      __result.putString("pin", pin);
    }
    if (arguments.containsKey("numbers")) {
      String[] numbers = (String[]) arguments.get("numbers");
      __result.putStringArray("numbers", numbers);
    }
    // The constructor never sets this key, so the Bundle gets 0 unless an entry was put into the
    // map afterwards.
    if (arguments.containsKey("conferenceStateId")) {
      int conferenceStateId = (int) arguments.get("conferenceStateId");
      __result.putInt("conferenceStateId", conferenceStateId);
    } else {
      __result.putInt("conferenceStateId", 0);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_dialerFragment_to_navSchedule;
  }

  @SuppressWarnings("unchecked")
  public int getScheduleId() {
    // Unboxes the stored Integer, so a removed or null entry would throw a NullPointerException.
    return (int) arguments.get("scheduleId");
  }

  @SuppressWarnings("unchecked")
  public String getPin() {
    return (String) arguments.get("pin");
  }

  @SuppressWarnings("unchecked")
  public String[] getNumbers() {
    return (String[]) arguments.get("numbers");
  }

  @SuppressWarnings("unchecked")
  public int getConferenceStateId() {
    // Mirrors the Bundle default, so a missing key reads as 0 here too.
    if (!arguments.containsKey("conferenceStateId")) {
      return 0;
    }
    return (int) arguments.get("conferenceStateId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToNavScheduleArgs that = (ToNavScheduleArgs) object;
    if (arguments.containsKey("scheduleId") != that.arguments.containsKey("scheduleId")) {
      return false;
    }
    if (getScheduleId() != that.getScheduleId()) {
      return false;
    }
    if (arguments.containsKey("pin") != that.arguments.containsKey("pin")) {
      return false;
    }
    if (getPin() != null ? !getPin().equals(that.getPin()) : that.getPin() != null) {
      return false;
    }
    if (arguments.containsKey("numbers") != that.arguments.containsKey("numbers")) {
      return false;
    }
    // Array equals compares references, so only the very same array instance matches.
    if (getNumbers() != null ? !getNumbers().equals(that.getNumbers()) : that.getNumbers() != null) {
      return false;
    }
    if (arguments.containsKey("conferenceStateId") != that.arguments.containsKey("conferenceStateId")) {
      return false;
    }
    if (getConferenceStateId() != that.getConferenceStateId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getScheduleId();
    result = 31 * result + (getPin() != null ? getPin().hashCode() : 0);
    // Arrays.hashCode hashes the elements and gives 0 for a null array.
    result = 31 * result + Arrays.hashCode(getNumbers());
    result = 31 * result + getConferenceStateId();
    // Worked example: with scheduleId 0, pin "", numbers null and conferenceStateId 0, result
    // reaches 923521. Then 31 * 923521 + 2131361885 = 2159991036 overflows int and wraps to
    // -2134976260.
    result = 31 * result + 2131361885;
    return result;
  }

  @Override
  public String toString() {
    return "ActionDialerFragmentToNavSchedule(actionId=2131361885){"
        + "scheduleId=" + getScheduleId()
        + ", pin=" + getPin()
        + ", numbers=" + getNumbers()
        + ", conferenceStateId=" + getConferenceStateId()
        + "}";
  }
}
