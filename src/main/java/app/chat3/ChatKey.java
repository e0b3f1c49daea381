/*
 * Cache key made of a profile identifier and a chat id. The same chat id under two profiles gives
 * two distinct keys, because equals and hashCode use both fields.
 */
package app.chat3;

public final class ChatKey {
   public final String profileGuid;
   public final int chatId;

   public ChatKey(String profileGuid, int chatId) {
      le.h_2.e(profileGuid, "profileGuid");
      this.profileGuid = profileGuid;
      this.chatId = chatId;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ChatKey)) {
         return false;
      }
      ChatKey other = (ChatKey) o;
      if (!le.h_2.a(this.profileGuid, other.profileGuid)) {
         return false;
      }
      return this.chatId == other.chatId;
   }

   @Override
   public final int hashCode() {
      // For a profileGuid hash h and chatId 7 the result is h*31+7.
      int result = this.profileGuid.hashCode() * 31;
      return Integer.hashCode(this.chatId) + result;
   }

   @Override
   public final String toString() {
      return "Key(profileGuid=" + this.profileGuid + ", chatId=" + this.chatId + ")";
   }
}
