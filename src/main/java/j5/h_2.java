package j5;

import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import java.util.Optional;
import java.util.concurrent.Callable;

/** Kind 1: the upload info of the file this device is uploading to the conversation of the profile, if any. */
public final class h_2 implements Callable {
    public final String profileGuid;
    public final int conversationId;
    public final int kind;

    public h_2(String profileGuid, int conversationId, int kind) {
        this.profileGuid = profileGuid;
        this.conversationId = conversationId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return Optional.ofNullable(FileUploadWorker.SHARED_SUPPORT.get(profileGuid, conversationId));
    }
}
