/*
 * Value object holding a set of parties and a set of messages; only messages is checked for null,
 * so parties may be null.
 */
package app.chat;

import le.Intrinsics;

import java.util.Set;

public final class ForwardMessagesToExt {
  public final Set parties;
  public final Set messages;

  public ForwardMessagesToExt(Set parties, Set messages) {
    Intrinsics.checkNotNullParameter(messages, "messages");
    this.parties = parties;
    this.messages = messages;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ForwardMessagesToExt)) {
      return false;
    }
    ForwardMessagesToExt forwardMessagesToExt = (ForwardMessagesToExt) obj;
    return Intrinsics.areEqual(this.parties, forwardMessagesToExt.parties) && Intrinsics.areEqual(this.messages, forwardMessagesToExt.messages);
  }

  public final int hashCode() {
    // A null parties set counts as 0, leaving just the messages hash; otherwise the parties hash
    // is weighted by 31.
    return this.messages.hashCode() + ((this.parties == null ? 0 : this.parties.hashCode()) * 31);
  }

  public final String toString() {
    return "ForwardMessagesToExt(parties=" + this.parties + ", messages=" + this.messages + ")";
  }
}
