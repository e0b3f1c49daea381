/*
 * Mapper for ChatStore.updateChat that applies a file progress notification to a chat. It acts
 * only when the notification's message is the chat's last message and the converted file differs
 * from the stored one. In that case it returns a copy of the chat whose last message holds the new
 * file; otherwise it returns null, meaning no change.
 */
package app.chatlist;

import com.telvafen.myphone.proto.ChatFile;
import com.telvafen.myphone.proto.NotificationChatFileProgress;
import app.worker.WorkUtils;
import app.chat.ChatInfo;
import app.chat.ChatFile2;
import app.chat.ChatMessage2;
import kotlin.jvm.functions.Function1;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileProgressUpdater extends Lambda implements Function1 {

    public final NotificationChatFileProgress progress;

    public final boolean isDownloaded;

    public FileProgressUpdater(NotificationChatFileProgress progress, boolean isDownloaded) {
        super(1);
        this.progress = progress;
        this.isDownloaded = isDownloaded;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatInfo chat = (ChatInfo) obj;
        Intrinsics.checkNotNullParameter(chat, "chat");
        NotificationChatFileProgress notificationChatFileProgress = this.progress;
        int messageId = notificationChatFileProgress.getMessageId();
        ChatFile file = notificationChatFileProgress.getFile();
        Intrinsics.checkNotNullExpressionValue(file, "getFile(...)");
        ChatMessage2 lastMessage = chat.lastMessage;
        // Progress for any older message, or for a chat with no last message, is ignored.
        if (lastMessage != null && lastMessage.messageId == messageId) {
            // The proto file is converted with WorkUtils.toFileItem before the comparison, so the
            // check is made on the converted form.
            ChatFile2 fileItem = WorkUtils.toFileItem(file, this.isDownloaded);
            if (!Intrinsics.areEqual(lastMessage.file, fileItem)) {
                return ChatInfo.copy$default(chat, null, false, 0, ChatMessage2.copyWith$default(chat.lastMessage, null, fileItem, null, false, null, null, 65407), 8191);
            }
        }
        return null;
    }
}
