/*
 * Handles HMS push callbacks: deleted-message notices, incoming messages and new tokens.
 * onMessageReceived logs timing and urgency, parses the JSON data into a string map, maps its
 * "type" value to a MessageType, and has the injected PushMessageFactory build a message object.
 * On success it merges two tasks: a PushDependencies standby task on the io scheduler, and the
 * handling of the message on the main thread. New non-empty tokens are posted to a lazily obtained
 * Handler. All injected fields are set by the superclass's onCreate, so the callbacks rely on that
 * having run.
 */
package com.telvafen.sipphone.push;

import rxutil.Preconditions;
import strings.StringUtils;

import android.os.Handler;
import android.support.v4.media.session.i;

import app.core2.LogLevel;
import core.StringHelper;
import app.callhistory.DependencyProvider;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.SingleChain;
import app.profiles.DispatchFunction;
import app.request.TaskSupplier;
import app.scheduler.DispatchTask;

import com.bumptech.glide.d_2;
import com.huawei.hms.push.RemoteMessage;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import app.dispatch3.CallLogConsumer;
import messaging.Call2;
import messaging.MessageType;
import app.dispatch3.PushDependencies;
import app.dispatch3.PushMessageFactory;
import app.dispatch3.PushSubscriptionUpdate;
import app.dispatch3.StandbyRunnable;

import handlers.ExceptionHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Completable;

import kotlin.Lazy;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

public final class HuaweiPushService extends Hilt_HuaweiPushService {
    /**
     * Evaluates to "VoipApp.HuaweiPushService" and is used as the tag for every log line this
     * class writes.
     */
    public static final String TAG = "VoipApp.".concat("HuaweiPushService");

    public Call2 pushTokenStore;

    public PushMessageFactory pushMessageFactory;

    public PushDependencies push;

    public Logger log;

    public Asserts asserts;

    /**
     * onNewToken casts the value to Handler, so the provider must yield one.
     */
    public final Lazy handler = i.v(new DependencyProvider(25, this));

    public final Logger getLog() {
        return this.log;
    }

    @Override
    public final void onDeletedMessages() {
        super.onDeletedMessages();
        Logger logger = getLog();
        LogLevel info = LogLevel.Info;
        // The text is written only when the logger's minimum level is Info or lower, and this
        // method builds no strings otherwise.
        if (logger.minLevel.compareTo(info) <= 0) {
            logger.sink.write(info, TAG, "Received deleted messages notification");
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // Keeps the urgency the message was sent with apart from the current one, so a change made
        // in transit can be detected below.
        int originalPriority = message.getOriginalUrgency();
        int priority = message.getUrgency();
        long timeSent = message.getSentTime();
        long now = new Date().getTime();
        // For example, sent at 1000 and received at 1250 gives a diff of 250 ms. The value can be
        // negative if the device clock is behind the sender's.
        long diff = now - timeSent;
        Logger logger = getLog();
        LogLevel info = LogLevel.Info;
        if (logger.minLevel.compareTo(info) <= 0) {
            int ttl = message.getTtl();
            StringBuilder builder = StringUtils.startBuilder("Received PUSH message, sent at ", timeSent, ", now is ");
            builder.append(now);
            builder.append(" (diff ");
            builder.append(diff);
            builder.append(" ms), TimeToLive: ");
            StringUtils.appendInts(builder, ttl, "s, priority: ", priority, ", original priority: ");
            String text = builder.append(originalPriority).toString();
            logger.sink.write(info, TAG, text);
        }
        // A changed priority is only logged as an error, and processing continues.
        if (priority != originalPriority) {
            Logger errorLogger = getLog();
            LogLevel error = LogLevel.Error;
            if (errorLogger.minLevel.compareTo(error) <= 0) {
                errorLogger.sink.write(error, TAG, "Priority of the message has been changed !!!");
            }
        }

        String rawData = message.getData();
        // Without a data payload nothing is parsed or dispatched after the logging above.
        if (rawData != null) {
            LinkedHashMap<String, String> data = new LinkedHashMap<>();
            try {
                JSONObject jsonData = new JSONObject(rawData);
                Iterator<String> keys = jsonData.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Android's getString turns non-string values into text, so {"type":0} still
                    // stores "0" under "type".
                    String value = jsonData.getString(key);
                    data.put(key, value);
                }
            } catch (Exception e) {
                // Any JSON failure is reported with the raw payload, and the message is dropped
                // before the factory sees it.
                this.asserts.assertFailureWithCause(TAG, "Failed to parse JSON data: ".concat(rawData), e);
                return;
            }

            Logger dataLogger = getLog();
            LogLevel dataLevel = LogLevel.Info;
            if (dataLogger.minLevel.compareTo(dataLevel) <= 0) {
                // 350 is only an initial capacity; the builder grows for larger payloads.
                StringBuilder builder = new StringBuilder(350);
                builder.append("PUSH message data:\n");
                for (String key : data.keySet()) {
                    builder.append(key);
                    builder.append(" = ");
                    builder.append(data.get(key));
                    builder.append("\n");
                }
                dataLogger.sink.write(dataLevel, TAG, builder.toString());
            }

            PushMessageFactory factory = this.pushMessageFactory;
            int messagePriority = message.getUrgency();
            String type = data.get("type");
            if (type == null) {
                // A missing type becomes "" because a switch on a null String throws a
                // NullPointerException. The empty string falls to the default branch and is
                // reported as unparsable.
                type = "";
            }

            MessageType messageType;
            // For example, "2" selects Chat, while "4" or "" leaves messageType null.
            switch (type) {
                case "0":
                    messageType = MessageType.Call;
                    break;
                case "1":
                    messageType = MessageType.MissedCall;
                    break;
                case "2":
                    messageType = MessageType.Chat;
                    break;
                case "3":
                    messageType = MessageType.SubscriptionRenewal;
                    break;
                default:
                    messageType = null;
                    break;
            }

            String factoryTag = PushMessageFactory.TAG;
            Asserts factoryAsserts = factory.asserts;
            Object parsedMessage;
            // The success path breaks out with parsedMessage set. An unknown type, or any
            // Throwable from a parser, falls through to parsedMessage = null.
            parsing: {
                if (messageType == null) {
                    factoryAsserts.assertFailure(factoryTag, "failed to parse type of the message");
                } else {
                    Throwable error;
                    try {
                        // These branches agree with the switch above only if MessageType declares
                        // Call, MissedCall, Chat and SubscriptionRenewal at ordinals 0 to 3.
                        int ordinal = messageType.ordinal();
                        Logger factoryLogger = factory.logger;
                        if (ordinal == 0) {
                            // Urgency 1 is the value accepted for calls; any other value only logs
                            // a warning, and the call is still parsed.
                            if (messagePriority != 1) {
                                LogLevel warning = LogLevel.Warning;
                                if (factoryLogger.minLevel.compareTo(warning) <= 0) {
                                    factoryLogger.sink.write(warning, factoryTag, "the priority of the call message isn't high: " + messagePriority);
                                }
                            }
                            parsedMessage = PushMessageFactory.parseCall(data);
                        } else if (ordinal == 1) {
                            parsedMessage = factory.parseMissedCall(data);
                        } else if (ordinal == 2) {
                            parsedMessage = factory.parseChat(data);
                        } else if (ordinal == 3) {
                            parsedMessage = new PushSubscriptionUpdate(PushMessageFactory.parseSubscriptionData(data));
                        } else {
                            // This is thrown inside the try block, so it is caught below and
                            // reported like any parser failure.
                            throw new NoWhenBranchMatchedException();
                        }
                        LogLevel verbose = LogLevel.Verbose;
                        if (factoryLogger.minLevel.compareTo(verbose) <= 0) {
                            factoryLogger.sink.write(verbose, factoryTag, "parsed message - " + parsedMessage);
                        }
                        break parsing;
                    } catch (Throwable t) {
                        error = t;
                    }
                    factoryAsserts.assertFailureWithCause(factoryTag, "failed to parse message", error);
                }
                parsedMessage = null;
            }

            if (parsedMessage != null) {
                PushDependencies push = this.push;
                StandbyRunnable standby = new StandbyRunnable(push, 0);
                Completable onExecuted = new DeferredCompletable(3, standby);
                // The standby work runs on the io scheduler and is passed to d_2.N together with
                // PushDependencies.timeoutMillis. doOnError lets CallLogConsumer see a failure
                // without stopping it from propagating.
                Completable pushDisconnectCompletable = d_2.N(onExecuted.subscribeOn(SchedulerProvider.ioScheduler()), PushDependencies.timeoutMillis)
                        .doOnError(new CallLogConsumer(push, 1));
                DeferredCompletable actualProcessingCompletable = new DeferredCompletable(7, pushDisconnectCompletable);
                TaskSupplier handleMessage = new TaskSupplier(parsedMessage, 17, push);
                // mergeArray subscribes both branches at once, so main-thread handling does not
                // wait for the io branch. The merged Completable completes only after both do, and
                // the first error goes to ExceptionHandler.DEFAULT.
                Preconditions.subscribe(
                        Completable.mergeArray(actualProcessingCompletable, new DeferredCompletable(1, handleMessage).subscribeOn(AndroidSchedulers.mainThread())),
                        new DispatchFunction(3, this),
                        ExceptionHandler.DEFAULT);
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        Logger logger = getLog();
        LogLevel info = LogLevel.Info;
        if (logger.minLevel.compareTo(info) <= 0) {
            String text = StringHelper.concat("onNewToken: ", token);
            logger.sink.write(info, TAG, text);
        }
        // A null or empty token is logged but never posted. A valid one is handled later on the
        // Handler's thread, after this callback returns.
        if (token != null && token.length() != 0) {
            ((Handler) this.handler.getValue()).post(new DispatchTask(this, 17, token));
        }
    }
}
