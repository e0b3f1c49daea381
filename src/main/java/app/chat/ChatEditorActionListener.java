/*
 * Turns the keyboard's send action into a send trigger. Action id 4 pushes Unit into the
 * fragment's trigger relay and reports the event handled.
 */
package app.chat;

import android.view.KeyEvent;
import android.widget.TextView;

import com.telvafen.sipphone.chats.ChatFragment;
import le.h_2;

public final class ChatEditorActionListener implements TextView.OnEditorActionListener {

   public final ChatFragment fragment;

   public ChatEditorActionListener(ChatFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      ChatFragment fragment = this.fragment;
      h_2.e(fragment, "this$0");
      boolean handled;
      // action id 4 is the keyboard's send action
      if(actionId == 4) {
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         fragment.getTriggerRelay().accept(unit);
         handled = true;
      } else {
         // Returning false for every other action leaves it to the TextView's default handling.
         handled = false;
      }

      return handled;
   }
}
