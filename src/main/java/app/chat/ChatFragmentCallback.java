/*
 * One activity-result callback class that serves two launches from the chat screen, chosen by
 * kind. Kind 0 expects a Boolean result and forwards Unit to the merged event relay only when it
 * is true. Any other kind expects a List and forwards it to the merged signal relay.
 */
package app.chat;

import com.telvafen.sipphone.chats.ChatFragment;

import java.util.List;

public final class ChatFragmentCallback implements androidx.activity.result.ActivityResultCallback {
  public final int kind;
  public final ChatFragment fragment;

  public ChatFragmentCallback(ChatFragment chatFragment, int i) {
    this.kind = i;
    this.fragment = chatFragment;
  }

  @Override
  public final void onActivityResult(Object obj) {
    switch (this.kind) {
      case 0: {
        boolean booleanValue = (Boolean) obj;
        ChatFragment chatFragment = this.fragment;
        if (booleanValue) {
          chatFragment.getMergedEventRelay().d(kotlin.Unit.INSTANCE);
        }
        return;
      }
      default: {
        List list = (List) obj;
        ChatFragment chatFragment = this.fragment;
        // An empty list is dropped, so the signal relay only ever receives lists with at least one
        // element.
        if (!list.isEmpty()) {
          chatFragment.getMergedSignalRelay().d(list);
        }
        return;
      }
    }
  }
}
