/*
 * Immutable event naming a conversation by id and display name. The consumers here open that
 * conversation with an empty-circle avatar.
 */
package app.dispatch4;

import kotlin.jvm.internal.Intrinsics;

public final class OpenChatEvent extends KeypadViewModel {

  public final int conversationId;
  public final String name;

  public OpenChatEvent(
      int conversationId,
      String name) {

    super();
    this.conversationId = conversationId;
    this.name = name;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OpenChatEvent)) {
      return false;
    }
    OpenChatEvent openChatEvent = (OpenChatEvent) o;
    int i = openChatEvent.conversationId;
    // Unequal ids return false before the names are compared, and the name comparison handles
    // null.
    if (conversationId != i) {
      return false;
    }
    String s = openChatEvent.name;
    return Intrinsics.areEqual(name, s);
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the id itself, so id 7 with name hash h gives 7 * 31 + h.
    int result = Integer.hashCode(conversationId);
    result = result * 31 + name.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "OpenChat(conversationId=" + conversationId + ", name=" + name + ')';
  }
}
