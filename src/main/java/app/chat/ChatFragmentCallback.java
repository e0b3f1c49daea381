package app.chat;

import com.telvafen.sipphone.chats.ChatFragment;

import java.util.List;

public final class ChatFragmentCallback implements e.b_2 {
  public final int kind;
  public final ChatFragment fragment;

  public ChatFragmentCallback(ChatFragment chatFragment, int i) {
    this.kind = i;
    this.fragment = chatFragment;
  }

  @Override
  public final void b(Object obj) {
    // Kind 0 expects a Boolean capture result and emits only when it is true; any other kind
    // expects a List and emits only when it is non-empty.
    switch (this.kind) {
      case 0: {
        boolean booleanValue = (Boolean) obj;
        ChatFragment chatFragment = this.fragment;
        if (booleanValue) {
          chatFragment.photoCaptured.d(xd.u_2.a);
        }
        return;
      }
      default: {
        List list = (List) obj;
        ChatFragment chatFragment = this.fragment;
        if (!list.isEmpty()) {
          chatFragment.filesPicked.d(list);
        }
        return;
      }
    }
  }
}
