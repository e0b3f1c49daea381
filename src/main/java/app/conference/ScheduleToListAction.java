/*
 * Navigation action to the schedule list that keeps its optional activeOnly argument in a map.
 * toBundle always writes activeOnly and falls back to false when the map lacks it. equals requires
 * the exact same class, the same presence of the key and then the same value.
 */
package app.conference;

import android.os.Bundle;

import navigation.NavAction;

import com.telvafen.sipphone.hms.R;

import java.util.HashMap;

public final class ScheduleToListAction implements NavAction {
    public final HashMap arguments;

    public ScheduleToListAction() {
        this.arguments = new HashMap();
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("activeOnly")) {
            bundle.putBoolean("activeOnly", (Boolean) arguments.get("activeOnly"));
        } else {
            bundle.putBoolean("activeOnly", false);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_schedule_to_list;
    }

    public final boolean getActiveOnly() {
        return (Boolean) this.arguments.get("activeOnly");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ScheduleToListAction.class == obj.getClass()) {
            ScheduleToListAction other = (ScheduleToListAction) obj;
            if (this.arguments.containsKey("activeOnly") != other.arguments.containsKey("activeOnly")) {
                return false;
            }
            return getActiveOnly() == other.getActiveOnly();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With activeOnly false the hash is 31 * 31 = 961 plus the constant that toString prints
        // as the action id; true adds 31 more.
        return ((getActiveOnly() ? 1 : 0) + 31) * 31 + 2131361896;
    }

    @Override
    public final String toString() {
        return "ActionScheduleToList(actionId=2131361896){activeOnly=" + getActiveOnly() + "}";
    }
}
