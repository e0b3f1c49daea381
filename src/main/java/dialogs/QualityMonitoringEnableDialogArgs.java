/*
 * Holds one required extension string for the quality-monitoring enable dialog, stored in a map.
 * It can only be built from a Bundle, since there is no toBundle, and it compares and hashes by
 * that single value.
 */
package dialogs;

import android.os.Bundle;

import app.core2.ValueUtils;

import java.util.HashMap;

public final class QualityMonitoringEnableDialogArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments;

    /**
     * An instance from this constructor holds no extension, and getExtension then returns null.
     */
    public QualityMonitoringEnableDialogArgs() {
        HashMap map = new HashMap();
        arguments = map;
    }

    /**
     * Throws IllegalArgumentException when the key check fails or the stored value is null, so
     * every returned instance holds a non-null extension.
     */
    public static QualityMonitoringEnableDialogArgs fromBundle(Bundle bundle) {
        QualityMonitoringEnableDialogArgs __result = new QualityMonitoringEnableDialogArgs();
        Class __clz = QualityMonitoringEnableDialogArgs.class;
        if(!ValueUtils.hasBundleKey(bundle, "extension", __clz)) {
            throw new IllegalArgumentException("Required argument \"extension\" is missing and does not have an android:defaultValue");
        }
        String extension = bundle.getString("extension");
        if(extension == null) {
            throw new IllegalArgumentException("Argument \"extension\" is marked as non-null but was passed a null value.");
        } else {
            __result.arguments.put("extension", extension);
            return __result;
        }
    }

    public String getExtension() {
        return (String)arguments.get("extension");
    }

    /**
     * Equal only when both maps hold the key or both lack it, and the strings match by equals.
     */
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(object == null || getClass() != object.getClass()) {
            return false;
        }
        QualityMonitoringEnableDialogArgs that = (QualityMonitoringEnableDialogArgs) object;
        if(arguments.containsKey("extension") != that.arguments.containsKey("extension")) {
            return false;
        }
        if(getExtension() != null ? !getExtension().equals(that.getExtension()) : that.getExtension() != null) {
            return false;
        }
        return true;
    }

    /**
     * With no extension the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the string's hash
     * code.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getExtension() != null ? getExtension().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "QualityMonitoringEnableDialogArgs{"
            + "extension=" + getExtension()
            + "}";
    }

}
