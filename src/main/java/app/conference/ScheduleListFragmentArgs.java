/*
 * Holds the schedule list screen's navigation argument activeOnly, read from a Bundle with false
 * as the default. Equality and hashing depend only on that flag, so two instances built from
 * bundles with the same value are equal.
 */
package app.conference;

import android.os.Bundle;

import app.core2.ValueUtils;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ScheduleListFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static ScheduleListFragmentArgs fromBundle(Bundle bundle) {
        String str = "activeOnly";
        ScheduleListFragmentArgs scheduleListFragmentArgs = new ScheduleListFragmentArgs();
        // A missing key stores false, so getActiveOnly always has a value after fromBundle.
        if (ValueUtils.hasBundleKey(bundle, str, ScheduleListFragmentArgs.class)) {
            scheduleListFragmentArgs.arguments.put(str, Boolean.valueOf(bundle.getBoolean(str)));
        } else {
            scheduleListFragmentArgs.arguments.put(str, Boolean.FALSE);
        }
        return scheduleListFragmentArgs;
    }

    /**
     * Unboxes the stored entry. An instance not filled by fromBundle has no entry, and then this
     * call throws NullPointerException.
     */
    public boolean getActiveOnly() {
        return ((Boolean) this.arguments.get("activeOnly")).booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScheduleListFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ScheduleListFragmentArgs scheduleListFragmentArgs = (ScheduleListFragmentArgs) obj;
        // Key presence is checked first, so two instances differ when only one of them holds the
        // flag.
        if (this.arguments.containsKey("activeOnly") != scheduleListFragmentArgs.arguments.containsKey("activeOnly") || getActiveOnly() != scheduleListFragmentArgs.getActiveOnly()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Gives 32 when activeOnly is true and 31 when it is false.
        return 31 + (getActiveOnly() ? 1 : 0);
    }

    public String toString() {
        return "ScheduleListFragmentArgs{activeOnly=" + getActiveOnly() + "}";
    }
}
