/*
 * Navigation arguments for the transfer chat screen, read from a Bundle into a map under
 * "conversation" (int) and "showQueues" (boolean). fromBundle requires both and throws
 * IllegalArgumentException naming the first one missing. Getters, equality, hashing and text all
 * read the map.
 */
package app.chat;

import android.os.Bundle;

import app.core2.ValueUtils;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class TransferChatFragmentArgs implements NavArgs {
  public final HashMap args;

  public TransferChatFragmentArgs() {
    this.args = new HashMap();
  }

  public static TransferChatFragmentArgs fromBundle(Bundle bundle) {
    TransferChatFragmentArgs navArgs = new TransferChatFragmentArgs();
    // "conversation" is checked first, so a bundle lacking both reports "conversation".
    if (ValueUtils.containsArgument(bundle, "conversation", TransferChatFragmentArgs.class)) {
      navArgs.args.put("conversation", Integer.valueOf(bundle.getInt("conversation")));

      if (bundle.containsKey("showQueues")) {
        navArgs.args.put("showQueues", Boolean.valueOf(bundle.getBoolean("showQueues")));

        return navArgs;
      }

      throw new IllegalArgumentException("Required argument \"showQueues\" is missing and does not have an android:defaultValue");
    }
    throw new IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue");
  }

  public final int getConversation() {
    // Unboxing needs the entry; instances from fromBundle always have it.
    return ((Integer) this.args.get("conversation"));
  }

  public final boolean getShowQueues() {
    return ((Boolean) this.args.get("showQueues"));
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null) {
      if (TransferChatFragmentArgs.class == o.getClass()) {
        TransferChatFragmentArgs other = (TransferChatFragmentArgs) o;
        // Key presence is compared before values, so maps differing in which keys exist are
        // unequal.
        if (this.args.containsKey("conversation") != other.args.containsKey("conversation")) {
          return false;
        }
        if (getConversation() != other.getConversation()) {
          return false;
        }
        if (this.args.containsKey("showQueues") != other.args.containsKey("showQueues")) {
          return false;
        }
        if (getShowQueues() != other.getShowQueues()) {
          return false;
        }

        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int prime = 31;

    int result = 1;
    // For conversation 5 and showQueues true: 31 + 5 = 36, then 31 × 36 + 1 = 1117.
    result = prime * result + getConversation();
    result = prime * result + (getShowQueues() ? 1 : 0);

    return result;
  }

  @Override
  public final String toString() {
    return "TransferChatFragmentArgs{"
        + "conversation=" + getConversation()
        + ", showQueues=" + getShowQueues()
        + "}";
  }
}
