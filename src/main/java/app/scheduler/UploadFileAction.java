package app.scheduler;

import app.chat.ChatFileCallable;
import app.chat.ChatsService;
import app.core2.LogLevel;
import app.core2.Profile;
import app.imaging.FileInfo;
import app.push.MyPhoneController;
import app.tasks.Dispatcher;
import app.work.WorkTaskHelper;

import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.NotificationChatFileProgress;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.Optional;

import javax.inject.Provider;

/**
 * Uploads a prepared file once the server has answered its send-file request: the answer names the
 * link the bytes go to. The upload belongs to the profile the work was scheduled for, so it fails
 * when another profile is active by then.
 */
public final class UploadFileAction implements Function {
    public final FileUploadWorker worker;
    public final String profileGuid;
    public final FileInfo fileInfo;
    public final Optional imageSize;
    public final File tmpFile;
    public final Logger logger;
    public final MyPhoneController controller;

    public UploadFileAction(FileUploadWorker worker, String profileGuid, FileInfo fileInfo, Optional imageSize, File tmpFile, Logger logger, MyPhoneController controller) {
        this.worker = worker;
        this.profileGuid = profileGuid;
        this.fileInfo = fileInfo;
        this.imageSize = imageSize;
        this.tmpFile = tmpFile;
        this.logger = logger;
        this.controller = controller;
    }

    @Override
    public Object apply(Object obj) {
        GenericMessage response = (GenericMessage) obj;
        Profile active = this.controller.profileRegistry.getActiveProfile();
        if (active == null || !this.profileGuid.equals(active.getText())) {
            return Completable.error(new IllegalStateException("the profile of the upload is not active"));
        }
        LogLevel level = LogLevel.Debug;
        if (this.logger.level.compareTo(level) <= 0) {
            String size = this.imageSize.isPresent() ? ", image " + this.imageSize.get() : "";
            this.logger.compositeSink.log(level, FileUploadWorker.TAG, "file request of \"" + this.fileInfo.name + "\" accepted" + size);
        }
        // The temp file becomes the message's local file (where a download of it would be stored), which is then uploaded.
        NotificationChatFileProgress progress = response.getChatFileProgress();
        File target = (File) new ChatFileCallable((ChatsService) ((Provider) this.worker.chatService).get(), this.profileGuid, progress.getChatId(), progress.getMessageId(), progress.getFile().getFileName()).call();
        return new WorkTaskHelper(this.logger, this.controller, response, this.fileInfo, 14).apply(new Dispatcher(this.worker, 29, this.tmpFile).apply(target));
    }
}
