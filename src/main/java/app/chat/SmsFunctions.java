/*
 * Supplies small reusable stream steps for the SMS chat: one class serves as both an RxJava
 * Function (apply) and a Predicate2 (test), and the int kind fixed at construction picks which
 * branch of each switch runs. Each kind has one shared static instance, and the later names are
 * aliases pointing at those same objects, so identity comparisons treat them as equal. Inputs
 * arrive as Object and are cast per kind, so passing the wrong type throws ClassCastException.
 * Kinds without a case in apply fall to its default, which expects a Unit; kinds without a case in
 * test fall to its default, which expects a Size.
 */
package app.chat;

import android.net.Uri;
import android.util.Size;

import app.callnotification.AppState;
import app.chat3.CachedChat;
import app.common.BlockingParameters;
import app.common.MessageParams;
import app.di.MainAppLocator;
import io.reactivex.rxjava3.functions.Function;
import app.functional.Predicate2;

import com.telvafen.sipphone.chats.sms.CreateSmsBinder;

import java.util.List;
import java.util.Optional;

import le.h_2;

public final class SmsFunctions implements Predicate2, Function<Object, Object> {

   /**
    * No range check is made: any int is accepted, and values outside 0 to 29, like unlisted kinds,
    * reach the default branches.
    */
   public SmsFunctions(int kind) {
      this.kind =  kind;
   }

   /** Selects which mapping or predicate this instance applies. */
   public final int kind;

   public static final SmsFunctions isBackground = new SmsFunctions(0);
   public static final SmsFunctions hasPositiveCount = new SmsFunctions(1);
   public static final SmsFunctions createSmsParams = new SmsFunctions(2);
   public static final SmsFunctions asBoolean= new SmsFunctions(3);
   public static final SmsFunctions pairToSmsParams = new SmsFunctions(4);
   public static final SmsFunctions nonEmptyList = new SmsFunctions(5);
   public static final SmsFunctions isTrue = new SmsFunctions(6);
   public static final SmsFunctions nonEmptyString = new SmsFunctions(7);
   public static final SmsFunctions pairListNotEmpty = new SmsFunctions(8);
   public static final SmsFunctions listWithFalse = new SmsFunctions(9);
   public static final SmsFunctions uriWithTrue = new SmsFunctions(10);
   public static final SmsFunctions isPresentOptional = new SmsFunctions(11);
   public static final SmsFunctions negateBoolean = new SmsFunctions(12);
   public static final SmsFunctions pairWithList = new SmsFunctions(13);
   public static final SmsFunctions optionalPresent = new SmsFunctions(14);
   public static final SmsFunctions optionalToFolder = new SmsFunctions(15);
   public static final SmsFunctions requireTrue = new SmsFunctions(16);
   public static final SmsFunctions constantUnit = new SmsFunctions(17);
   public static final SmsFunctions toChange = new SmsFunctions(18);
   public static final SmsFunctions wrapChange = new SmsFunctions(19);
   public static final SmsFunctions toFolderChange = new SmsFunctions(20);
   public static final SmsFunctions uriToItem = new SmsFunctions(21);
   public static final SmsFunctions pairNotEqual = new SmsFunctions(22);
   public static final SmsFunctions consumeUnit = new SmsFunctions(23);
   public static final SmsFunctions toParamsList = new SmsFunctions(24);
   public static final SmsFunctions toSyncParams = new SmsFunctions(25);
   public static final SmsFunctions listNotEmpty = new SmsFunctions(26);
   public static final SmsFunctions toPrefetched = new SmsFunctions(27);
   public static final SmsFunctions historyOrSize = new SmsFunctions(28);
   /**
    * Kinds 28 and 29 have no case in either switch, so apply maps a Unit to HistoryState.History
    * and test checks a Size.
    */
   public static final SmsFunctions defaultVariant = new SmsFunctions(29);
   /** The chat screen's names: whether the input holds text, a (number, text) pair as a message to send, whether a message is full screen. */
   public static final SmsFunctions toSendState = nonEmptyString;
   public static final SmsFunctions toActionEvent = pairToSmsParams;
   public static final SmsFunctions toBackHandled = isPresentOptional;
   /** Picked files to send (a non-empty list), a camera photo as a one-file list, a cleared file list, the reactions' on/off as a Unit. */
   public static final SmsFunctions uploadFilter = pairListNotEmpty;
   public static final SmsFunctions toMergedEvent = uriWithTrue;
   public static final SmsFunctions toClearEvent = listWithFalse;
   public static final SmsFunctions toEmojiEvent = constantUnit;
   /** The block dialog's answer passes only with a positive number of minutes (ChatActionHandler kind 2). */
   public static final SmsFunctions CONTEXT_FILTER = hasPositiveCount;
   /** The delete confirmation passes only when confirmed (ChatActionHandler kind 4). */
   public static final SmsFunctions CONFIRM_FILTER = requireTrue;

   @Override
   public Object apply(Object it) {
      switch (kind) {
         // Wraps typed text into send parameters, with an empty string and false filling the other
         // two arguments; e.g. "hi" gives Params("hi", "", false).
         case 2:
            String input = (String) it;
            h_2.b(input);
            return new CreateSmsBinder.Params(input, "", false);
         // Destructures a (number, text) pair, accepting any Number as the first part; e.g.
         // Pair(2, "ok") gives MessageParams("ok", 2, 4), with 4 passed as a fixed third argument.
         case 4:
            kotlin.Pair numberedText = (kotlin.Pair) it;
            h_2.e((Object) numberedText, "<name for destructuring parameter 0>");
            int number = ((Number) numberedText.getFirst()).intValue();
            String text = (String) numberedText.getSecond();
            return new MessageParams(text, number, 4);
         // Returns the length check as a boxed Boolean through apply rather than test, so it maps
         // instead of filtering: "" gives false and "a" gives true.
         case 7:
            String candidate = (String) it;
            h_2.e(candidate, "it");
            return candidate.length() > 0;
         // Kinds 9 and 10 both build a Pair of a List and a Boolean, the shape kind 8's test
         // reads; kind 9 passes the list unchanged with FALSE, kind 10 wraps its single Uri in a
         // one-element list marked TRUE.
         case 9:
            List list = (List) it;
            return new kotlin.Pair(list, Boolean.FALSE);
         case 10:
            Uri uri = (Uri) it;
            h_2.e((Object) uri, "it");
            return new kotlin.Pair(kotlin.collections.CollectionsKt.listOf(uri), Boolean.TRUE);
         case 11:
            Optional optional = (Optional) it;
            h_2.e(optional, "it");
            return optional.isPresent();
         // Unboxing fails with NullPointerException on a null input.
         case 12:
            return !(Boolean) it;
         case 13:
            List items = (List) it;
            h_2.e(items, "it");
            return new kotlin.Pair(ProviderType.SMS, items);
         case 15:
            // Optional.get throws NoSuchElementException when empty, so input must already have
            // passed a presence check such as kind 14.
            Optional cached = (Optional) it;
            h_2.e(cached, "it");
            ChatInfo chat = ((CachedChat) cached.get()).chat;
            return new NewInfo(chat);
         // The Boolean's value is ignored; every input yields Unit.
         case 17:
            Boolean ignored = (Boolean) it;
            return kotlin.Unit.INSTANCE;
         case 18:
            // The event's contents are not read beyond the two checks; each call returns a new
            // MessageEdited built without arguments.
            KeyedItem event = (KeyedItem) it;
            h_2.e(event, "it");
            h_2.e(event, "change");
            return new MessageEdited();
         case 19:
            ReceptionUpdate update = (ReceptionUpdate) it;
            h_2.e(update, "it");
            return new DeliveryStatus2(update);
         case 20:
            ChatFileUpdate fileUpdate = (ChatFileUpdate) it;
            h_2.e(fileUpdate, "it");
            return new FileProgressEvent(fileUpdate);
         case 21:
            ChatInfo chatInfo = (ChatInfo) it;
            h_2.e(chatInfo, "it");
            return MainAppLocator.toChatItem(chatInfo);
         case 23:
            h_2.e((kotlin.Pair) it, "it");
            return kotlin.Unit.INSTANCE;
         case 24:
            // Kinds 24 and 25 read the same two fields of the response; kind 25 also passes an
            // empty list as the middle argument of ChatInitialize.
            MessagesResponse response = (MessagesResponse) it;
            h_2.e(response, "it");
            List messages = response.messages;
            boolean allLoaded = response.allLoaded;
            return new History(messages, allLoaded);
         case 25:
            MessagesResponse response2 = (MessagesResponse) it;
            h_2.e(response2, "it");
            List messages2 = response2.messages;
            boolean allLoaded2 = response2.allLoaded;
            return new ChatInitialize(messages2, kotlin.collections.EmptyList.INSTANCE, allLoaded2);
         case 27:
            List prefetched = (List) it;
            h_2.e(prefetched, "prefetched");
            return new UpdatePrefetched(prefetched);
         default:
            h_2.e((kotlin.Unit) it, "it");
            return HistoryState.History;
      }
   }

   @Override
   public boolean test(Object it) {
      switch (kind) {
         case 0:
            AppState state = (AppState) it;
            h_2.e(state, "it");
            return state == AppState.BACKGROUND;
         // Zero or negative minutes are rejected; e.g. 0 fails and 15 passes.
         case 1:
            BlockingParameters params = (BlockingParameters) it;
            h_2.e(params, "params");
            return params.amountOfMinutes > 0;
         // Kinds 3 and 6 both pass the Boolean through unchanged; a null input throws on unboxing.
         case 3:
            return (Boolean) it;
         case 5:
            List list = (List) it;
            h_2.e(list, "it");
            return !list.isEmpty();
         case 6:
            return (Boolean) it;
         case 8:
            // Only the pair's first part is read, so an empty list fails whatever the Boolean
            // beside it.
            return !((List) ((kotlin.Pair) it).getFirst()).isEmpty();
         case 14:
            Optional optional = (Optional) it;
            h_2.e(optional, "it");
            return optional.isPresent();
         case 16:
            Boolean flag = (Boolean) it;
            h_2.b(flag);
            return flag;
         case 22:
            kotlin.Pair pair = (kotlin.Pair) it;
            h_2.e(pair, "<name for destructuring parameter 0>");
            return !h_2.a((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
         case 26:
            List entries = (List) it;
            h_2.e(entries, "it");
            return !entries.isEmpty();
         default:
            // Both dimensions must be positive; e.g. 0x480 fails and 640x480 passes.
            Size size = (Size) it;
            return size.getWidth() > 0 && size.getHeight() > 0;
      }
   }
}
