package filters;

import app.chat.ChatInfo;
import app.chat.ChatPresenter2;

import android.net.Uri;

import com.telvafen.sipphone.chats.ChatFragment;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * For the chat's first info: the files (uris) go to the chat's upload work with the caption (text)
 * and the quoted message (position, -1: none); includeAll sends photos just taken with the
 * resolution limit, and external (provider) chats get the providers' image size. Gives true.
 */
public final class MessageMatchFunction implements Function {
    public final ChatFragment fragment;
    public final List messages;
    public final boolean includeAll;
    public final String text;
    public final int position;

    public MessageMatchFunction(ChatFragment fragment, List messages, boolean includeAll, String text, int position) {
        this.fragment = fragment;
        this.messages = messages;
        this.includeAll = includeAll;
        this.text = text;
        this.position = position;
    }

    @Override
    public final Object apply(Object obj) {
        ChatInfo chat = (ChatInfo) obj;
        ChatPresenter2 presenter = (ChatPresenter2) fragment.getChatViewModel().presenter;
        Uri[] uris = (Uri[]) messages.toArray(new Uri[0]);
        presenter.chatUploadManager.scheduleUpload(chat.chatId, uris, chat.isExternalParty(), includeAll, text, position);
        return Boolean.TRUE;
    }
}
