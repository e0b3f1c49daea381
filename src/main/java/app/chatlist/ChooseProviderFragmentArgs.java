/*
 * Holds the provider chooser's two required string navigation arguments, number and name, read
 * from a Bundle into a map. fromBundle rejects a missing or null value for either with
 * IllegalArgumentException, so an instance built there holds both. One made with the plain
 * constructor holds neither, and its getters return null. Equality and hashing compare both
 * values, with null equal only to null.
 */
package app.chatlist;

import android.os.Bundle;

import java.util.HashMap;

import app.core2.BundleUtils;

public final class ChooseProviderFragmentArgs implements androidx.navigation.NavArgs {

    public final HashMap values = new HashMap<>();

    public static ChooseProviderFragmentArgs fromBundle(Bundle bundle) {
        ChooseProviderFragmentArgs args = new ChooseProviderFragmentArgs();

        // The number key is checked through BundleUtils and the name key with containsKey
        // directly; both reject a missing key before its value is read.
        if (!BundleUtils.hasBundleKey(bundle, "number", ChooseProviderFragmentArgs.class)) {
            throw new IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue");
        }

        String number = bundle.getString("number");
        // A key that is present with a null value is rejected separately from a missing key.
        if (number == null) {
            throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
        }
        args.values.put("number", number);

        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }

        String name = bundle.getString("name");
        if (name == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        args.values.put("name", name);

        return args;
    }

    public final String getName() {
        return (String) this.values.get("name");
    }

    public final String getNumber() {
        return (String) this.values.get("number");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object != null && ChooseProviderFragmentArgs.class == object.getClass()) {
            ChooseProviderFragmentArgs that = (ChooseProviderFragmentArgs) object;
            // The presence of each key must match as well as its value; two objects that both lack
            // number compare equal on that field.
            if (this.values.containsKey("number") == that.values.containsKey("number")) {
                if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
                    return false;
                }
            } else {
                return false;
            }
            if (values.containsKey("name") != that.values.containsKey("name")) {
                return false;
            }
            if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Combined in the same way as equals compares: with both values null, the result is 31 *
        // (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Shows both values, and a null value prints as null.
        return "ChooseProviderFragmentArgs{"
                + "number=" + getNumber()
                + ", name=" + getName()
                + "}";
    }
}
