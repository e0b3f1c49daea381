/*
 * Carries a required number, an optional name and a lax-validation flag as arguments for the
 * navigation action that opens the SMS number dialog. The constructor null-checks the number and
 * puts all three keys, getArguments copies them into a fresh Bundle, and getActionId returns the
 * action. The getters, equals, hashCode and toString all read the same map.
 */
package app.navargs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telvafen.sipphone.hms.R;

import java.util.HashMap;

public final class SwitchToSmsNumberDialog implements NavDirections {

    /**
     * The flag is stored as a boxed Boolean; isLaxValidation unboxes it with no default, so it
     * relies on the constructor having put the key.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public SwitchToSmsNumberDialog(@NonNull String number, @Nullable String name,
        boolean laxValidation) {
        // Only the number is checked; a null name is stored and passed on as a null string entry.
        if (number == null) {
            throw new IllegalArgumentException(
                "Argument \"number\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("number", number);
        this.arguments.put("name", name);
        // laxValidation is a primitive, so it always has a value and needs no null check.
        this.arguments.put("laxValidation", laxValidation);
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
        if (this.arguments.containsKey("name")) {
            String name = (String) this.arguments.get("name");
            __outBundle.putString("name", name);
        }
        // The constructor always puts this key, so for instances built here the branch is always
        // taken and the flag reaches the Bundle.
        if (this.arguments.containsKey("laxValidation")) {
            boolean laxValidation = (boolean) this.arguments.get("laxValidation");
            __outBundle.putBoolean("laxValidation", laxValidation);
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.switchToSmsNumberDialog;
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

    @SuppressWarnings("unchecked")
    public boolean isLaxValidation() {
        return (boolean) arguments.get("laxValidation");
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
        SwitchToSmsNumberDialog that = (SwitchToSmsNumberDialog) object;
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
        // As with the other keys, presence is compared first so a removed flag is not mistaken for
        // a stored value.
        if (arguments.containsKey("laxValidation") != that.arguments.containsKey("laxValidation")) {
            return false;
        }
        if (isLaxValidation() != that.isLaxValidation()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        // The flag adds 1 or 0; for example number "1", no name and laxValidation true run 1, 80,
        // 2480, 76881, while false gives 76880, so the final hashes differ by 31 after the action
        // id step.
        result = 31 * result + (isLaxValidation() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "SwitchToSmsNumberDialog(actionId=" + getActionId() + "){"
            + "number=" + getNumber()
            + ", name=" + getName()
            + ", laxValidation=" + isLaxValidation()
            + "}";
    }
}
