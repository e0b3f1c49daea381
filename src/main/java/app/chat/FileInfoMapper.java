/*
 * Turns a FileInfo into a Single of a chat item for one message. When the message's file has a
 * preview, the preview is resolved and then mapped through TaskFunctions mode 24 and ed.n_2 mode
 * 25. Any other file becomes a Document at once. The presenter, message, optional upload info and
 * record are all fixed at construction.
 */
package app.chat;

import java.util.Optional;
import tasks.TaskFunctions;
import app.core3.UploadingInfo;

public final class FileInfoMapper implements io.reactivex.rxjava3.functions.Function {
    public final ChatPresenter2 chatBody;
    public final ChatMessage2 chatRecord;
    public final Optional chatPartyOpt;
    public final MessageInfo fileRecord;

    public FileInfoMapper(ChatPresenter2 chatBody, ChatMessage2 chatRecord, Optional chatPartyOpt, MessageInfo fileRecord) {
        this.chatBody = chatBody;
        this.chatRecord = chatRecord;
        this.chatPartyOpt = chatPartyOpt;
        this.fileRecord = fileRecord;
    }

    @Override
    public final Object apply(Object var1) {
        FileInfo fileInfo = (FileInfo) var1;
        le.h_2.e(fileInfo, "fileInfo");
        ChatFile2 file = this.chatRecord.file;
        boolean hasPreview = file.hasPreview;
        String tag = ChatPresenter2.TAG;
        ChatPresenter2 presenter = this.chatBody;
        presenter.getClass();
        MessageInfo record = this.fileRecord;
        io.reactivex.rxjava3.core.Single result;
        if (hasPreview) {
            String fileId = file.link;
            String previewUrl;
            if (file.hasPreview) {
                // The preview URL is requested from the chat service for the file's link.
                previewUrl = ((ChatsService) presenter.chatService).getChatFilePreview(fileId);
            } else {
                previewUrl = "";
            }

            // The upload's own preview wins, then a local one, then one loaded by url
            io.reactivex.rxjava3.core.Single loadAndValidatePreviewSize = null;
            // A present value must be an UploadingInfo, or the cast throws ClassCastException.
            UploadingInfo argumentOrNull = (UploadingInfo) (this.chatPartyOpt.isPresent() ? this.chatPartyOpt.get() : null);
            if (argumentOrNull != null) {
                loadAndValidatePreviewSize = io.reactivex.rxjava3.core.Single.just(argumentOrNull.preview);
            }

            if (loadAndValidatePreviewSize == null) {
                Optional localPreview;
                if (file.hasPreview && (localPreview = file.dimensions).isPresent()) {
                    loadAndValidatePreviewSize = io.reactivex.rxjava3.core.Single.just(localPreview);
                } else if (previewUrl.length() > 0) {
                    loadAndValidatePreviewSize = presenter.pictureService.loadPreview(previewUrl, fileId);
                } else {
                    loadAndValidatePreviewSize = io.reactivex.rxjava3.core.Single.just(Optional.empty());
                }
            }

            result = loadAndValidatePreviewSize
                    .map(new TaskFunctions(presenter, previewUrl, fileInfo, 24))
                    .map(new ed.n_2(record, fileInfo, false, 25));
        } else {
            result = io.reactivex.rxjava3.core.Single.just(new Document(record, fileInfo));
        }
        return result;
    }
}
