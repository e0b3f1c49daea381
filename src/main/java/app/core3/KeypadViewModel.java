package app.core3;

import android.net.Uri;

/** What the chat screens call to send files in the background (ChatUploadManager). */
public interface KeypadViewModel {
    void scheduleUpload(int chatId, Uri[] files, boolean isExternalProvider, boolean forceResolutionLimit, String caption, int replyMsgId);
}
