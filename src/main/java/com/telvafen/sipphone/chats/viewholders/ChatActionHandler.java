/*
 * Click callback for a document message; the constructor's argument order picks the action. Kind 0
 * hands the stored local file and its name to the adapter's openFileRelay. It only logs a report
 * when there is no stored file. Kind 1 packs the conversation id, file name, message id and link
 * into DownloadParams for progressRelay.
 */
package com.telvafen.sipphone.chats.viewholders;

import app.chat.ChatAdapter;
import app.chat.Document;
import app.chat.FileInfo;
import app.chat.MessageInfo;

import app.chat2.DownloadParams;

import java.io.File;

import logging.ReportLog;

import kotlin.Unit;

public final class ChatActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final DocumentViewHolder holder;
    public final Document item;

    /**
     * Holder first selects kind 1 (request a download).
     */
    public ChatActionHandler(DocumentViewHolder holder, Document item) {
        super(1);
        this.kind = 1;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Item first selects kind 0 (open the stored file).
     */
    public ChatActionHandler(Document item, DocumentViewHolder holder) {
        super(1);
        this.kind = 0;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    FileInfo file = this.item.file;
                    // A missing path is reported, but the handler still returns Unit without
                    // opening anything.
                    if (file.storageFile == null) {
                        ReportLog.report(DocumentViewHolder.TAG, "File path is missing");
                    }
                    File localFile = file.storageFile;
                    if (localFile != null) {
                        ChatAdapter chatAdapter = this.holder.chatAdapter;
                        String fileName = file.fileName;
                        kotlin.Pair pair = new kotlin.Pair(localFile, fileName);
                        chatAdapter.openFileRelay.d(pair);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ChatAdapter chatAdapter = this.holder.chatAdapter;
                    Document item = this.item;
                    MessageInfo messageInfo = item.msg;
                    int conversationId = messageInfo.conversationId;
                    FileInfo file = item.file;
                    String fileName = file.fileName;
                    String fileLink = file.fileLink;
                    int id = messageInfo.id;
                    // The argument order is conversation id, file name, message id, link, which
                    // differs from the order the values are read.
                    DownloadParams downloadParams = new DownloadParams(conversationId, fileName, id, fileLink);
                    chatAdapter.progressRelay.d(downloadParams);
                    return Unit.INSTANCE;
                }
        }
    }
}
