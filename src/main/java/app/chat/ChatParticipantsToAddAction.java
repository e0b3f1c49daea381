/*
 * Describes the navigation from the chat participants screen to the add-participants screen. The
 * arguments are a conversation id and the contacts to leave out. They are kept in a HashMap,
 * copied into a Bundle by getArguments, and compared and hashed through the typed getters.
 */
package app.chat;

import android.os.Bundle;

import com.telvafen.sipphone.hms.R;

import java.util.Arrays;
import java.util.HashMap;

public final class ChatParticipantsToAddAction implements androidx.navigation.NavDirections {

   /**
    * The constructor always puts both keys, so each containsKey check in this class is true for
    * any instance it creates.
    */
   public final HashMap arguments = new HashMap();

   public ChatParticipantsToAddAction(int conversationId, String[] excludeContacts) {
      this.arguments.put("conversationId", Integer.valueOf(conversationId));
      // A null array is rejected up front; an empty array is accepted.
      if(excludeContacts == null) {
         throw new IllegalArgumentException("Argument \"excludeContacts\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("excludeContacts", excludeContacts);
      }
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      HashMap arguments = this.arguments;
      if(arguments.containsKey("conversationId")) {
         bundle.putInt("conversationId", ((Integer)arguments.get("conversationId")).intValue());
      }

      if(arguments.containsKey("excludeContacts")) {
         bundle.putStringArray("excludeContacts", (String[])arguments.get("excludeContacts"));
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_chatParticipantsFragment_to_chatAddParticipantsFragment;
   }

   public int getConversationId() {
      // This unboxing would throw if the key were missing, but the constructor always sets it.
      return ((Integer)this.arguments.get("conversationId")).intValue();
   }

   public String[] getExcludeContacts() {
      return (String[])this.arguments.get("excludeContacts");
   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj != null && ChatParticipantsToAddAction.class == obj.getClass()) {
         ChatParticipantsToAddAction other = (ChatParticipantsToAddAction)obj;
         HashMap arguments = this.arguments;
         boolean hasConversationId = arguments.containsKey("conversationId");
         HashMap otherArguments = other.arguments;
         if(hasConversationId != otherArguments.containsKey("conversationId")) {
            return false;
         } else if(this.getConversationId() != other.getConversationId()) {
            return false;
         } else if(arguments.containsKey("excludeContacts") != otherArguments.containsKey("excludeContacts")) {
            return false;
         } else if(this.getExcludeContacts() != null ? !this.getExcludeContacts().equals(other.getExcludeContacts()) : other.getExcludeContacts() != null) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Example: conversationId 5 with a null array gives (5+31)*31 = 1116, then (0+1116)*31 =
      // 34596. Adding the constant 2131361875 gives 2131396471. Larger inputs wrap around on int
      // overflow.
      int result = (this.getConversationId() + 31) * 31;
      return (Arrays.hashCode(this.getExcludeContacts()) + result) * 31 + 2131361875;
   }

   @Override
   public String toString() {
      // append(Object) prints the array's type and identity hash, not its elements.
      StringBuilder builder = (new StringBuilder("ActionChatParticipantsFragmentToChatAddParticipantsFragment(actionId=")).append(2131361875).append("){conversationId=").append(this.getConversationId()).append(", excludeContacts=").append(this.getExcludeContacts()).append("}");
      String result = builder.toString();
      return result;
   }
}
