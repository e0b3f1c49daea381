/*
 * Reads the four arguments from a Bundle into one map, filling each missing key with its default.
 * The typed getters cast values out of that map, and toBundle writes them back under the same
 * keys. equals and hashCode use all four, comparing numbers by array contents.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

// Navigation arguments of scheduleFragment: an existing schedule (id and PIN), or a conference in
// progress (its state id) with the numbers to invite. Every argument has a default.
public final class ScheduleArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ScheduleArgs fromBundle(Bundle bundle) {
        ScheduleArgs args = new ScheduleArgs();
        // Lets the bundle unparcel its values with this app's class loader.
        bundle.setClassLoader(ScheduleArgs.class.getClassLoader());
        // A bundle without scheduleId gives 0; conferenceStateId gets the same default.
        args.arguments.put("scheduleId", bundle.containsKey("scheduleId") ? bundle.getInt("scheduleId") : 0);
        if (bundle.containsKey("pin")) {
            String pin = bundle.getString("pin");
            // A present key with a null value is rejected, and an absent key becomes the empty
            // string, so getPin on a fromBundle result never returns null.
            if (pin == null) {
                throw new IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("pin", pin);
        } else {
            args.arguments.put("pin", "");
        }
        args.arguments.put("conferenceStateId", bundle.containsKey("conferenceStateId") ? bundle.getInt("conferenceStateId") : 0);
        // numbers alone stays null when missing; Arrays.equals, hashCode and toString all accept
        // null.
        args.arguments.put("numbers", bundle.containsKey("numbers") ? bundle.getStringArray("numbers") : null);
        return args;
    }

    public int getScheduleId() {
        // On an instance made with new ScheduleArgs() and no entries, unboxing null here throws
        // NullPointerException.
        return (Integer) arguments.get("scheduleId");
    }

    public String getPin() {
        return (String) arguments.get("pin");
    }

    public int getConferenceId() {
        return (Integer) arguments.get("conferenceStateId");
    }

    public String[] getNumbers() {
        return (String[]) arguments.get("numbers");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("scheduleId", getScheduleId());
        bundle.putString("pin", getPin());
        bundle.putInt("conferenceStateId", getConferenceId());
        bundle.putStringArray("numbers", getNumbers());
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ScheduleArgs that = (ScheduleArgs) object;
        return getScheduleId() == that.getScheduleId() && getPin().equals(that.getPin())
                && getConferenceId() == that.getConferenceId() && Arrays.equals(getNumbers(), that.getNumbers());
    }

    @Override
    public int hashCode() {
        // Example: scheduleId 2, pin "", conferenceStateId 0 and numbers null give 33, then 1023,
        // then 31713, then 983103.
        int result = 31 + getScheduleId();
        result = result * 31 + getPin().hashCode();
        result = result * 31 + getConferenceId();
        return result * 31 + Arrays.hashCode(getNumbers());
    }

    @Override
    public String toString() {
        return "ScheduleArgs{scheduleId=" + getScheduleId() + ", pin=" + getPin() + ", conferenceStateId="
                + getConferenceId() + ", numbers=" + Arrays.toString(getNumbers()) + "}";
    }
}
