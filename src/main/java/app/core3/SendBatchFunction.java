/*
 * Turns a map of prepared files into an Observable that sends each one to the chat. It walks the
 * stored file list in order, looks up each entry's prepared result, and fails the whole batch if
 * any is missing. It then maps every prepared file through one SendChatFileFunction built from the
 * stored logger, service, ids, caption, profile and sender.
 */
package app.core3;

import android.util.SparseArray;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import app.rx.ObservableMapper;
import app.chat.ProviderLookup;
import app.push.MyPhoneController;
import io.reactivex.rxjava3.functions.Function;
import app.collections.CollectionUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SendBatchFunction implements Function {
    public final int conversationId;
    public final int replyMsgId;
    public final Object worker;
    /**
     * Holds the ArrayList of original file entries from the first constructor; its order decides
     * the order of sending.
     */
    public final Cloneable files;
    public final Object logger;
    public final Object api;
    public final Object caption;
    public Object profileGuid;
    public Object sender;

    public SendBatchFunction(FileUploadWorker fileUploadWorker, ArrayList files, Logger logger, ProviderLookup providerLookup, int conversationId, String caption, int replyMsgId, String profileGuid, MyPhoneController myPhoneController) {
        this.worker = fileUploadWorker;
        this.files = files;
        this.logger = logger;
        this.api = providerLookup;
        this.conversationId = conversationId;
        this.caption = caption;
        this.replyMsgId = replyMsgId;
        this.profileGuid = profileGuid;
        this.sender = myPhoneController;
    }

    /**
     * Stores only the two ids and fills the other final fields with empty SparseArrays;
     * profileGuid and sender stay null.
     */
    public SendBatchFunction(int conversationId, int replyMsgId) {
        this.conversationId = conversationId;
        this.replyMsgId = replyMsgId;
        this.worker = new SparseArray();
        this.files = new SparseArray();
        this.logger = new SparseArray();
        this.api = new SparseArray();
        this.caption = new SparseArray();
    }

    @Override
    public Object apply(Object obj) {
        Object worker = this.worker;
        Map prepared = (Map) obj;
        Intrinsics.checkNotNullParameter(prepared, "prepared");
        String tag = FileUploadWorker.TAG;
        // The files field is typed Cloneable, so it is cast back to the ArrayList the first
        // constructor stored.
        Iterable files = (ArrayList) this.files;
        int capacity = CollectionUtils.collectionSizeOrDefault(files, 10);
        ArrayList preparedFiles = new ArrayList<>(capacity);
        // The output order follows the stored list, not the map. For example, files [a, b] with
        // map {b: pb, a: pa} give [pa, pb].
        for (Object file : files) {
            Object preparedFile = prepared.get(file);
            // A missing or null-valued entry aborts the batch before any file is sent, so a
            // partial batch is never started.
            if (preparedFile == null) {
                throw new IllegalStateException("Some of the files weren't processed");
            }
            preparedFiles.add(preparedFile);
        }
        Observable source = Observable.fromIterable(preparedFiles);
        Logger logger = (Logger) this.logger;
        String caption = (String) this.caption;
        String profileGuid = (String) this.profileGuid;
        MyPhoneController sender = (MyPhoneController) this.sender;
        ProviderLookup api = (ProviderLookup) this.api;
        FileUploadWorker fileUploadWorker = (FileUploadWorker) worker;
        // One SendChatFileFunction instance is shared by every file in the batch, so they all use
        // the same conversation, caption and reply id.
        SendChatFileFunction sendChatFileFunction = new SendChatFileFunction(logger, api, this.conversationId, caption, this.replyMsgId, fileUploadWorker, profileGuid, sender);
        return new ObservableMapper(source, sendChatFileFunction);
    }
}
