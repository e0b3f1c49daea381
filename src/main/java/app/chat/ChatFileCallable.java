/*
 * Computes the local file for one chat attachment. It uses a numbered folder under the chat's
 * directory, created if absent, and inside it names the file by its index plus the extension taken
 * from the original name. Nothing is written; the caller receives only the File.
 */
package app.chat;

import android.support.v4.media.session.DirectoryUtils;
import app.common.AppFormatting;
import app.helpers.AppUtils;
import app.imaging.FileUtils;
import kotlin.Lazy;
import java.io.File;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ChatFileCallable implements Callable {
    public final ChatsService chatsService;
    public final String chatKey;
    public final int folderIndex;
    public final int fileIndex;
    public final String fileName;

    public ChatFileCallable(ChatsService chatsService, String chatKey, int folderIndex, int fileIndex, String fileName) {
        this.chatsService = chatsService;
        this.chatKey = chatKey;
        this.folderIndex = folderIndex;
        this.fileIndex = fileIndex;
        this.fileName = fileName;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        File file;
        ChatsService chatsService = this.chatsService;
        Intrinsics.checkNotNullParameter(chatsService, "this$0");
        String fileName = this.fileName;
        Intrinsics.checkNotNullParameter(fileName, "$fileName");
        String tag = FileUtils.TAG;
        File directory = new File(AppUtils.getChatsDirectory(chatsService.context, this.chatKey), String.valueOf(this.folderIndex));
        DirectoryUtils.ensureExists(directory);
        Lazy formatter = AppFormatting.formatterLazy;
        String fileExtension = AppFormatting.fileExtension(fileName);
        // Example: folderIndex 3, fileIndex 7 and a name whose extension resolves to jpg give the
        // chat directory's 3/7.jpg. The base part of the original name is dropped, so attachments
        // are told apart only by their indices.
        file = new File(directory, this.fileIndex + "." + fileExtension);
        return file;
    }
}
