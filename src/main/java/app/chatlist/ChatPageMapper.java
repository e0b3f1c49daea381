/*
 * Maps server responses into work on a ChatStore page, chosen by kind. Kind 0 takes a chat-parties
 * response and resolves each participant through the chats service, paired with the message at the
 * same index. It merges the results, applies them to the page through ChatPageFunction, runs a
 * final step with the response once that completes, and then yields the page as a Maybe. Any other
 * kind takes a messages response and returns a stream built from the page, the chats service and
 * the phone controller of the service it was given.
 */
package app.chatlist;

import android.util.Log;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.ChatPartyInfo;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.ResponseMyChatParties;
import com.telvafen.myphone.proto.ResponseMyMessages;
import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;

import java.util.ArrayList;

import app.chat.ChatsService;
import app.chat.ProviderLookup;

public final class ChatPageMapper implements io.reactivex.rxjava3.functions.Function {

   public final int kind;

   public final ChatStore owner;
   public final ChatListService presenter;

   public ChatPageMapper(ChatStore owner, ChatListService presenter, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.presenter = presenter;
   }

   @Override
   public final Object apply(Object obj) {
      ChatListService presenter = this.presenter;
      switch (this.kind) {
         case 0:
            GenericMessage message = (GenericMessage) obj;
            le.h_2.e(message, "response");
            Logger logger = AppLog.logger;
            String tag = ChatListService.TAG;
            LogLevel level = LogLevel.Debug;
            if (AppLog.level.compareTo(level) <= 0) {
               Logger logger2 = AppLog.logger;
               if (logger2 == null) {
                  Log.println(Log.DEBUG, tag, "merging a page");
               } else if (logger2.level.compareTo(level) <= 0) {
                  logger2.compositeSink.log(level, tag, "merging a page");
               }
            }

            ResponseMyChatParties parties = message.getMyChatParties();
            le.h_2.d(parties, "getMyChatParties(...)");
            ProviderLookup chatService = presenter.chatService;
            ChatStore page = this.owner;
            le.h_2.e(chatService, "chatService");
            ArrayList list = new ArrayList<>();
            io.reactivex.rxjava3.core.Completable completable;
            // With no participants, the resolving loop and the merge are skipped.
            if (parties.getParticipantsCount() == 0) {
               completable = ed.j.b;
            } else {
               int count = parties.getParticipantsCount();
               for (int i = 0; i < count; i++) {
                  ChatPartyInfo info = parties.getParticipants(i);
                  le.h_2.d(info, "getParticipants(...)");
                  // Messages are read by each participant's index, so a response holding fewer
                  // messages than participants makes this read fail.
                  ChatMessage lastMessage = parties.getMessages(i);
                  ChatsService chats = (ChatsService) chatService;
                  list.add(chats.resolveParty(info).h(new ed.x_2(lastMessage, 24, chats)));
               }
               io.reactivex.rxjava3.core.Single merged = com.bumptech.glide.d_2.S(list);
               ChatPageFunction pageFunction = new ChatPageFunction(page, 0);
               jd.d_2 mapped = new jd.d_2(merged, pageFunction, 3);
               completable = new ed.f_2(5, mapped);
            }
            // toSingleDefault makes the page itself the result once the work completes; an error
            // in the work passes through instead.
            return completable.doOnComplete(new dc.a_2(page, 14, message)).toSingleDefault(page).toMaybe();
         default:
            ResponseMyMessages messages = (ResponseMyMessages) obj;
            le.h_2.e(messages, "msg");
            IMyPhoneController myPhoneController2 = presenter.controller;
            ChatStore messagesPage = this.owner;
            // Fails at once when no page was given.
            messagesPage.getClass();
            le.h_2.e(myPhoneController2, "myPhoneController");

            ProviderLookup chatService2 = presenter.chatService;
            le.h_2.e(chatService2, "chatService");

            ca.d_2 onSuccess = new ca.d_2(messages, messagesPage, chatService2, myPhoneController2, 2);
            return new id.y0_2(2, onSuccess);
      }
   }
}
