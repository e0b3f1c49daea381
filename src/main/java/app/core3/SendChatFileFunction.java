/*
 * Sends one prepared file to a chat conversation and uploads its temporary copy. It builds a
 * RequestSendChatFile from the conversation id, the display name, and the caption and reply id
 * when they are set, sends it, and then runs UploadFileAction with the reply. Errors are logged
 * through DialerCallbacks. While the chain runs, an UploadingInfo entry for the profile and
 * conversation sits in FileUploadWorker's shared store and is removed on completion, error or
 * disposal.
 */
package app.core3;

import app.scheduler.UploadFileAction;

import com.telvafen.myphone.proto.RequestSendChatFile;
import com.telvafen.myphone.proto.RequestSendChatFileKt;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;
import com.telvafen.sipphone.dialer.DialerCallbacks;

import app.imaging.FileInfo;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.FlatMapSingle;
import app.dispatch2.SingleChain;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.rx.CompletableWrapper;
import app.chat.ChatsService;
import app.chat.ProviderLookup;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import app.push.MyPhoneController;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class SendChatFileFunction implements Function {
    public final Logger logger;
    public final ProviderLookup api;
    public final int conversationId;
    public final String caption;
    public final int replyMsgId;
    public final FileUploadWorker worker;
    public final String profileGuid;
    public final MyPhoneController sender;

    public SendChatFileFunction(Logger logger, ProviderLookup providerLookup, int conversationId, String caption, int replyMsgId, FileUploadWorker fileUploadWorker, String profileGuid, MyPhoneController myPhoneController) {
        this.logger = logger;
        this.api = providerLookup;
        this.conversationId = conversationId;
        this.caption = caption;
        this.replyMsgId = replyMsgId;
        this.worker = fileUploadWorker;
        this.profileGuid = profileGuid;
        this.sender = myPhoneController;
    }

    @Override
    public final Object apply(Object obj) {
        PreparedFile preparedFile = (PreparedFile) obj;
        Intrinsics.checkNotNullParameter(preparedFile, "<name for destructuring parameter 0>");
        String tag = FileUploadWorker.TAG;
        LogLevel logLevel = LogLevel.Info;
        Logger logger = this.logger;
        FileInfo fileInfo = preparedFile.fileInfo;
        if (logger.level.compareTo(logLevel) <= 0) {
            logger.compositeSink.log(logLevel, tag, ValueUtils.concatThree("sending file request \"", fileInfo.name, "\""));
        }
        // The display name goes into the request, while the plain name is used only in log lines.
        String fileName = fileInfo.displayName;
        // api is declared as ProviderLookup but must be a ChatsService, or this cast throws
        // ClassCastException.
        ChatsService chatsService = (ChatsService) this.api;
        Intrinsics.checkNotNullParameter(fileName, "filename");
        String caption = this.caption;
        int conversationId = this.conversationId;
        Single sendChatMessage;
        // A conversation id of -1 or an empty file name sends no request; an error Single replaces
        // it and still goes through the same chain and error logging below.
        if (conversationId != -1 && fileName.length() != 0) {
            RequestSendChatFile.Builder builder = RequestSendChatFile.newBuilder();
            Intrinsics.checkNotNullExpressionValue(builder, "newBuilder(...)");
            RequestSendChatFileKt.Dsl dsl = new RequestSendChatFileKt.Dsl(builder);
            dsl.setConversationId(conversationId);
            dsl.setFileName(fileName);
            // An empty caption and a reply id of -1 leave those request fields unset rather than
            // sending empty or -1 values.
            if (caption.length() > 0) {
                dsl.setCaption(caption);
            }
            int replyMsgId = this.replyMsgId;
            if (replyMsgId != -1) {
                dsl.setReplyMsgId(replyMsgId);
            }
            RequestSendChatFile request = dsl.build();
            sendChatMessage = chatsService.myPhoneController.sendChatMessage(request);
        } else {
            sendChatMessage = Single.error(new Exception("Invalid conversation ID or filename"));
        }
        Optional optional = preparedFile.imageDimensions;
        File file = preparedFile.tmpFile;
        String profileGuid = this.profileGuid;
        MyPhoneController myPhoneController = this.sender;
        FileUploadWorker fileUploadWorker = this.worker;
        UploadFileAction uploadFileAction = new UploadFileAction(fileUploadWorker, profileGuid, fileInfo, optional, file, logger, myPhoneController);
        Completable chain = new FlatMapSingle(sendChatMessage, 5, uploadFileAction).doOnError(new DialerCallbacks(logger, 27, fileInfo));
        // The upload is recorded while it runs, for the chat screen to show it as this device's.
        app.core3.UploadingInfo uploadingInfo = new app.core3.UploadingInfo(file.length(), optional);
        // The same uploadingInfo instance is passed to put and remove, so removal targets this
        // entry. Its size is the temp file length read when apply ran, not at subscription.
        chain = chain.doOnSubscribe(d -> FileUploadWorker.SHARED_SUPPORT.put(profileGuid, conversationId, uploadingInfo))
                .doFinally(() -> FileUploadWorker.SHARED_SUPPORT.remove(profileGuid, conversationId, uploadingInfo));
        return new DeferredCompletable(7, chain);
    }
}
