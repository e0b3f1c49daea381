/*
 * Packs a required number and an optional name as arguments for the navigation action that opens
 * provider selection. The constructor null-checks the number and stores both values, getArguments
 * copies them into a new Bundle, and getActionId returns the action to run.
 */
package app.navargs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telvafen.sipphone.hms.R;

import java.util.HashMap;

public final class SwitchToChooseProvider implements NavDirections {

    /**
     * The constructor always puts both keys, so "name" is present in the map even when its value
     * is null.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public SwitchToChooseProvider(@NonNull String number, @Nullable String name) {
        // Only the number is checked; a null name is accepted and still stored.
        if (number == null) {
            throw new IllegalArgumentException(
                "Argument \"number\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("number", number);
        this.arguments.put("name", name);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("number")) {
            String number = (String) this.arguments.get("number");
            __outBundle.putString("number", number);
        }
        // Because the name key is present even with a null value, the Bundle always receives a
        // "name" entry, which may be null.
        if (this.arguments.containsKey("name")) {
            String name = (String) this.arguments.get("name");
            __outBundle.putString("name", name);
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.switchToChooseProvider;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNumber() {
        return (String) arguments.get("number");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getName() {
        return (String) arguments.get("name");
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SwitchToChooseProvider that = (SwitchToChooseProvider) object;
        // Key presence is compared before values so that an absent key and a key stored with null
        // are told apart.
        if (arguments.containsKey("number") != that.arguments.containsKey("number")) {
            return false;
        }
        if (getNumber() != null ? !getNumber().equals(that.getNumber())
                : that.getNumber() != null) {
            return false;
        }
        if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        // Null values hash as 0, so number "123" with no name gives 31 * (31 + "123".hashCode()) +
        // 0 before this step multiplies by 31 and adds the action id.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "SwitchToChooseProvider(actionId=" + getActionId() + "){"
            + "number=" + getNumber()
            + ", name=" + getName()
            + "}";
    }
}
