/*
 * Navigation directions from the share screen to a chat, carrying a conversation id, a default
 * title and default image data. The constructor stores all three in a HashMap and rejects a null
 * title or image with IllegalArgumentException. getArguments writes them to a Bundle under the
 * same keys, and equals, hashCode and the getters read back from that same map.
 */
package app.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.hashing.HashCodes;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImageData;

import java.io.Serializable;
import java.util.HashMap;

public final class ShareToChatAction implements NavDirections {
    public final HashMap arguments;

    public ShareToChatAction(int i, String str, UserImageData userImageData) {
        this.arguments = new HashMap();
        // The id is a primitive, so it needs no null check and is boxed for the map;
        // getIdConversation unboxes it later.
        this.arguments.put("idConversation", Integer.valueOf(i));
        // Title is validated before image, so when both are null the error names defaultTitle.
        if (str != null) {
            this.arguments.put("defaultTitle", str);
            if (userImageData != null) {
                this.arguments.put("defaultImageData", userImageData);
                return;
            }
            throw new IllegalArgumentException("Argument \"defaultImageData\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"defaultTitle\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_shareFragment_to_chatFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("idConversation")) {
            bundle.putInt("idConversation", ((Integer) this.arguments.get("idConversation")).intValue());
        }
        if (this.arguments.containsKey("defaultTitle")) {
            bundle.putString("defaultTitle", (String) this.arguments.get("defaultTitle"));
        }
        if (this.arguments.containsKey("defaultImageData")) {
            UserImageData userImageData = (UserImageData) this.arguments.get("defaultImageData");
            // The Parcelable or Serializable choice is made on UserImageData's class, so it is the
            // same for every value; a null value goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(UserImageData.class) || userImageData == null) {
                bundle.putParcelable("defaultImageData", (Parcelable) Parcelable.class.cast(userImageData));
            } else if (Serializable.class.isAssignableFrom(UserImageData.class)) {
                bundle.putSerializable("defaultImageData", (Serializable) Serializable.class.cast(userImageData));
            } else {
                throw new UnsupportedOperationException(UserImageData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public UserImageData getDefaultImageData() {
        return (UserImageData) this.arguments.get("defaultImageData");
    }

    public String getDefaultTitle() {
        return (String) this.arguments.get("defaultTitle");
    }

    public int getIdConversation() {
        // Unboxing never meets a missing key for an action built by the constructor, since it
        // always puts idConversation.
        return ((Integer) this.arguments.get("idConversation")).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShareToChatAction shareToChatAction = (ShareToChatAction) obj;
        // Key presence and the id are checked together, then the title; presence checks keep a
        // missing key apart from one mapped to null.
        if (this.arguments.containsKey("idConversation") != shareToChatAction.arguments.containsKey("idConversation") || getIdConversation() != shareToChatAction.getIdConversation() || this.arguments.containsKey("defaultTitle") != shareToChatAction.arguments.containsKey("defaultTitle")) {
            return false;
        }
        if (getDefaultTitle() == null ? shareToChatAction.getDefaultTitle() != null : !getDefaultTitle().equals(shareToChatAction.getDefaultTitle())) {
            return false;
        }
        if (this.arguments.containsKey("defaultImageData") != shareToChatAction.arguments.containsKey("defaultImageData")) {
            return false;
        }
        if (getDefaultImageData() == null ? shareToChatAction.getDefaultImageData() != null : !getDefaultImageData().equals(shareToChatAction.getDefaultImageData())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        // With id 5 and a null title this gives (5 + 31) * 31 = 1116, plus 0, times 31 = 34596,
        // which is passed to HashCodes.combine with the image hash (0 for null), 31 and the action
        // id.
        int hashCode = (((getIdConversation() + 31) * 31) + (getDefaultTitle() != null ? getDefaultTitle().hashCode() : 0)) * 31;
        if (getDefaultImageData() != null) {
            i = getDefaultImageData().hashCode();
        } else {
            i = 0;
        }
        return HashCodes.combine(hashCode, i, 31, R.id.action_shareFragment_to_chatFragment);
    }

    @Override
    public String toString() {
        return "ActionShareFragmentToChatFragment(actionId=2131361897){idConversation=" + getIdConversation() + ", defaultTitle=" + getDefaultTitle() + ", defaultImageData=" + getDefaultImageData() + "}";
    }
}
