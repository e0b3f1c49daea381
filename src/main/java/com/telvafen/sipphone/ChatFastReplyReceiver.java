/*
 * Turns taps on chat notification actions into background jobs. onReceive reads the chat id from
 * the last path segment of the intent's data uri and the message id from its fragment, then
 * enqueues a one-time ChatReplyWorker request through WorkManager. A reply action passes the typed
 * text from RemoteInput into the worker's input data, and every other action schedules a mark job
 * that carries only the ids. Each step is logged through the shared logger in LoggerHolder, or
 * through android.util.Log when no logger is set. Nothing is scheduled when the uri lacks either
 * part.
 */
package com.telvafen.sipphone;

import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.core2.LogLevel;
import core.LoggerHolder;
import app.core2.ValueUtils;

import com.telvafen.myphone.ChatReplyWorker;
import com.telvafen.myphone.MyPhoneWorker;

import androidx.work.Data;

import androidx.work.OneTimeWorkRequest;

import le.h_2;

import kotlin.Pair;

import androidx.work.WorkManager;

import java.util.Arrays;

public final class ChatFastReplyReceiver extends BroadcastReceiver {
    /**
     * Used for the receipt, no-input and malformed-uri logs; the scheduling lines log under
     * MyPhoneWorker.tag instead.
     */
    public static final String TAG = "VoipApp.".concat("ChatFastReplyReceiver");

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The action may be null; it is only logged, passed to h_2.a and stored in the job data.
        String action = intent.getAction();
        // The uri path carries the chat id, its fragment the message id.
        String uriSegment = intent.getData() != null ? intent.getData().getLastPathSegment() : null;
        String uriFragment = intent.getData() != null ? intent.getData().getFragment() : null;
        // Both parts must be present. A missing data uri, path or fragment takes the error branch
        // at the bottom, and no job is queued.
        if (uriSegment != null && uriFragment != null) {
            // parseInt throws NumberFormatException on non-decimal text, such as an empty
            // fragment, and onReceive does not catch it. For example, a uri ending in /42#7 gives
            // chatId 42 and msgId 7.
            int chatId = Integer.parseInt(uriSegment);
            int msgId = Integer.parseInt(uriFragment);

            LogLevel infoLevel = LogLevel.Info;
            Logger logger = LoggerHolder.logger;
            LogLevel level = LoggerHolder.level;
            // There are two gates. The global LoggerHolder.level must order at or before Info, and
            // when a Logger exists its own level must too. Without a Logger the message goes to
            // logcat, so logs written before a Logger exists are kept.
            if (level.compareTo(infoLevel) <= 0) {
                if (logger != null) {
                    LogLevel sinkLevel = logger.level;
                    if (sinkLevel.compareTo(infoLevel) <= 0) {
                        logger.compositeSink.write(infoLevel, TAG, action + " triggered for " + chatId + "#" + msgId);
                    }
                } else {
                    Log.println(Log.INFO, TAG, action + " triggered for " + chatId + "#" + msgId);
                }
            }

            String tag = MyPhoneWorker.tag;
            if (h_2.a(action, "chat_action_reply")) {
                // getResultsFromIntent returns null when the intent carries no RemoteInput
                // results, which leads to the warning branch below.
                Bundle bundleResultsFromIntent = RemoteInput.getResultsFromIntent(intent);
                if (bundleResultsFromIntent != null) {
                    // If the bundle has no "reply_text" entry, String.valueOf yields the text
                    // "null", and that text is sent as the reply.
                    String replyText = String.valueOf(bundleResultsFromIntent.getCharSequence("reply_text"));
                    // The tag is per chat: chatId 42 gives "chat_reply_42", so every reply job for
                    // that chat shares the tag "job_name:chat_reply_42".
                    String tagIdPrefix = "chat_reply_" + chatId;

                    // These are the keys the worker reads. chat_id and msg_id go in as Integer
                    // values, and chat_action and reply_text go in as strings.
                    Pair[] pairArr = {
                            new Pair("chat_action", action),
                            new Pair("chat_id", chatId),
                            new Pair("msg_id", msgId),
                            new Pair("reply_text", replyText)
                    };

                    Logger logger2 = LoggerHolder.logger;

                    LogLevel level2 = LoggerHolder.level;
                    if (level2.compareTo(infoLevel) <= 0) {
                        if (logger2 != null) {
                            LogLevel sinkLevel = logger2.level;

                            if (sinkLevel.compareTo(infoLevel) <= 0) {
                                logger2.compositeSink.write(infoLevel, tag, ValueUtils.concat("schedule once ", tagIdPrefix));
                            }
                        } else {
                            Log.println(Log.INFO, tag, "schedule once " + tagIdPrefix);
                        }
                    }

                    OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ChatReplyWorker.class);

                    int itemCount = pairArr.length;
                    Pair[] pairsCopy = Arrays.copyOf(pairArr, itemCount);
                    Data.Builder dataBuilder = new Data.Builder();
                    // Each pair becomes one Data entry. The first element is cast to String, so
                    // every key here must be a string.
                    for (Pair pair : pairsCopy) {
                        String key = (String) pair.getFirst();
                        dataBuilder.put(key, pair.getSecond());
                    }
                    Data data = dataBuilder.build();

                    requestBuilder.setInputData(data);

                    // Every job enqueued here gets this shared tag plus the per-chat job_name tag,
                    // so work can be looked up or cancelled by either tag.
                    requestBuilder.addTag("3cx_worker");
                    requestBuilder.addTag("job_name:" + tagIdPrefix);

                    OneTimeWorkRequest workRequest = requestBuilder.build();

                    WorkManager workManager = WorkManager.getInstance(context);

                    // Plain enqueue does not make the work unique: two taps on the same action
                    // queue two separate requests, despite the "schedule once" log text.
                    workManager.enqueue(workRequest);
                } else {
                    String tagNoInput = TAG;
                    LogLevel warnLevel = LogLevel.Warning;
                    Logger logger3 = LoggerHolder.logger;

                    LogLevel level3 = LoggerHolder.level;
                    if (level3.compareTo(warnLevel) <= 0) {
                        if (logger3 != null) {
                            LogLevel sinkLevel = logger3.level;

                            if (sinkLevel.compareTo(warnLevel) <= 0) {
                                logger3.compositeSink.write(warnLevel, tagNoInput, "remoteInput is empty, ignore the the REPLY action");
                            }
                        } else {
                            Log.w(tagNoInput, "remoteInput is empty, ignore the the REPLY action");
                        }
                    }
                }
            } else {
                // For example, chatId 42 gives "chat_mark_42". No reply_text is put into this
                // job's data.
                String tagIdPrefix2 = "chat_mark_" + chatId;
                Pair[] pairArr = {
                        new Pair("chat_action", action),
                        new Pair("chat_id", chatId),
                        new Pair("msg_id", msgId)
                };

                Logger logger4 = LoggerHolder.logger;

                LogLevel level3 = LoggerHolder.level;
                if (level3.compareTo(infoLevel) <= 0) {
                    if (logger4 != null) {
                        LogLevel sinkLevel = logger4.level;
                        if (sinkLevel.compareTo(infoLevel) <= 0) {
                            logger4.compositeSink.write(infoLevel, tag, ValueUtils.concat("schedule once ", tagIdPrefix2));
                        }
                    } else {
                        Log.println(Log.INFO, tag, "schedule once " + tagIdPrefix2);
                    }
                }

                OneTimeWorkRequest.Builder requestBuilder2 = new OneTimeWorkRequest.Builder(ChatReplyWorker.class);

                int itemCount = pairArr.length;
                Pair[] pairsCopy = Arrays.copyOf(pairArr, itemCount);
                Data.Builder dataBuilder = new Data.Builder();
                for (Pair pair : pairsCopy) {
                    String key = (String) pair.getFirst();
                    dataBuilder.put(key, pair.getSecond());
                }
                Data data = dataBuilder.build();

                requestBuilder2.setInputData(data);

                requestBuilder2.addTag("3cx_worker");
                requestBuilder2.addTag("job_name:" + tagIdPrefix2);

                OneTimeWorkRequest workRequest = requestBuilder2.build();

                WorkManager workManager = WorkManager.getInstance(context);

                workManager.enqueue(workRequest);
            }

        } else {
            // Reached when the data uri, its last path segment or its fragment is null. The
            // receiver logs the parts it got and returns without scheduling anything.
            LogLevel errorLevel = LogLevel.Error;
            Logger logger5 = LoggerHolder.logger;

            LogLevel level4 = LoggerHolder.level;
            if (level4.compareTo(errorLevel) <= 0) {
                if (logger5 != null) {
                    LogLevel sinkLevel = logger5.level;
                    if (sinkLevel.compareTo(errorLevel) <= 0) {
                        logger5.compositeSink.write(errorLevel, TAG,
                                "malformed uri for action `" + action + "` - uriSegment=" + uriSegment + ", uriFragment=" + uriFragment);
                    }
                } else {
                    Log.e(TAG, "malformed uri for action `" + action + "` - uriSegment=" + uriSegment + ", uriFragment=" + uriFragment);
                }
            }
        }
    }
}
