/*
 * Holds the arguments for the navigation action that opens a schedule: a schedule id and pin that
 * the constructor presets to 0 and the empty string, a required array of numbers, and an optional
 * conference state id. getArguments copies them into a new Bundle and writes 0 for the conference
 * state id when the map has no entry. getConferenceStateId applies the same default, so the Bundle
 * and the getter agree.
 */
package app.navargs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telvafen.sipphone.hms.R;

import java.util.Arrays;
import java.util.HashMap;

public final class SwitchToSchedule implements NavDirections {

    /**
     * The constructor puts scheduleId, pin and numbers but not conferenceStateId, so a missing
     * conference entry is the normal case and both readers fall back to 0.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public SwitchToSchedule(@NonNull String[] numbers) {
        // Defaults are stored before the null check; a null array throws out of the constructor,
        // so the map is never handed out without numbers.
        this.arguments.put("scheduleId", 0);
        this.arguments.put("pin", "");
        if (numbers == null) {
            throw new IllegalArgumentException(
                "Argument \"numbers\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("numbers", numbers);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("scheduleId")) {
            int scheduleId = (int) this.arguments.get("scheduleId");
            __outBundle.putInt("scheduleId", scheduleId);
        }
        if (this.arguments.containsKey("pin")) {
            String pin = (String) this.arguments.get("pin");
            __outBundle.putString("pin", pin);
        }
        if (this.arguments.containsKey("numbers")) {
            String[] numbers = (String[]) this.arguments.get("numbers");
            __outBundle.putStringArray("numbers", numbers);
        }
        // Unlike the other keys, a missing conferenceStateId is still written, as 0, so the
        // destination always finds an int there.
        if (this.arguments.containsKey("conferenceStateId")) {
            int conferenceStateId = (int) this.arguments.get("conferenceStateId");
            __outBundle.putInt("conferenceStateId", conferenceStateId);
        } else {
            __outBundle.putInt("conferenceStateId", 0);
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.switchToSchedule;
    }

    @SuppressWarnings("unchecked")
    public int getScheduleId() {
        return (int) arguments.get("scheduleId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPin() {
        return (String) arguments.get("pin");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getNumbers() {
        return (String[]) arguments.get("numbers");
    }

    @SuppressWarnings("unchecked")
    public int getConferenceStateId() {
        // A missing key yields null from the map, which becomes 0 here instead of failing on
        // unboxing.
        Object conferenceStateId = arguments.get("conferenceStateId");
        return conferenceStateId != null ? (int) conferenceStateId : 0;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SwitchToSchedule that = (SwitchToSchedule) object;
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
        if (getNumbers() != null ? !getNumbers().equals(that.getNumbers()) : that.getNumbers() != null) {
            return false;
        }
        // A map without conferenceStateId and one holding 0 return the same getter value but
        // differ on this presence check, so they are not equal.
        if (arguments.containsKey("conferenceStateId")
                != that.arguments.containsKey("conferenceStateId")) {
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
        // Arrays.hashCode hashes the numbers by content and gives 0 for a null array.
        result = 31 * result + Arrays.hashCode(getNumbers());
        // For example, scheduleId 0, pin "", an empty numbers array (hash 1) and no conference id
        // run 1, 31, 961, 29792, 923552 before the action id step.
        result = 31 * result + getConferenceStateId();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "SwitchToSchedule(actionId=" + getActionId() + "){"
            + "scheduleId=" + getScheduleId()
            + ", pin=" + getPin()
            + ", numbers=" + getNumbers()
            + ", conferenceStateId=" + getConferenceStateId()
            + "}";
    }
}
