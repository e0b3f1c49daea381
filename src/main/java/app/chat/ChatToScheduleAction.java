/*
 * Navigation directions from the chat screen to the schedule screen. The constructor fixes
 * scheduleId at 0 and pin at an empty string and requires a non-null numbers array; nothing in
 * this class puts conferenceStateId, so both its getter and the Bundle fall back to 0.
 * getArguments writes each stored value into a Bundle under its key, and equals and hashCode
 * compare or hash the same four values.
 */
package app.chat;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.telvafen.sipphone.hms.R;

import java.util.Arrays;
import java.util.HashMap;

public final class ChatToScheduleAction implements NavDirections {
    public final HashMap arguments;

    public ChatToScheduleAction(String[] strArr) {
        this.arguments = new HashMap();
        // Fixed defaults; no constructor parameter sets scheduleId or pin.
        this.arguments.put("scheduleId", 0);
        this.arguments.put("pin", "");
        // A null array is rejected with IllegalArgumentException before the action exists, so the
        // numbers key is always present after construction.
        if (strArr != null) {
            this.arguments.put("numbers", strArr);
            return;
        }
        throw new IllegalArgumentException("Argument \"numbers\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_chatFragment_to_scheduleFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("scheduleId")) {
            bundle.putInt("scheduleId", ((Integer) this.arguments.get("scheduleId")).intValue());
        }
        if (this.arguments.containsKey("pin")) {
            bundle.putString("pin", (String) this.arguments.get("pin"));
        }
        if (this.arguments.containsKey("numbers")) {
            bundle.putStringArray("numbers", (String[]) this.arguments.get("numbers"));
        }
        // When the key is absent the Bundle still gets conferenceStateId 0, matching what
        // getConferenceStateId returns.
        if (this.arguments.containsKey("conferenceStateId")) {
            bundle.putInt("conferenceStateId", ((Integer) this.arguments.get("conferenceStateId")).intValue());
        } else {
            bundle.putInt("conferenceStateId", 0);
        }
        return bundle;
    }

    public int getConferenceStateId() {
        if (!this.arguments.containsKey("conferenceStateId")) {
            return 0;
        }
        return ((Integer) this.arguments.get("conferenceStateId")).intValue();
    }

    public String[] getNumbers() {
        return (String[]) this.arguments.get("numbers");
    }

    public String getPin() {
        return (String) this.arguments.get("pin");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChatToScheduleAction chatToScheduleAction = (ChatToScheduleAction) obj;
        if (this.arguments.containsKey("scheduleId") != chatToScheduleAction.arguments.containsKey("scheduleId") || getScheduleId() != chatToScheduleAction.getScheduleId() || this.arguments.containsKey("pin") != chatToScheduleAction.arguments.containsKey("pin")) {
            return false;
        }
        if (getPin() == null ? chatToScheduleAction.getPin() != null : !getPin().equals(chatToScheduleAction.getPin())) {
            return false;
        }
        if (this.arguments.containsKey("numbers") != chatToScheduleAction.arguments.containsKey("numbers")) {
            return false;
        }
        if (getNumbers() == null ? chatToScheduleAction.getNumbers() != null : !getNumbers().equals(chatToScheduleAction.getNumbers())) {
            return false;
        }
        if (this.arguments.containsKey("conferenceStateId") != chatToScheduleAction.arguments.containsKey("conferenceStateId") || getConferenceStateId() != chatToScheduleAction.getConferenceStateId()) {
            return false;
        }
        return true;
    }

    public int getScheduleId() {
        // Unboxing relies on the constructor having put scheduleId; an absent key would throw
        // NullPointerException here.
        return ((Integer) this.arguments.get("scheduleId")).intValue();
    }

    @Override
    public int hashCode() {
        // Chains 31-multiplied sums of scheduleId, the pin hash (0 for null), the content hash of
        // numbers from Arrays.hashCode, conferenceStateId and the action id; with the default
        // scheduleId 0 the chain starts at (0 + 31) * 31 = 961.
        int hashCode = (((((getScheduleId() + 31) * 31) + (getPin() != null ? getPin().hashCode() : 0)) * 31) + Arrays.hashCode(getNumbers())) * 31;
        return ((hashCode + getConferenceStateId()) * 31) + R.id.action_chatFragment_to_scheduleFragment;
    }

    @Override
    public String toString() {
        return "ActionChatFragmentToScheduleFragment(actionId=2131361868){scheduleId=" + getScheduleId() + ", pin=" + getPin() + ", numbers=" + getNumbers() + ", conferenceStateId=" + getConferenceStateId() + "}";
    }
}
