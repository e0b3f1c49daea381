/*
 * Looks up the cached chat for one profile and chat id in the client of ChatMessagesCache. The
 * result is wrapped in an Optional, which is empty when nothing is cached for that key.
 */
package app.chat3;

import java.util.Optional;
import java.util.concurrent.Callable;

public final class ChatMessagesLoader implements Callable {
   public final ChatMessagesCache owner;
   public final String profileGuid;
   public final int chatId;

   public ChatMessagesLoader(ChatMessagesCache owner, String profileGuid, int chatId) {
      this.owner = owner;
      this.profileGuid = profileGuid;
      this.chatId = chatId;
   }

   @Override
   public final Object call() {
      ChatMessagesCache owner = this.owner;
      le.h_2.e(owner, "this$0");
      String profileGuid = this.profileGuid;
      le.h_2.e(profileGuid, "$profileGuid");
      // A new key is built on every call; the lookup relies on ChatKey equality to match the
      // stored entry.
      CachedChat chat = (CachedChat) owner.getClient().a(new ChatKey(profileGuid, this.chatId));
      Optional optional;
      if (chat != null) {
         optional = Optional.of(chat);
         if (optional != null) {
            return optional;
         }
      }
      optional = Optional.empty();
      return optional;
   }
}
