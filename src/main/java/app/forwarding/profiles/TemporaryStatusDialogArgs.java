/*
 * Carries the temporary status dialog's single navigation argument, requestKey, stored in a map.
 * StatusDialogConsumer delivers the dialog's applied result under this key. equals, hashCode and
 * toString depend on requestKey alone.
 */
package app.forwarding.profiles;

import android.os.Bundle;

import app.core2.ValueUtils;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class TemporaryStatusDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException when the key is absent or maps to null, so an instance
     * returned from here always holds a non-null requestKey.
     */
    public static TemporaryStatusDialogArgs fromBundle(Bundle bundle) {
        TemporaryStatusDialogArgs temporaryStatusDialogArgs = new TemporaryStatusDialogArgs();
        if (ValueUtils.hasKey(bundle, "requestKey", TemporaryStatusDialogArgs.class)) {
            String string = bundle.getString("requestKey");
            if (string != null) {
                temporaryStatusDialogArgs.arguments.put("requestKey", string);
                return temporaryStatusDialogArgs;
            }
            throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TemporaryStatusDialogArgs temporaryStatusDialogArgs = (TemporaryStatusDialogArgs) obj;
        // Presence is compared first because get returns null both for a missing key and for a key
        // mapped to null.
        if (this.arguments.containsKey("requestKey") != temporaryStatusDialogArgs.arguments.containsKey("requestKey")) {
            return false;
        }
        return getRequestKey() == null ? temporaryStatusDialogArgs.getRequestKey() == null : getRequestKey().equals(temporaryStatusDialogArgs.getRequestKey());
    }

    public String getRequestKey() {
        return (String) this.arguments.get("requestKey");
    }

    @Override
    public int hashCode() {
        // The result is 31 plus the key's hash, or plain 31 when there is no key, which stays
        // consistent with equals.
        return 31 + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TemporaryStatusDialogArgs{requestKey=" + getRequestKey() + "}";
    }
}
