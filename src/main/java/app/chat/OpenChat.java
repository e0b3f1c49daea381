/*
 * Chat event carrying a conversation id and a non-null display name; equality, hashing and text
 * are built from both.
 */
package app.chat;

import le.Intrinsics;

public final class OpenChat implements ChatEvents {
  public final int id;
  public final String displayName;

  public OpenChat(int id, String displayName) {
    Intrinsics.checkNotNullParameter(displayName, "displayName");
    this.id = id;
    this.displayName = displayName;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OpenChat)) {
      return false;
    }
    OpenChat openChat = (OpenChat) obj;
    return this.id == openChat.id && Intrinsics.areEqual(this.displayName, openChat.displayName);
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // The displayName hash plus 31 times the id's hash; for id 2 that adds 62.
    return this.displayName.hashCode() + Integer.hashCode(this.id) * 31;
  }

  @Override // java.lang.Object
  public final String toString() {
    return "OpenChat(id=" + this.id + ", displayName=" + this.displayName + ")";
  }
}
