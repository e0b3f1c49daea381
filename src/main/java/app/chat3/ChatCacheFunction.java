/*
 * Builds the cache work for ChatCacheManager's two streams, chosen by variant. Variant 0 takes a
 * pair whose second element is the optional active profile and runs a task on both the chat list
 * cache and the message cache, keyed by the profile's text. Any other variant takes a pair of a
 * conversation-removed notification and an optional profile and runs a remover for that
 * conversation on both caches. Each cache step is subscribed on the Android main thread, and the
 * two steps are joined into one ed.b_2 in mode 0.
 */
package app.chat3;

import com.telvafen.myphone.proto.NotificationConversationRemoved;

import app.calls.DispatchRunnable;
import app.chatlist.ChatCacheRemover;
import app.chatlist.ChatListCache;
import app.core2.Profile;

import java.util.Optional;

public final class ChatCacheFunction implements io.reactivex.rxjava3.functions.Function {
   public final int variant;
   public final ChatCacheManager manager;

   public ChatCacheFunction(ChatCacheManager manager, int variant) {
      this.variant = variant;
      this.manager = manager;
   }

   @Override
   public final Object apply(Object o) {
      switch (this.variant) {
      case 0:
         {
            // active profile changed: reset both caches for the new profile
            kotlin.Pair pair = (kotlin.Pair) o;
            le.h_2.e(pair, "<name for destructuring parameter 0>");
            Optional profileOptional = (Optional) pair.getSecond();
            ChatCacheManager manager = this.manager;
            // With no active profile, both tasks still run, with an empty profile key.
            Profile profile = (Profile) (profileOptional.isPresent() ? profileOptional.get() : null);
            String profileGuid;
            if (profile != null) {
               profileGuid = profile.getText();
            } else {
               profileGuid = "";
            }
            // The manager's fields are typed as interfaces. They must hold a ChatListCache and a
            // ChatMessagesCache, or these casts throw inside the stream and the error handler
            // receives the failure.
            ChatListCache chatListCache = (ChatListCache) manager.chatListCache;
            DispatchRunnable listTask = new DispatchRunnable(chatListCache, 13, profileGuid);
            io.reactivex.rxjava3.core.Completable listCompletable = new ed.f_2(3, listTask);
            // Subscribing on the main thread keeps cache changes on the same thread where
            // ChatMessagesCache handles its requests.
            io.reactivex.rxjava3.core.Completable listOnMain = listCompletable.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            ChatMessagesCache chatMessagesCache = (ChatMessagesCache) manager.chatMessagesCache;
            DispatchRunnable messagesTask = new DispatchRunnable(chatMessagesCache, 24, profileGuid);
            io.reactivex.rxjava3.core.Completable messagesCompletable = new ed.f_2(3, messagesTask);
            io.reactivex.rxjava3.core.Completable messagesOnMain = messagesCompletable.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            return new ed.b_2(listOnMain, 0, messagesOnMain);
         }
      default:
         {
            // a conversation was removed: drop it from both caches
            kotlin.Pair pair = (kotlin.Pair) o;
            le.h_2.e(pair, "<name for destructuring parameter 0>");
            NotificationConversationRemoved removed = (NotificationConversationRemoved) pair.getFirst();
            Optional profileOptional = (Optional) pair.getSecond();
            int conversationId = removed.getConversationId();
            le.h_2.b(profileOptional);
            ChatCacheManager manager = this.manager;
            io.reactivex.rxjava3.core.Completable result = null;
            Profile profile = (Profile) (profileOptional.isPresent() ? profileOptional.get() : null);
            // With no active profile there is nothing to remove. result stays null, and ed.j.b is
            // returned without touching either cache.
            if (profile != null) {
               String profileGuid = profile.getText();
               ChatListCache chatListCache = (ChatListCache) manager.chatListCache;
               // The two ChatCacheRemover constructors take their arguments in different orders:
               // id then profile for the list cache, profile then id for the message cache.
               ChatCacheRemover listRemover = new ChatCacheRemover(chatListCache, conversationId, profileGuid);
               io.reactivex.rxjava3.core.Completable listCompletable = new ed.f_2(3, listRemover);
               io.reactivex.rxjava3.core.Completable listOnMain = listCompletable.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
               String messagesProfileGuid = profile.getText();
               ChatMessagesCache chatMessagesCache = (ChatMessagesCache) manager.chatMessagesCache;
               ChatCacheRemover messagesRemover = new ChatCacheRemover(chatMessagesCache, messagesProfileGuid, conversationId);
               io.reactivex.rxjava3.core.Completable messagesCompletable = new ed.f_2(3, messagesRemover);
               io.reactivex.rxjava3.core.Completable messagesOnMain = messagesCompletable.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
               result = new ed.b_2(listOnMain, 0, messagesOnMain);
            }
            return result == null ? ed.j.b : result;
         }
      }
   }
}
