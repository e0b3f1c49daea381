/*
 * A WorkManager worker that reads a chat reply request from its input Data, logs which
 * conversation it is replying to, and returns a Maybe built from a ChatActionTask that carries the
 * action, message id, conversation id and reply text. The base MyPhoneWorker handles construction
 * logging and per-attempt labelling; this class only supplies buildWork and holds the providers it
 * was injected with.
 */
package com.telvafen.myphone;

import actions.DialerActionConsumer;

import android.content.Context;
import android.util.Log;

import androidx.work.WorkerParameters;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import app.core2.LogLevel;
import core.LoggerHolder;
import app.core2.ValueUtils;

import javax.inject.Provider;

import le.Intrinsics;

import app.push.ChatActionTask;

import io.reactivex.rxjava3.core.Maybe;

import androidx.work.Data;

public final class ChatReplyWorker extends MyPhoneWorker {
    /**
     * Log tag for this class, kept apart from the base class tag so reply lines can be told from
     * generic worker lines.
     */
    public static final String tag2 = "Dialer.".concat("ChatReplyWorker");
    public final Provider asserts;
    public final Provider chatsService;
    public final Provider myPhoneController;
    public final Provider notificationManager;
    public final SchedulerProvider schedulers2;
    public final Provider profileRegistry;

    public ChatReplyWorker(
            Context context,
            WorkerParameters params,
            SchedulerProvider schedulers,
            Provider mfConnectionControl,
            Provider asserts,
            Provider profileRegistry,
            Provider chatsService,
            Provider notificationManager,
            Provider myPhoneController
    ) {
        super(context, params, schedulers, mfConnectionControl);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(mfConnectionControl, "mfConnectionControl");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(chatsService, "chatsService");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(myPhoneController, "myPhoneController");
        // Keeps its own reference to the same scheduler provider that is also handed to the base
        // class.
        this.schedulers2 = schedulers;
        this.asserts = asserts;
        this.profileRegistry = profileRegistry;
        this.chatsService = chatsService;
        this.notificationManager = notificationManager;
        this.myPhoneController = myPhoneController;
    }

    @Override
    public final Maybe buildWork(Data params) {
        Intrinsics.checkNotNullParameter(params, "params");
        String action = params.getString("chat_action");
        // Missing ids come back as -1 rather than failing, and nothing here rejects that value, so
        // a task can be built with a chat or message id of -1.
        int chatId = params.getInt("chat_id", -1);
        int messageId = params.getInt("msg_id", -1);
        String replyText = params.getString("reply_text");
        // A missing reply text becomes an empty string, so the task never gets a null reply; the
        // action string is not defaulted and may still be null.
        if (replyText == null) {
            replyText = "";
        }
        LogLevel level = LogLevel.Info;
        Logger logger = LoggerHolder.logger;
        // Two gates apply: first the global level, then the installed logger's own level, and Info
        // passes when each threshold is Info or lower. With no logger installed, the line goes to
        // Android's log at priority 4 (INFO) instead.
        if (LoggerHolder.level.compareTo(level) <= 0) {
            Logger currentLogger = LoggerHolder.logger;
            String str = tag2;
            if (currentLogger != null) {
                if (currentLogger.level.compareTo(level) <= 0) {
                    String message = ValueUtils.concatIntString(chatId,
                            "replying conversation ");
                    currentLogger.compositeSink.log(level, str, message);
                }
            } else {
                Log.println(4, str, "replying conversation " + chatId);
            }
        }

        // The worker itself is passed to the task along with the parsed values, and the task is
        // then wrapped so the result fits buildWork's Maybe return type.
        ChatActionTask task = new ChatActionTask(this, action, messageId, chatId, replyText);
        return new DialerActionConsumer(2, task);
    }
}
