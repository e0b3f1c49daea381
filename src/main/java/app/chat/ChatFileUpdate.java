/*
 * Immutable value pairing an int id with a ChatFile2; both fields are used for equality, hashing
 * and text.
 */
package app.chat;

import le.Intrinsics;

public final class ChatFileUpdate {
  public final int id;
  public final ChatFile2 chatFile;

  public ChatFileUpdate(int id, ChatFile2 chatFile) {
    this.id = id;
    this.chatFile = chatFile;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ChatFileUpdate)) {
      return false;
    }
    ChatFileUpdate chatAttachment = (ChatFileUpdate) obj;
    return this.id == chatAttachment.id && Intrinsics.areEqual(this.chatFile, chatAttachment.chatFile);
  }

  @Override
  public final int hashCode() {
    // The hash is chatFile's hash plus 31 times the id's hash, so id 2 adds 62 to the file's hash;
    // equal objects give equal hashes.
    return this.chatFile.hashCode() + Integer.hashCode(this.id) * 31;
  }

  @Override
  public final String toString() {
    return "ChatFileUpdate(id=" + this.id + ", chatFile=" + this.chatFile + ")";
  }
}
