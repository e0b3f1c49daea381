package streams;

import app.chat.AttachmentSender;
import app.chat.ChatPresenter2;
import app.chat.PickedFile;

import com.telvafen.sipphone.chats.ChatFragment;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;

/**
 * Kind 22: once the picked file's info is read, the file goes to the chat's upload work (no caption,
 * no reply); photos just taken are sent with the resolution limit.
 */
public final class FileSendAction implements Function {
    public final ChatFragment fragment;
    public final PickedFile file;
    public final boolean isExternalProvider;
    public final int kind;

    public FileSendAction(ChatFragment fragment, PickedFile file, boolean isExternalProvider, int kind) {
        this.fragment = fragment;
        this.file = file;
        this.isExternalProvider = isExternalProvider;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object fileInfo) {
        ChatPresenter2 presenter = (ChatPresenter2) fragment.getChatViewModel().presenter;
        return Completable.fromAction(new AttachmentSender(presenter, fragment.getChatId(), Collections.singletonList(file.uri), isExternalProvider, file.isInstantPhoto, "", -1));
    }
}
