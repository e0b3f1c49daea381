/*
 * Navigation action from the call history screen to the quality report dialog, carrying a required
 * summary and score as strings. The constructor rejects nulls and fills the public argument map,
 * and getArguments copies whichever keys are present into a Bundle. equals and hashCode compare
 * instances by those two values plus the fixed action id.
 */
package app.callhistory;

import android.os.Bundle;

import com.telvafen.sipphone.hms.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class CallHistoryToQualityReportArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // Unlike the add-contact action, no default is written for a missing key, so the Bundle
        // only holds keys the map contains.
        if (hashMap.containsKey("summary")) {
            bundle.putString("summary", (String) hashMap.get("summary"));
        }
        if (hashMap.containsKey("score")) {
            bundle.putString("score", (String) hashMap.get("score"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_callHistoryFragment_to_qualityReportDialog;
    }

    public final String getScore() {
        return (String) this.arguments.get("score");
    }

    public final String getSummary() {
        return (String) this.arguments.get("summary");
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        if (getSummary() != null) {
            i = getSummary().hashCode();
        } else {
            i = 0;
        }
        if (getScore() != null) {
            i2 = getScore().hashCode();
        } else {
            i2 = 0;
        }
        // Nulls count as 0, and a2.e_2.b mixes both hashes with the action id. After the
        // constructor both values are non-null, unless the public map is changed later.
        return a2.e_2.b((i + 31) * 31, i2, 31, R.id.action_callHistoryFragment_to_qualityReportDialog);
    }

    @Override
    public final String toString() {
        return "ActionCallHistoryFragmentToQualityReportDialog(actionId=2131361862){summary=" + getSummary() + ", score=" + getScore() + "}";
    }

    public CallHistoryToQualityReportArgs(String str, String str2) {
        // Summary is checked first, so when both arguments are null the exception names summary,
        // and no instance is produced in either failing case.
        if (str != null) {
            this.arguments.put("summary", str);
            if (str2 != null) {
                this.arguments.put("score", str2);
                return;
            }
            throw new IllegalArgumentException("Argument \"score\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"summary\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CallHistoryToQualityReportArgs.class != obj.getClass()) {
            return false;
        }
        CallHistoryToQualityReportArgs callHistoryToQualityReportArgs = (CallHistoryToQualityReportArgs) obj;
        HashMap hashMap = this.arguments;
        boolean containsKey = hashMap.containsKey("summary");
        HashMap hashMap2 = callHistoryToQualityReportArgs.arguments;
        // Key presence must match before values are compared, and each value is then compared
        // null-safely in the same order as getArguments writes them.
        if (containsKey != hashMap2.containsKey("summary")) {
            return false;
        }
        if (getSummary() != null) {
            if (!getSummary().equals(callHistoryToQualityReportArgs.getSummary())) {
                return false;
            }
        } else if (callHistoryToQualityReportArgs.getSummary() != null) {
            return false;
        }
        if (hashMap.containsKey("score") != hashMap2.containsKey("score")) {
            return false;
        }
        if (getScore() != null) {
            if (!getScore().equals(callHistoryToQualityReportArgs.getScore())) {
                return false;
            }
        } else if (callHistoryToQualityReportArgs.getScore() != null) {
            return false;
        }
        return true;
    }
}
