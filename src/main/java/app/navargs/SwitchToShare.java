/*
 * Carries text and an array of content Uris as arguments for the navigation action that opens
 * sharing. The constructor stores both values as given, getArguments copies them into a new
 * Bundle, the text as a string and the Uris as a Parcelable array, and getActionId returns the
 * action.
 */
package app.navargs;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telvafen.sipphone.hms.R;

import java.util.Arrays;
import java.util.HashMap;

public final class SwitchToShare implements NavDirections {

    /**
     * Filled once by the constructor with both keys, so both Bundle entries are written on every
     * call to getArguments.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public SwitchToShare(@NonNull String text, @NonNull Uri[] uris) {
        this.arguments.put("text", text);
        this.arguments.put("uris", uris);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("text")) {
            String text = (String) this.arguments.get("text");
            __outBundle.putString("text", text);
        }
        if (this.arguments.containsKey("uris")) {
            Uri[] uris = (Uri[]) this.arguments.get("uris");
            // Uri implements Parcelable, which lets the array go into the Bundle through
            // putParcelableArray without conversion.
            __outBundle.putParcelableArray("uris", uris);
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.switchToShare;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getText() {
        return (String) arguments.get("text");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Uri[] getUris() {
        return (Uri[]) arguments.get("uris");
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
        SwitchToShare that = (SwitchToShare) object;
        // Key presence is checked before each value so an absent entry and one stored as null are
        // told apart.
        if (arguments.containsKey("text") != that.arguments.containsKey("text")) {
            return false;
        }
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
            return false;
        }
        if (getUris() != null ? !getUris().equals(that.getUris()) : that.getUris() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        // Arrays.hashCode hashes the Uris by content; for a one-element array it is 31 + that
        // Uri's hash.
        result = 31 * result + Arrays.hashCode(getUris());
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "SwitchToShare(actionId=" + getActionId() + "){"
            + "text=" + getText()
            + ", uris=" + getUris()
            + "}";
    }
}
