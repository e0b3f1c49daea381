/*
 * One class serves as an RxJava Function, BiFunction and Predicate. The int type picks which
 * single-argument mapping apply(Object) performs. The two-argument apply and test ignore type, and
 * deliveryStatusOf is a static helper that needs no instance.
 */
package app.chat;

import com.telvafen.myphone.proto.ChatRecipientRef;
import com.telvafen.sipphone.chats.DeliveryStatus;
import kotlin.NoWhenBranchMatchedException;
import le.h_2;

public final class ChatFunctions implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.BiFunction, io.reactivex.rxjava3.functions.Predicate {

   /**
    * ERROR_RESULT and FAILURE_RESULT behave identically in apply: each wraps the throwable in a
    * ShowError inside a Single.
    */
   public static final ChatFunctions ERROR_RESULT = new ChatFunctions(0);
   public static final ChatFunctions FAILURE_RESULT = new ChatFunctions(1);
   /**
    * TRIM_TEXT, TRIM_INPUT and TRIM_DRAFT (types 2, 3 and 6) have no case of their own, so apply
    * sends them to the default branch.
    */
   public static final ChatFunctions TRIM_TEXT = new ChatFunctions(2);
   public static final ChatFunctions TRIM_INPUT = new ChatFunctions(3);
   public static final ChatFunctions IS_NOT_EMPTY = new ChatFunctions(4);
   public static final ChatFunctions IS_NON_NEGATIVE = new ChatFunctions(5);
   public static final ChatFunctions TRIM_DRAFT = new ChatFunctions(6);
   /** As a BiFunction: the file inputs offered for (chat selected, draft not empty). */
   public static final ChatFunctions FILE_INPUTS = new ChatFunctions(7);
   /** As a Predicate: a (message id, text) pair whose text is not blank. */
   public static final ChatFunctions NOT_BLANK_TEXT = new ChatFunctions(8);

   // selects which mapping apply(Object) performs
   public final int type;

   public ChatFunctions(int type) {
      this.type = type;
   }

   /**
    * The read flag wins over any status, so a read recipient whose status ordinal is 2 still
    * yields Read. Without a status the result is None. Ordinals 0, 1 and 2 give Sent, Delivered
    * and Failed, and any other ordinal throws NoWhenBranchMatchedException.
    */
   public static DeliveryStatus deliveryStatusOf(ChatRecipientRef ref) {
      DeliveryStatus status;
      if(ref.getIsRead()) {
         status = DeliveryStatus.Read;
      } else if(!ref.hasStatus()) {
         status = DeliveryStatus.None;
      } else {
         int ordinal = ref.getStatus().ordinal();
         if(ordinal != 0) {
            if(ordinal != 1) {
               if(ordinal != 2) {
                  throw new NoWhenBranchMatchedException();
               }
               status = DeliveryStatus.Failed;
            } else {
               status = DeliveryStatus.Delivered;
            }
         } else {
            status = DeliveryStatus.Sent;
         }
      }

      return status;
   }

   @Override
   public Object apply(Object first, Object second) {
      // Both flags false offers Attach and OpenCamera. If either flag is true the result is an
      // empty set. A non-Boolean argument fails the cast.
      boolean firstFlag = ((Boolean)first).booleanValue();
      boolean secondFlag = ((Boolean)second).booleanValue();
      if(!firstFlag && !secondFlag) {
         return yd.l_2.y0(new FileInput[]{FileInput.Attach, FileInput.OpenCamera});
      } else {
         return kotlin.collections.EmptySet.INSTANCE;
      }
   }

   @Override
   public Object apply(Object value) {
      switch(this.type) {
      case 0: {
         Throwable error = (Throwable)value;
         h_2.e(error, "it");
         return io.reactivex.rxjava3.core.Single.just(new ShowError(error));
      }
      case 1: {
         Throwable error = (Throwable)value;
         h_2.e(error, "it");
         return io.reactivex.rxjava3.core.Single.just(new ShowError(error));
      }
      case 4: {
         String text = (String)value;
         h_2.b(text);
         // Only the length counts here, so a string holding one space passes and "" fails.
         return text.length() > 0;
      }
      case 5: {
         Integer number = (Integer)value;
         h_2.b(number);
         // Zero passes and -1 fails.
         return number.intValue() >= 0;
      }
      default: {
         // Types 2, 3, 6, 7 and 8 all land here. The sequence is passed to ue.i.B0 and the result
         // comes back as a String.
         CharSequence sequence = (CharSequence)value;
         h_2.e(sequence, "it");
         return ue.i.B0(sequence.toString()).toString();
      }
      }
   }

   @Override
   public boolean test(Object value) {
      // Passes when ue.q_2.Q is false for the pair's second element. The casts throw if the value
      // is not a kotlin Pair whose second element is a CharSequence.
      return !ue.q_2.Q((CharSequence)((kotlin.Pair)value).getSecond());
   }
}
