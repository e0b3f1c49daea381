/*
 * Holds the three navigation arguments of the SMS number dialog, number, name and laxValidation,
 * in a HashMap keyed by argument name. fromBundle validates and fills the map; the typed getters,
 * equals, hashCode and toString all read from it, so their results depend on which keys are
 * present.
 */
package app.dispatch4;

import android.os.Bundle;

import app.core2.ValueUtils;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SmsNumberDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap<>();

    /**
     * Checks the arguments in the order number, name, laxValidation and throws
     * IllegalArgumentException at the first missing key or, for the two strings, the first null
     * value; for example, a Bundle holding only "number" fails on "name".
     */
    public static SmsNumberDialogArgs fromBundle(Bundle bundle) {
        SmsNumberDialogArgs args = new SmsNumberDialogArgs();
        if (!ValueUtils.hasBundleKey(bundle, "number", SmsNumberDialogArgs.class)) {
            throw new IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue");
        }
        String number = bundle.getString("number");
        if (number == null) {
            throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
        }
        HashMap arguments = args.arguments;
        arguments.put("number", number);
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        String name = bundle.getString("name");
        if (name == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        arguments.put("name", name);
        if (!bundle.containsKey("laxValidation")) {
            throw new IllegalArgumentException("Required argument \"laxValidation\" is missing and does not have an android:defaultValue");
        }
        // Only the key's presence is enforced; Bundle.getBoolean yields false when the stored
        // value is not a boolean.
        arguments.put("laxValidation", bundle.getBoolean("laxValidation"));
        return args;
    }

    /**
     * Unboxing throws NullPointerException when the map lacks laxValidation, as in an instance
     * made by the implicit constructor and never filled; instances returned by fromBundle always
     * have it.
     */
    public final boolean getLaxValidation() {
        return (Boolean) arguments.get("laxValidation");
    }

    public final String getName() {
        return (String) arguments.get("name");
    }

    public final String getNumber() {
        return (String) arguments.get("number");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class clazz = o.getClass();
            // Requires the exact same class, then for each argument compares whether both maps
            // contain the key and whether the values match, treating two nulls as equal.
            if (SmsNumberDialogArgs.class == clazz) {
                SmsNumberDialogArgs other = (SmsNumberDialogArgs) o;
                HashMap arguments = this.arguments;
                boolean containsKey = arguments.containsKey("number");
                HashMap otherArguments = other.arguments;
                if (containsKey != otherArguments.containsKey("number")) {
                    return false;
                }
                if (getNumber() != null ? !getNumber().equals(other.getNumber()) : other.getNumber() != null) {
                    return false;
                }
                if (arguments.containsKey("name") != otherArguments.containsKey("name")) {
                    return false;
                }
                if (getName() != null ? !getName().equals(other.getName()) : other.getName() != null) {
                    return false;
                }
                if (arguments.containsKey("laxValidation") != otherArguments.containsKey("laxValidation")) {
                    return false;
                }
                return getLaxValidation() == other.getLaxValidation();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with number and name null and laxValidation true, the result is ((0 + 31) * 31
        // + 0) * 31 + 1 = 29792.
        int result = (((getNumber() != null ? getNumber().hashCode() : 0) + 31) * 31 + (getName() != null ? getName().hashCode() : 0)) * 31;
        return (getLaxValidation() ? 1 : 0) + result;
    }

    @Override
    public final String toString() {
        return "SmsNumberDialogArgs{number=" + getNumber() + ", name=" + getName() + ", laxValidation=" + getLaxValidation() + "}";
    }
}
