/*
 * Navigation arguments for a quality report dialog: two required strings, summary and score, kept
 * in a HashMap keyed by argument name. fromBundle is the only shown code that fills the map. It
 * throws IllegalArgumentException when either key is missing or holds null. The getters, equals,
 * hashCode and toString all read the map, so an instance made with the no-argument constructor
 * reports both values as null.
 */
package app.callhistory;

import android.os.Bundle;

import app.core2.ValueUtils;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class QualityReportDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static QualityReportDialogArgs fromBundle(Bundle bundle) {
        QualityReportDialogArgs qualityReportDialogArgs = new QualityReportDialogArgs();
        // summary is checked first, so a bundle lacking both keys reports summary as missing.
        // summary's presence goes through ValueUtils.hasBundleKey, while score uses plain
        // containsKey.
        if (ValueUtils.hasBundleKey(bundle, "summary", QualityReportDialogArgs.class)) {
            String string = bundle.getString("summary");
            // A key present with a null value fails with its own message, distinct from a missing
            // key.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"summary\" is marked as non-null but was passed a null value.");
            }
            qualityReportDialogArgs.arguments.put("summary", string);
            if (bundle.containsKey("score")) {
                String string2 = bundle.getString("score");
                if (string2 == null) {
                    throw new IllegalArgumentException("Argument \"score\" is marked as non-null but was passed a null value.");
                }
                qualityReportDialogArgs.arguments.put("score", string2);
                return qualityReportDialogArgs;
            }
            throw new IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"summary\" is missing and does not have an android:defaultValue");
    }

    public final String getScore() {
        return (String) this.arguments.get("score");
    }

    public final String getSummary() {
        return (String) this.arguments.get("summary");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QualityReportDialogArgs qualityReportDialogArgs = (QualityReportDialogArgs) obj;
        // For each key, both sides must agree on whether it is present; the values are then
        // compared, with null on both sides counting as equal.
        if (this.arguments.containsKey("summary") != qualityReportDialogArgs.arguments.containsKey("summary")) {
            return false;
        }
        if (getSummary() != null ? !getSummary().equals(qualityReportDialogArgs.getSummary()) : qualityReportDialogArgs.getSummary() != null) {
            return false;
        }
        if (this.arguments.containsKey("score") != qualityReportDialogArgs.arguments.containsKey("score")) {
            return false;
        }
        if (getScore() == null) {
            if (qualityReportDialogArgs.getScore() == null) {
                return true;
            }
        } else if (getScore().equals(qualityReportDialogArgs.getScore())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // With both values null, the result is (0 + 31) * 31 + 0 = 961.
        return (((getSummary() != null ? getSummary().hashCode() : 0) + 31) * 31) + (getScore() != null ? getScore().hashCode() : 0);
    }

    public final String toString() {
        return "QualityReportDialogArgs{summary=" + getSummary() + ", score=" + getScore() + "}";
    }
}
