/*
 * Describes the navigation action to the schedules list, with one optional flag, activeOnly, that
 * defaults to false. No constructor puts the flag, so unless other code writes the public map,
 * getArguments writes false and isActiveOnly returns false.
 */
package app.navargs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telvafen.sipphone.hms.R;

import java.util.HashMap;

public final class SwitchToSchedules implements NavDirections {

    public final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // When the key is missing, false is written so the destination always finds a boolean.
        if (this.arguments.containsKey("activeOnly")) {
            boolean activeOnly = (boolean) this.arguments.get("activeOnly");
            __outBundle.putBoolean("activeOnly", activeOnly);
        } else {
            __outBundle.putBoolean("activeOnly", false);
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.switchToSchedules;
    }

    @SuppressWarnings("unchecked")
    public boolean isActiveOnly() {
        Object activeOnly = arguments.get("activeOnly");
        // A missing key reads as null, which short-circuits to false before the unboxing cast.
        return activeOnly != null && (boolean) activeOnly;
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
        SwitchToSchedules that = (SwitchToSchedules) object;
        // An instance without the key and one holding false are not equal, although isActiveOnly
        // returns false for both.
        if (arguments.containsKey("activeOnly") != that.arguments.containsKey("activeOnly")) {
            return false;
        }
        if (isActiveOnly() != that.isActiveOnly()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With the default false flag this gives 31 * 1 + 0 = 31 before the action id is added.
        result = 31 * result + (isActiveOnly() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "SwitchToSchedules(actionId=" + getActionId() + "){"
            + "activeOnly=" + isActiveOnly()
            + "}";
    }
}
