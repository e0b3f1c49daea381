/*
 * Value object holding the conversation ids and message ids chosen for forwarding; both sets must
 * be non-null and take part in equality, hashing and text.
 */
package app.chat;

import le.Intrinsics;

import java.util.Set;

public final class ForwardMessages {
  public final Set convIds;
  public final Set messageIds;

  public ForwardMessages(Set convIds, Set messageIds) {
    Intrinsics.checkNotNullParameter(convIds, "convIds");
    Intrinsics.checkNotNullParameter(messageIds, "messageIds");
    this.convIds = convIds;
    this.messageIds = messageIds;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ForwardMessages)) {
      return false;
    }
    ForwardMessages forwardMessages = (ForwardMessages) obj;
    // Set equality ignores order, so two instances built from the same ids in any order are equal.
    return Intrinsics.areEqual(this.convIds, forwardMessages.convIds) && Intrinsics.areEqual(this.messageIds, forwardMessages.messageIds);
  }

  public final int hashCode() {
    return this.messageIds.hashCode() + (this.convIds.hashCode() * 31);
  }

  public final String toString() {
    return "ForwardMessages(convIds=" + this.convIds + ", messageIds=" + this.messageIds + ")";
  }
}
