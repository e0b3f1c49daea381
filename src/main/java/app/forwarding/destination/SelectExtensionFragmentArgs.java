/*
 * Navigation arguments for the extension picker, holding one required isSystem flag in a map.
 * fromBundle is the entry point and throws IllegalArgumentException when the bundle lacks the
 * flag, so every instance it returns has the key.
 */
package app.forwarding.destination;

import android.os.Bundle;

import app.core2.ValueUtils;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SelectExtensionFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SelectExtensionFragmentArgs fromBundle(Bundle bundle) {
        SelectExtensionFragmentArgs selectExtensionFragmentArgs = new SelectExtensionFragmentArgs();
        if (ValueUtils.hasArgument(bundle, "isSystem", SelectExtensionFragmentArgs.class)) {
            selectExtensionFragmentArgs.arguments.put("isSystem", Boolean.valueOf(bundle.getBoolean("isSystem")));
            return selectExtensionFragmentArgs;
        } else {
            throw new IllegalArgumentException("Required argument \"isSystem\" is missing and does not have an android:defaultValue");
        }
    }

    /** Picking a system extension (ring group, queue) searches the server's list. */
    public boolean isSearchMode() {
        return isSystem();
    }

    /**
     * Unboxing throws NullPointerException if the map has no isSystem entry; fromBundle rules that
     * out.
     */
    public boolean isSystem() {
        return ((Boolean) this.arguments.get("isSystem")).booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SelectExtensionFragmentArgs.class != obj.getClass()) {
            return false;
        } else {
            SelectExtensionFragmentArgs selectExtensionFragmentArgs = (SelectExtensionFragmentArgs) obj;
            // Two instances are equal when both have the key or both lack it, and their flags
            // match.
            return this.arguments.containsKey("isSystem") == selectExtensionFragmentArgs.arguments.containsKey("isSystem") && isSystem() == selectExtensionFragmentArgs.isSystem();
        }
    }

    public int hashCode() {
        // Gives 32 when isSystem is true and 31 when it is false, which agrees with equals.
        return 31 + (isSystem() ? 1 : 0);
    }

    public String toString() {
        return "SelectExtensionFragmentArgs{isSystem=" + isSystem() + "}";
    }
}
