/*
 * Holds the in-memory chat list for one account number, for either the archived or the regular
 * view, plus flags about its state. Callers read and edit chats directly; containsChatId and
 * updateChat search the list by chatId.
 */
package app.chatlist;

import app.core2.CallIdMapper;
import com.telvafen.sipphone.Hilt_App;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.chat.ChatInfo;
import kotlin.jvm.functions.Function1;
import le.Intrinsics;

public final class ChatStore {

    public boolean hasUnread;
    public boolean isSelected;
    /** The first fetch of the list was asked for already. */
    public boolean fetchRequested;
    public final String myNumber;
    public final boolean isArchived;

    public final ArrayList chats = new ArrayList();

    /**
     * context is null-checked but not kept.
     */
    public ChatStore(Hilt_App context, String myNumber, boolean isArchived) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(myNumber, "myNumber");
        this.myNumber = myNumber;
        this.isArchived = isArchived;
    }

    public final boolean containsChatId(int chatId) {
        Iterable items = this.chats;
        // An empty list answers false without creating an iterator.
        if ((items instanceof Collection) && ((Collection) items).isEmpty()) {
            return false;
        }
        Iterator it = items.iterator();
        while (it.hasNext()) {
            ChatInfo chat = (ChatInfo) it.next();
            if (chat.chatId == chatId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first chat with a matching chatId is handed to mapper. A missing chat, or a null
     * from mapper, returns false; ChatPredicate and FileProgressUpdater return null to signal that
     * nothing changed.
     */
    public final boolean updateChat(int chatId, Function1 mapper) {
        Object next;
        List list = this.chats;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ChatInfo) next).chatId == chatId) {
                break;
            }
        }
        ChatInfo chat = (ChatInfo) next;
        if (chat == null) {
            return false;
        }
        ChatInfo updatedChat = (ChatInfo) mapper.invoke(chat);
        if (updatedChat == null) {
            return false;
        }
        // The list, the replacement chat and a CallIdMapper for chatId go to a0.e_2.F, and its
        // result becomes the return value.
        return a0.e_2.F(list, updatedChat, new CallIdMapper(chatId, 1));
    }
}
