/*
 * One Callable that runs one of four jobs chosen by kind, with owner, reloaded and inverted read
 * differently in each. Kind 0 turns an extension number into a member's display name. Kind 1
 * returns a cached chat list for a profile. Kind 2 appends new chat messages and picks a scroll
 * hint. Any other kind merges reloaded messages into the presenter's queue and reports how far the
 * list grew.
 */
package app.myphone;

import com.telvafen.myphone.proto.GroupMember;
import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.core2.ValueUtils;

import app.chatlist.ChatListCache;
import app.chatlist.ChatListResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

import app.chat.ChatMessage2;
import app.chat.ChatMessageQueue;
import app.chat.ListHint;
import app.chat.ListHintDefaults;
import app.chat.ListHintNoScroll;
import app.chat.MessageListPresenter;
import app.chat.ExpectedPosition;
import app.chat.NewMessages;
import app.chat.RestoreScrollingPosition;
import app.chat.Update;

import app.common.AppFormatting;

import app.logging.LogWriter;

import le.Intrinsics;

import kotlin.Lazy;

public final class GroupTask implements Callable {

   public final int kind;
   public final Object owner;
   public final Object reloaded;
   public final boolean inverted;

   public GroupTask(Object owner, Object reloaded, boolean inverted, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.reloaded = reloaded;
      this.inverted = inverted;
   }

   /**
    * Chat-list form: kind 1, where inverted selects the archived rather than the recent chats.
    */
   public GroupTask(boolean inverted, ChatListCache owner, String reloaded) {
      this.kind = 1;
      this.inverted = inverted;
      this.owner = owner;
      this.reloaded = reloaded;
   }

   @Override
   public final Object call() {
      ListHint noChange = ListHintDefaults.NO_CHANGE;
      GroupMember member = null;
      Integer minId = null;
      Object result = null;
      boolean inverted = this.inverted;
      Object reloaded = this.reloaded;
      Object owner = this.owner;
      switch (kind) {
         case 0: {
            // formatted name of a group member, empty when the member is unknown
            GroupsRepository repository = (GroupsRepository) owner;
            Intrinsics.checkNotNullParameter(repository, "this$0");
            String extensionNumber = (String) reloaded;
            // The plain member map is searched first. Only on a miss is the bridged member map
            // tried under the same key, and a miss there returns an empty string.
            GroupMember found = (GroupMember) repository.membersById.get(extensionNumber);
            String name = "";
            if (found == null) {
               BridgedGroupMember bridged = (BridgedGroupMember) repository.bridgedMembers.get(extensionNumber);
               if (bridged != null) {
                  member = bridged.member;
                  result = member;
               }
               if (result == null) {
                  return name;
               }
               found = member;
            }
            Lazy formatter = AppFormatting.formatter;
            String firstName = found.getFirstName();
            Intrinsics.checkNotNullExpressionValue(firstName, "getFirstName(...)");
            String lastName = found.getLastName();
            Intrinsics.checkNotNullExpressionValue(lastName, "getLastName(...)");
            // inverted is passed through to formatName along with the first name, the last name
            // and an empty third part.
            name = AppFormatting.formatName(firstName, lastName, "", inverted).displayName;
            return name;
         }
         case 1: {
            ChatListCache cache = (ChatListCache) owner;
            Intrinsics.checkNotNullParameter(cache, "this$0");
            String profileGuid = (String) reloaded;
            Intrinsics.checkNotNullParameter(profileGuid, "$profileGuid");
            kotlin.Pair entry;
            if (inverted) {
               entry = cache.archivedChats;
            } else {
               entry = cache.recentChats;
            }
            // The cached list counts only when the stored pair holds a result and belongs to the
            // same profileGuid; otherwise an empty Optional is returned.
            if (entry != null) {
               ChatListResult cached = (ChatListResult) entry.getSecond();
               if (cached != null && Intrinsics.areEqual(entry.getFirst(), profileGuid)) {
                  result = cached;
               }
            }
            return Optional.ofNullable(result);
         }
         case 2: {
            MessageListPresenter presenter = (MessageListPresenter) owner;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            NewMessages newMessages = (NewMessages) reloaded;
            Intrinsics.checkNotNullParameter(newMessages, "$new");
            String tag = presenter.getTag();
            LogLevel info = LogLevel.Info;
            Logger log = presenter.log;
            int compareTo = log.level.compareTo(info);
            ArrayList messages = newMessages.messages;
            LogWriter writer = log.writer;
            // A level at or below Info means the logger accepts Info messages, so the count is
            // written only then.
            if (compareTo <= 0) {
               writer.write(info, tag, "new messages, count " + messages.size());
            }
            Iterator iterator = messages.iterator();
            boolean scroll = false;
            ChatMessageQueue queue;
            while (true) {
               boolean hasNext = iterator.hasNext();
               queue = presenter.messagesState;
               if (!hasNext) {
                  break;
               }
               ChatMessage2 message = (ChatMessage2) iterator.next();
               // Each new message is inserted at the bottom, and any message marked isMine sets
               // scroll.
               queue.insertMessage(message, ExpectedPosition.EXPECTED_BOTTOM);
               if (message.isMine) {
                  scroll = true;
               }
            }
            String debugTag = presenter.getTag();
            LogLevel debug = LogLevel.Debug;
            if (log.level.compareTo(debug) <= 0) {
               writer.write(debug, debugTag, "updated messages (new), total " + queue.messages.size());
            }
            // NoScroll only when no message is own and inverted (the list rests at its bottom) is false; otherwise a scroll down.
            return !scroll && !inverted ? ListHintNoScroll.INSTANCE : new app.chat.ScrollDownOrUpdateHint(queue.messages.size() - 1);
         }
         default: {
            MessageListPresenter presenter = (MessageListPresenter) owner;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            Update update = (Update) reloaded;
            Intrinsics.checkNotNullParameter(update, "$reloaded");
            ChatMessageQueue queue = presenter.messagesState;
            int sizeBefore = queue.messages.size();
            List messages = update.messages;
            Iterator iterator = messages.iterator();
            // lowest message id of the reloaded messages
            if (iterator.hasNext()) {
               minId = ((ChatMessage2) iterator.next()).messageId;
               result = minId;
               while (iterator.hasNext()) {
                  Integer id = ((ChatMessage2) iterator.next()).messageId;
                  if (minId.compareTo(id) > 0) {
                     minId = id;
                     result = minId;
                  }
               }
            }
            boolean complete = update.isAllLoaded;
            if (result != null) {
               // removeBefore is called with minId before the reloaded messages are inserted at
               // the top. With no reloaded messages, it is called with update.fromId instead.
               // isAllLoaded is passed along in both cases.
               queue.removeBefore(minId, complete);
               for (Object message : messages) {
                  queue.insertMessage((ChatMessage2) message, ExpectedPosition.EXPECTED_TOP);
               }
            } else {
               queue.removeBefore(update.fromId, complete);
            }
            int sizeAfter = queue.messages.size();
            String tag = presenter.getTag();
            LogLevel debug = LogLevel.Debug;
            Logger log = presenter.log;
            if (log.level.compareTo(debug) <= 0) {
               String logMessage = ValueUtils.withPrefix(sizeAfter, "updated messages (refresh), total ");
               log.writer.write(debug, tag, logMessage);
            }
            // Example: 20 messages before and 35 after give RestoreScrollingPosition(15), the
            // number of messages added. With inverted set, the hint is NO_CHANGE.
            return !inverted ? new RestoreScrollingPosition(sizeAfter - sizeBefore) : noChange;
         }
      }
   }
}
