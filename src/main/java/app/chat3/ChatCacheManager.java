/*
 * All of its work is set up in the constructor as two subscriptions. The first maps each
 * active-profile emission through ChatCacheFunction variant 0. The second combines the phone
 * controller's license flow with the active profile name state and flat-maps each pair through
 * ChatCacheFunction variant 1. Failures in either stream go to ChatCacheErrorHandler with the
 * matching variant. The values returned by a0.e_2.J are discarded, so this class keeps no handle
 * on either subscription.
 */
package app.chat3;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;

import app.chatlist.ChatCache;
import app.core2.LogLevel;

/**
 * Resets the chat caches whenever the active profile changes and drops
 * conversations from the caches once they are reported as removed.
 */
public final class ChatCacheManager {
   public static final String TAG = "Softdial.".concat("ChatCacheManager");
   public final IMyPhoneController myPhoneController;
   public final ChatCache chatListCache;
   /**
    * Typed as ChatMessagesSource, but ChatCacheFunction casts it to ChatMessagesCache.
    */
   public final ChatMessagesSource chatMessagesCache;
   public final Logger logger;

   public ChatCacheManager(ProfileRegistry profileRegistry, IMyPhoneController myPhoneController, ChatCache chatListCache, ChatMessagesSource chatMessagesCache, Logger log) {
      le.h_2.e(profileRegistry, "profileRegistry");
      le.h_2.e(myPhoneController, "myPhoneController");
      le.h_2.e(chatListCache, "chatListCache");
      le.h_2.e(chatMessagesCache, "chatMessagesCache");
      le.h_2.e(log, "log");
      this.myPhoneController = myPhoneController;
      this.chatListCache = chatListCache;
      this.chatMessagesCache = chatMessagesCache;
      this.logger = log;
      LogLevel info = LogLevel.Info;
      if (log.level.compareTo(info) <= 0) {
         log.compositeSink.log(info, TAG, "started");
      }

      io.reactivex.rxjava3.core.Observable activeProfile = profileRegistry.observeActiveProfile();
      hd.g_2 profileSwitch = new hd.g_2(activeProfile, new ChatCacheFunction(this, 0), 1);
      ChatCacheErrorHandler profileSwitchError = new ChatCacheErrorHandler(this, 0);
      kotlin.jvm.functions.Function0 onNext = pd.b_2.a;
      a0.e_2.J(profileSwitch, profileSwitchError, onNext);
      // ChatCacheFunction variant 1 reads the first element of each pair as a
      // NotificationConversationRemoved and the second as an Optional profile, so the combined
      // stream must deliver pairs of those types.
      a0.e_2.J(a.a_2.I(myPhoneController.getLicenseFlow(), profileRegistry.activeProfileNameState).flatMapCompletable(new ChatCacheFunction(this, 1)), new ChatCacheErrorHandler(this, 1), onNext);
   }
}
