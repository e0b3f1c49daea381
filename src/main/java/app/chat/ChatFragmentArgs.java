/*
 * Holds the navigation arguments for the chat screen: a conversation id, a default title and
 * default image data. fromBundle checks the three arguments in that order and throws
 * IllegalArgumentException at the first one that is absent or null, so a returned instance always
 * has all three keys with non-null values. The values sit in a raw map keyed by argument name, and
 * the getters cast them back out. equals and hashCode compare key presence and then each value, in
 * the same order the arguments are read.
 */
package app.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.core2.ValueUtils;

import com.telvafen.widget.UserImageData;

import java.io.Serializable;
import java.util.HashMap;

public final class ChatFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ChatFragmentArgs fromBundle(Bundle bundle) {
        UserImageData userImageData;
        ChatFragmentArgs chatFragmentArgs = new ChatFragmentArgs();
        if (!ValueUtils.hasBundleKey(bundle, "idConversation", ChatFragmentArgs.class)) {
            // The id is the first argument checked, so a bundle missing several arguments reports
            // the id.
            throw new IllegalArgumentException("Required argument \"idConversation\" is missing and does not have an android:defaultValue");
        }
        // Stored boxed; getIdConversation unboxes it again.
        chatFragmentArgs.arguments.put("idConversation", Integer.valueOf(bundle.getInt("idConversation")));
        if (bundle.containsKey("defaultTitle")) {
            String string = bundle.getString("defaultTitle");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"defaultTitle\" is marked as non-null but was passed a null value.");
            }
            chatFragmentArgs.arguments.put("defaultTitle", string);
        } else {
            throw new IllegalArgumentException("Required argument \"defaultTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("defaultImageData")) {
            // This test depends only on the UserImageData class, not on the bundle content, so for
            // a given class it passes on every call or fails on every call.
            if (!Parcelable.class.isAssignableFrom(UserImageData.class) && !Serializable.class.isAssignableFrom(UserImageData.class)) {
                throw new UnsupportedOperationException(UserImageData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns Object; a value of another type under this key makes the cast
            // throw ClassCastException instead of the IllegalArgumentException used for the other
            // failures.
            userImageData = (UserImageData) bundle.get("defaultImageData");
            if (userImageData == null) {
                throw new IllegalArgumentException("Argument \"defaultImageData\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"defaultImageData\" is missing and does not have an android:defaultValue");
        }
        // Only reached after both null checks pass, so the stored image data is never null.
        chatFragmentArgs.arguments.put("defaultImageData", userImageData);
        return chatFragmentArgs;
    }

    public final UserImageData getDefaultImageData() {
        return (UserImageData) this.arguments.get("defaultImageData");
    }

    public final String getDefaultTitle() {
        return (String) this.arguments.get("defaultTitle");
    }

    public final int getIdConversation() {
        // Throws on unboxing if the map has no id entry, which fromBundle never leaves out.
        return ((Integer) this.arguments.get("idConversation")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChatFragmentArgs chatFragmentArgs = (ChatFragmentArgs) obj;
        // Key presence is compared before each value; with instances from fromBundle all keys are
        // present, so only the values decide the result.
        if (this.arguments.containsKey("idConversation") != chatFragmentArgs.arguments.containsKey("idConversation") || getIdConversation() != chatFragmentArgs.getIdConversation() || this.arguments.containsKey("defaultTitle") != chatFragmentArgs.arguments.containsKey("defaultTitle")) {
            return false;
        }
        // A null title equals only another null title; otherwise String.equals decides.
        if (getDefaultTitle() == null ? chatFragmentArgs.getDefaultTitle() != null : !getDefaultTitle().equals(chatFragmentArgs.getDefaultTitle())) {
            return false;
        }
        if (this.arguments.containsKey("defaultImageData") != chatFragmentArgs.arguments.containsKey("defaultImageData")) {
            return false;
        }
        if (getDefaultImageData() == null ? chatFragmentArgs.getDefaultImageData() == null : getDefaultImageData().equals(chatFragmentArgs.getDefaultImageData())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: id 1, title "a" (hash 97) and null image: (1 + 31) * 31 = 992, + 97 = 1089, *
        // 31 = 33759, + 0 = 33759.
        return (((((getIdConversation() + 31) * 31) + (getDefaultTitle() != null ? getDefaultTitle().hashCode() : 0)) * 31) + (getDefaultImageData() != null ? getDefaultImageData().hashCode() : 0));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChatFragmentArgs{");
        sb.append("idConversation=");
        sb.append(getIdConversation());
        sb.append(", ");
        sb.append("defaultTitle=");
        sb.append(getDefaultTitle());
        sb.append(", ");
        sb.append("defaultImageData=");
        sb.append(getDefaultImageData());
        sb.append("}");
        return sb.toString();
    }
}
