/*
 * Carries the three arguments for the navigation action that opens a chat: a conversation id, a
 * fallback title and fallback image data. The constructor puts all three keys after null checks,
 * getArguments copies them into a new Bundle on each call, and getActionId names the action the
 * navigator runs. The typed getters, equals, hashCode and toString all read the same map, so a key
 * string must be changed in every place it appears.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImageData;

import java.io.Serializable;
import java.util.HashMap;

public final class SwitchToChat implements NavDirections {

    /**
     * Maps bundle keys to boxed values; the int getter unboxes the stored Integer, so it depends
     * on "idConversation" staying in the map.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public SwitchToChat(int idConversation, @NonNull String defaultTitle,
        @NonNull UserImageData defaultImageData) {
        // The id is a primitive int, so it needs no null check and is stored boxed.
        this.arguments.put("idConversation", idConversation);
        // The @NonNull annotation does not stop a null at runtime; failing here keeps a null out
        // of the Bundle the destination later reads.
        if (defaultTitle == null) {
            throw new IllegalArgumentException(
                "Argument \"defaultTitle\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("defaultTitle", defaultTitle);
        if (defaultImageData == null) {
            throw new IllegalArgumentException(
                "Argument \"defaultImageData\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("defaultImageData", defaultImageData);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        // A fresh Bundle is built on every call, so writes to arguments after construction show up
        // the next time it is called.
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("idConversation")) {
            int idConversation = (int) this.arguments.get("idConversation");
            __outBundle.putInt("idConversation", idConversation);
        }
        if (this.arguments.containsKey("defaultTitle")) {
            String defaultTitle = (String) this.arguments.get("defaultTitle");
            __outBundle.putString("defaultTitle", defaultTitle);
        }
        if (this.arguments.containsKey("defaultImageData")) {
            UserImageData defaultImageData = (UserImageData) this.arguments.get("defaultImageData");
            // UserImageData goes in as a Parcelable when its class implements Parcelable,
            // otherwise as a Serializable; a null value also takes this first branch, since
            // casting null succeeds. If the class implements neither, the call throws instead of
            // silently dropping the argument.
            if (Parcelable.class.isAssignableFrom(UserImageData.class) || defaultImageData == null) {
                __outBundle.putParcelable("defaultImageData", (Parcelable) Parcelable.class.cast(
                    defaultImageData));
            } else if (Serializable.class.isAssignableFrom(UserImageData.class)) {
                __outBundle.putSerializable("defaultImageData",
                    (Serializable) Serializable.class.cast(defaultImageData));
            } else {
                throw new UnsupportedOperationException(
                    UserImageData.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum."
                );
            }
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.switchToChat;
    }

    @SuppressWarnings("unchecked")
    public int getIdConversation() {
        return (int) arguments.get("idConversation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDefaultTitle() {
        return (String) arguments.get("defaultTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserImageData getDefaultImageData() {
        return (UserImageData) arguments.get("defaultImageData");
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
        SwitchToChat that = (SwitchToChat) object;
        // Two instances are equal only when each key is present in both or absent in both and the
        // values match; the action id is not compared because it is the same for every instance of
        // the class.
        if (arguments.containsKey("idConversation") != that.arguments.containsKey(
            "idConversation")) {
            return false;
        }
        if (getIdConversation() != that.getIdConversation()) {
            return false;
        }
        if (arguments.containsKey("defaultTitle") != that.arguments.containsKey("defaultTitle")) {
            return false;
        }
        if (getDefaultTitle() != null ? !getDefaultTitle().equals(that.getDefaultTitle())
                : that.getDefaultTitle() != null) {
            return false;
        }
        if (arguments.containsKey("defaultImageData")
                != that.arguments.containsKey("defaultImageData")) {
            return false;
        }
        if (getDefaultImageData() != null ? !getDefaultImageData().equals(
            that.getDefaultImageData()) : that.getDefaultImageData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getIdConversation();
        result = 31 * result + (getDefaultTitle() != null ? getDefaultTitle().hashCode() : 0);
        result = 31 * result + (getDefaultImageData() != null ? getDefaultImageData().hashCode() : 0);
        // The action id is mixed in last; for example id 5 and title "" give 31 * (31 + 5) + 0 =
        // 1116, then 34596 + h once the image hash h is added, and that total is multiplied by 31
        // before the action id is added.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "SwitchToChat(actionId=" + getActionId() + "){"
            + "idConversation=" + getIdConversation()
            + ", defaultTitle=" + getDefaultTitle()
            + ", defaultImageData=" + getDefaultImageData()
            + "}";
    }
}
