/*
 * Zero-argument function whose kind, fixed at construction, picks what invoke computes from one
 * chat: kind 0 gives the participants not marked removed, kind 1 the chat's display title, and any
 * other kind the single remote participant still present. Each call recomputes from the chat's
 * current state.
 */
package app.chat;

import app.myphone.ChatRecipientKind;
import app.myphone.ChatRecipientModel;
import app.myphone.ChatSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChatTitleProvider extends Lambda implements Function0 {
  public final int kind;
  public final ChatInfo chat;

  public ChatTitleProvider(ChatInfo chat, int kind) {
    super(0);
    this.kind = kind;
    this.chat = chat;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        Iterable participants = (Iterable) chat.participants;
        ArrayList list = new ArrayList<>();
        for (Object participant : participants) {
          if (!((ChatRecipientModel) participant).removed) {
            list.add(participant);
          }
        }
        return list;
      }
      case 1: {
        ChatInfo chat = this.chat;

        // Each step is taken only when the previous value is empty: private name, public name, the
        // first remote participant's own name, then their contact's name, and last the main number
        // for SMS or the chat's anonymous name. For example, privateName "" and publicName "Team"
        // give "Team".
        String title = chat.privateName;
        if (title.length() <= 0) {
          title = chat.publicName;
          if (title.length() <= 0) {
            ChatRecipientModel recipient = chat.firstRemoteParticipant();

            if (recipient != null) {
              title = recipient.displayName;

              if (title.length() <= 0) {
                title = recipient.contact.getDisplayName();
                if (title.length() <= 0) {

                  title = recipient.source == ChatSource.Sms ? recipient.contact.getMainNumber() : chat.anonymousName;
                }
              }
            } else {
              // With no remote participant, the title is built from the whole participant list
              // using IS_ACTIVE_PEER, RECIPIENT_NAME and ", " between entries.
              title = te.p_2.V(te.p_2.Q(yd.m_2.U((Iterable) chat.participants), MappingFunction.IS_ACTIVE_PEER), ", ", MappingFunction.RECIPIENT_NAME, 30);
            }
          }
        }

        return title;
      }
      default: {
        Iterable iterable = (Iterable) chat.participants;

        // the only remote participant that is not removed, or null if there are none or several
        boolean found = false;
        Object first2 = null;

        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
          Object next = iterator.next();
          ChatRecipientModel item = (ChatRecipientModel) next;

          // For Myself, B and C the loop returns null on reaching C; for Myself and B it gives B.
          if (!item.removed && item.kind != ChatRecipientKind.Myself) {
            if (found) {
              return null;
            }
            found = true;
            first2 = next;
          }
        }

        if (!found) first2 = null;

        return (ChatRecipientModel) first2;
      }
    }
  }
}
