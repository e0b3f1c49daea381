/*
 * Holds the chat selector's navigation arguments in a map under the key "messages". fromBundle
 * requires a non-null MessagesToForward under that key and throws otherwise. equals, hashCode and
 * toString depend only on that value.
 */
package app.chatlist;

import android.os.Bundle;
import android.os.Parcelable;

import app.core2.ValueUtils;
import androidx.navigation.NavArgs;

import com.telvafen.sipphone.chatlist.MessagesToForward;

import java.io.Serializable;
import java.util.HashMap;

public final class ChatSelectorFragmentArgs implements NavArgs {
	public final HashMap arguments;

	public ChatSelectorFragmentArgs() {
		this.arguments = new HashMap();
	}

	public static ChatSelectorFragmentArgs fromBundle(Bundle bundle) {
		ChatSelectorFragmentArgs chatSelectorFragmentArgs = new ChatSelectorFragmentArgs();
		// There are three ways to fail. A missing key throws IllegalArgumentException, a type that
		// is neither Parcelable nor Serializable throws UnsupportedOperationException, and a
		// stored null throws IllegalArgumentException.
		if (ValueUtils.hasBundleKey(bundle, "messages", ChatSelectorFragmentArgs.class)) {
			// This test looks at the class, not the bundle, so its result is the same on every
			// call.
			if (Parcelable.class.isAssignableFrom(MessagesToForward.class) || Serializable.class.isAssignableFrom(MessagesToForward.class)) {
				MessagesToForward messagesToForward = (MessagesToForward) bundle.get("messages");
				if (messagesToForward != null) {
					chatSelectorFragmentArgs.arguments.put("messages", messagesToForward);
					return chatSelectorFragmentArgs;
				}
				throw new IllegalArgumentException("Argument \"messages\" is marked as non-null but was passed a null value.");
			}
			throw new UnsupportedOperationException(MessagesToForward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
		}
		throw new IllegalArgumentException("Required argument \"messages\" is missing and does not have an android:defaultValue");
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ChatSelectorFragmentArgs chatSelectorFragmentArgs = (ChatSelectorFragmentArgs) obj;
		// Key presence must match before values are compared. Two default-constructed instances
		// are equal, but an empty instance never equals one holding messages.
		if (this.arguments.containsKey("messages") != chatSelectorFragmentArgs.arguments.containsKey("messages")) {
			return false;
		}
		if (getMessages() == null ? chatSelectorFragmentArgs.getMessages() == null : getMessages().equals(chatSelectorFragmentArgs.getMessages())) {
			return true;
		}
		return false;
	}

	public final MessagesToForward getMessages() {
		return (MessagesToForward) this.arguments.get("messages");
	}

	@Override
	public final int hashCode() {
		// Yields 31 plus the value's hash, so an instance without messages hashes to 31.
		return 31 + (getMessages() != null ? getMessages().hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "ChatSelectorFragmentArgs{messages=" + getMessages() + "}";
	}
}
