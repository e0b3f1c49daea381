/*
 * Bundles a chat with its loaded and prefetched message lists and a flag telling whether all
 * messages are loaded. All four fields are final, and equals, hashCode and toString cover each of
 * them, so two entries built from equal lists compare equal.
 */
package app.chat3;

import java.util.List;

import app.chat.ChatInfo;

/**
 * A chat together with the messages cached for it.
 */
public final class CachedChat {
   public final ChatInfo chat;
   public final List messages;
   public final List prefetched;
   public final boolean isAllLoaded;

   /**
    * Only chat is checked. messages and prefetched must still be non-null, because hashCode calls
    * their hashCode directly.
    */
   public CachedChat(ChatInfo chat, List messages, List prefetched, boolean isAllLoaded) {
      le.h_2.e(chat, "chat");
      this.chat = chat;
      this.messages = messages;
      this.prefetched = prefetched;
      this.isAllLoaded = isAllLoaded;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof CachedChat)) {
         return false;
      }
      CachedChat other = (CachedChat) o;
      if (!le.h_2.a(this.chat, other.chat)) {
         return false;
      }
      if (!le.h_2.a(this.messages, other.messages)) {
         return false;
      }
      if (!le.h_2.a(this.prefetched, other.prefetched)) {
         return false;
      }
      return this.isAllLoaded == other.isAllLoaded;
   }

   @Override
   public final int hashCode() {
      // Folds the fields with factor 31 in declaration order. For example, hashes 1, 2, 3 and
      // isAllLoaded true (1231) give ((1*31+2)*31+3)*31+1231 = 33037.
      int result = this.chat.hashCode() * 31;
      result = (this.messages.hashCode() + result) * 31;
      result = (this.prefetched.hashCode() + result) * 31;
      return Boolean.hashCode(this.isAllLoaded) + result;
   }

   @Override
   public final String toString() {
      return "CachedChat(chat=" + this.chat + ", messages=" + this.messages + ", prefetched=" + this.prefetched + ", isAllLoaded=" + this.isAllLoaded + ")";
   }
}
