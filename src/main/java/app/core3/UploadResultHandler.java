/*
 * Receives the list of prepared upload files, logs how many of the requested files were prepared,
 * and hands them to SendBatchFunction in a map keyed by source URI. Its fields are passed through
 * unchanged, so the send step gets the same conversation, caption, reply id and profile.
 */
package app.core3;

import app.chat.ProviderLookup;
import app.core2.LogLevel;
import app.push.MyPhoneController;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Takes the prepared files of an upload and sends them to the conversation, keyed by the URI each
 * came from so they go out in the order the user picked them.
 */
public final class UploadResultHandler implements Function {
    public final FileUploadWorker worker;
    /**
     * The files requested for the upload; their count appears in the log next to the prepared
     * count, and the list goes on to the send step.
     */
    public final ArrayList files;
    public final Logger logger;
    public final ProviderLookup api;
    public final int conversationId;
    public final String caption;
    public final int replyMsgId;
    public final String profileGuid;
    public final MyPhoneController controller;

    public UploadResultHandler(FileUploadWorker worker, ArrayList files, Logger logger, ProviderLookup api, int conversationId, String caption, int replyMsgId, String profileGuid, MyPhoneController controller) {
        this.worker = worker;
        this.files = files;
        this.logger = logger;
        this.api = api;
        this.conversationId = conversationId;
        this.caption = caption;
        this.replyMsgId = replyMsgId;
        this.profileGuid = profileGuid;
        this.controller = controller;
    }

    @Override
    public Object apply(Object obj) {
        List prepared = (List) obj;
        LogLevel level = LogLevel.Info;
        // Checking the level first builds the message only when Info is enabled; 2 prepared of 3
        // requested logs "2 of 3 files prepared".
        if (this.logger.level.compareTo(level) <= 0) {
            this.logger.compositeSink.log(level, FileUploadWorker.TAG, prepared.size() + " of " + this.files.size() + " files prepared");
        }
        // LinkedHashMap keeps the order of the prepared list; a later file with the same URI
        // replaces the earlier value but keeps the earlier position.
        LinkedHashMap byUri = new LinkedHashMap();
        for (Object file : prepared) {
            byUri.put(PreparedFileUriExtractor.INSTANCE.apply(file), file);
        }
        // A new SendBatchFunction is built on each call with the same context, and its result
        // becomes this step's result.
        SendBatchFunction send = new SendBatchFunction(this.worker, this.files, this.logger, this.api, this.conversationId, this.caption, this.replyMsgId, this.profileGuid, this.controller);
        return send.apply(byUri);
    }
}
