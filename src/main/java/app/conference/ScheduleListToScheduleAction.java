/*
 * Describes navigation from the schedule list to the schedule screen, keeping its arguments in a
 * map keyed by argument name. The constructor fills scheduleId, pin and numbers. getArguments
 * copies the present entries into a Bundle, and both it and getConferenceStateId fall back to 0
 * for conferenceStateId, which the constructor never adds. Equality compares key presence and then
 * each value in turn.
 */
package app.conference;

import android.os.Bundle;

import com.telvafen.sipphone.hms.R;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ScheduleListToScheduleAction implements NavDirections {
    /**
     * The map is public and mutable. The getters for scheduleId and pin assume the constructor's
     * entries are still present.
     */
    public final HashMap values = new HashMap();

    public ScheduleListToScheduleAction(String[] numbers, int scheduleId, String pin) {
        this.values.put("scheduleId", Integer.valueOf(scheduleId));
        // scheduleId is stored before this check, but a null pin throws IllegalArgumentException,
        // so no constructed instance holds a null pin. numbers is stored as given and may be null.
        if (pin != null) {
            this.values.put("pin", pin);
            this.values.put("numbers", numbers);
            return;
        }
        throw new IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("scheduleId")) {
            bundle.putInt("scheduleId", ((Integer) this.values.get("scheduleId")).intValue());
        }
        if (this.values.containsKey("pin")) {
            bundle.putString("pin", (String) this.values.get("pin"));
        }
        if (this.values.containsKey("numbers")) {
            bundle.putStringArray("numbers", (String[]) this.values.get("numbers"));
        }
        // conferenceStateId is always written, as 0 when absent, so the receiving screen always
        // finds the key.
        if (this.values.containsKey("conferenceStateId")) {
            bundle.putInt("conferenceStateId", ((Integer) this.values.get("conferenceStateId")).intValue());
        } else {
            bundle.putInt("conferenceStateId", 0);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_scheduleListFragment_to_scheduleFragment;
    }

    /**
     * Unboxes the stored Integer, which is present for every instance the constructor built.
     */
    public int getScheduleId() {
        return ((Integer) this.values.get("scheduleId")).intValue();
    }

    public String getPin() {
        return (String) this.values.get("pin");
    }

    public String[] getNumbers() {
        return (String[]) this.values.get("numbers");
    }

    public int getConferenceStateId() {
        Object conferenceStateId = this.values.get("conferenceStateId");
        // Mirrors the Bundle default: with no entry the result is 0.
        return conferenceStateId != null ? ((Integer) conferenceStateId).intValue() : 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScheduleListToScheduleAction.class != obj.getClass()) {
            return false;
        }
        ScheduleListToScheduleAction scheduleListToScheduleAction = (ScheduleListToScheduleAction) obj;
        if (this.values.containsKey("scheduleId") != scheduleListToScheduleAction.values.containsKey("scheduleId") || getScheduleId() != scheduleListToScheduleAction.getScheduleId() || this.values.containsKey("pin") != scheduleListToScheduleAction.values.containsKey("pin")) {
            return false;
        }
        if (getPin() == null ? scheduleListToScheduleAction.getPin() != null : !getPin().equals(scheduleListToScheduleAction.getPin())) {
            return false;
        }
        if (this.values.containsKey("numbers") != scheduleListToScheduleAction.values.containsKey("numbers")) {
            return false;
        }
        if (getNumbers() == null ? scheduleListToScheduleAction.getNumbers() != null : !getNumbers().equals(scheduleListToScheduleAction.getNumbers())) {
            return false;
        }
        if (this.values.containsKey("conferenceStateId") != scheduleListToScheduleAction.values.containsKey("conferenceStateId") || getConferenceStateId() != scheduleListToScheduleAction.getConferenceStateId()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds scheduleId, the pin's hash (0 for null), the numbers array's content hash and
        // conferenceStateId with factor 31, then adds a fixed constant; int overflow wraps.
        // Example: scheduleId 1 and pin "1" give (32 * 31 + 49) * 31 = 32271 before the numbers
        // hash is added.
        int scheduleId = (((getScheduleId() + 31) * 31) + (getPin() != null ? getPin().hashCode() : 0)) * 31;
        int i = Arrays.hashCode(getNumbers());
        return ((((scheduleId + i) * 31) + getConferenceStateId()) * 31) + 2131361895;
    }

    public String toString() {
        return "ActionScheduleListFragmentToScheduleFragment(actionId=2131361895){scheduleId=" + getScheduleId() + ", pin=" + getPin() + ", numbers=" + getNumbers() + ", conferenceStateId=" + getConferenceStateId() + "}";
    }
}
