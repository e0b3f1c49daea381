/*
 * A single Kotlin callback serves ChatParticipantsFragment in three roles, chosen by type. Type 0
 * shows an error. Type 1 shows an optional toast and leaves for the chat list. Any other type
 * shows or hides the add-contact control for the given chat. Every branch returns Unit.
 */
package app.chat;

import android.os.Bundle;

import app.binding.ContactResolver;
import app.imaging.UiUtils;
import com.telvafen.sipphone.chats.ChatParticipantsFragment;
import com.telvafen.sipphone.hms.R;
import androidx.navigation.NavDestination;
import le.h_2;

public final class ChatParticipantsCallback2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

   // selects which callback b() runs
   public final int type;
   public final ChatParticipantsFragment fragment;

   public ChatParticipantsCallback2(ChatParticipantsFragment fragment, int type) {
      super(1);
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.type) {
      case 0: {
         Throwable error = (Throwable)value;
         h_2.e(error, "error");
         UiUtils.showFragmentError(this.fragment, error, true);
         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         int messageRes = ((LeaveChatMessage)value).message;
         ChatParticipantsFragment fragment = this.fragment;
         // A message resource of 0 means no toast; navigation still follows.
         if(messageRes != 0) {
            UiUtils.showFragmentToast(fragment, messageRes);
         }

         androidx.navigation.NavController navController = androidx.navigation.fragment.e_2.a(fragment);
         Bundle args = new Bundle();
         h_2.e(navController, "<this>");
         NavDestination destination = navController.getCurrentDestination();
         // Navigation happens only when the current destination defines this action. If the screen
         // has already moved on, the call is skipped instead of asking the NavController for an
         // action it cannot find.
         if((destination != null ? destination.getAction(R.id.action_chatNav_to_chatListFragment) : null) != null) {
            navController.navigate(R.id.action_chatNav_to_chatListFragment, args, null, null);
         }

         return kotlin.Unit.INSTANCE;
      }
      default: {
         ChatInfo chat = (ChatInfo)value;
         h_2.e(chat, "it");
         ContactResolver binding = this.fragment.listBinding;
         h_2.b(binding);
         // Adding contacts is offered only while the chat has no remote participant.
         boolean visible = !chat.hasRemoteParticipant();
         binding.contactList.setAddContactVisible(visible);
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
