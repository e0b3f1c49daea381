/*
 * Navigation argument holder for the wizard permissions screen. fromBundle checks and copies the
 * required, non-null userName string from a Bundle into the values map, and getUserName reads it
 * back. equals, hashCode and toString are all built from that one entry.
 */
package app.fragments;

import android.os.Bundle;

import app.core2.ValueUtils;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class WizardPermissionsFragmentArgs
implements NavArgs {
    public final HashMap values = new HashMap();

    public static WizardPermissionsFragmentArgs fromBundle(Bundle bundle) {
        WizardPermissionsFragmentArgs wizardPermissionsFragmentArgs = new WizardPermissionsFragmentArgs();
        // The key's absence is checked before the value is read, so a missing argument and an
        // explicit null value fail with different messages.
        if (!ValueUtils.hasBundleKey((Bundle)bundle, (String)"userName", (Class)WizardPermissionsFragmentArgs.class)) {
            throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("userName");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
        }
        // Only a checked non-null string is stored, so an instance built here always returns a
        // non-null userName; an instance made with the plain constructor has an empty map and
        // returns null.
        wizardPermissionsFragmentArgs.values.put((Object)"userName", (Object)string2);
        return wizardPermissionsFragmentArgs;
    }

    public final String getUserName() {
        return (String)this.values.get((Object)"userName");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || WizardPermissionsFragmentArgs.class != object.getClass()) {
            return false;
        }
        WizardPermissionsFragmentArgs wizardPermissionsFragmentArgs = (WizardPermissionsFragmentArgs)object;
        // Key presence is compared first, so an empty instance never equals one that holds an
        // entry.
        if (this.values.containsKey((Object)"userName") != wizardPermissionsFragmentArgs.values.containsKey((Object)"userName")) {
            return false;
        }
        return this.getUserName() == null ? wizardPermissionsFragmentArgs.getUserName() == null : this.getUserName().equals((Object)wizardPermissionsFragmentArgs.getUserName());
    }

    @Override
    public final int hashCode() {
        // Example: an instance with no userName hashes to 31; one with "bob" hashes to 31 plus
        // "bob".hashCode().
        return 31 + (this.getUserName() != null ? this.getUserName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WizardPermissionsFragmentArgs{userName=" + this.getUserName() + "}";
    }
}
