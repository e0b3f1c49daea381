/*
 * Turns events from a MyPhone connection into state changes, and each instance is a
 * single-argument callback whose kind picks one of three behaviours. Kind 0 handles a failed login
 * stream: it marks the connection failed, maps the Throwable to a MyPhoneError and, when a
 * controller is attached, logs the controller out and may save a sticky revoked-access error. Kind
 * 1 handles a broken stream: unless the connection is DISCONNECTED, it marks it failed and
 * schedules a new login five seconds later. Every other kind treats the argument as a
 * GenericMessage and routes it by message id to the controller's state holder and relays. Such a
 * message is ignored when no controller is attached or its id is not handled.
 */
package app.session;

import android.util.Log;

import app.capture.TaggedDelegate;
import d8.StateHolder;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.diagnostics.ExceptionFormatter;
import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;
import app.chatlist.ChatMessageComparator;
import app.myphone.GroupsRepository;
import app.myphone.MultiActionHandler;
import app.myphone.MyPhoneLogTags;
import app.myphone.MyPhoneState;
import app.myphone.MyPhoneStateConstants;
import app.myphone.UnreadState;
import app.push.MyPhoneController;
import app.push.MyPhoneControllerUtil;
import app.push.PresenceStatus;
import app.threading.ThreadGuard;
import app.util.CommonUtils;
import app.util.ConferenceHashing;
import app.work.DialerRxWrapper;

import com.telvafen.myphone.connection.BlacklistedException;
import com.telvafen.myphone.connection.InvalidCredentialsException;
import com.telvafen.myphone.connection.LoginException;
import com.telvafen.myphone.connection.MyPhoneException;
import com.telvafen.myphone.connection.NotConnectedException;
import com.telvafen.myphone.connection.RevokedAuthorizationException;
import com.telvafen.myphone.connection.UnsupportedServerVersionException;
import com.telvafen.myphone.proto.ActionType;
import com.telvafen.myphone.proto.AnonymousSessionClosed;
import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.ChatTyping;
import com.telvafen.myphone.proto.ConferenceState;
import com.telvafen.myphone.proto.Conferences;
import com.telvafen.myphone.proto.ForwardingProfile;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.Groups;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.NotificationChatFileProgress;
import com.telvafen.myphone.proto.NotificationChatMessageChanged;
import com.telvafen.myphone.proto.NotificationChatMessageStatus;
import com.telvafen.myphone.proto.NotificationChatTransferred;
import com.telvafen.myphone.proto.NotificationConversationRemoved;
import com.telvafen.myphone.proto.Parkings;
import com.telvafen.myphone.proto.Queues;
import com.telvafen.myphone.proto.ResponseAvailableProviders;
import com.telvafen.myphone.proto.ResponseContactChanged;
import com.telvafen.myphone.proto.ResponseConversationInfo;
import com.telvafen.myphone.proto.ResponseMyMessages;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.myphone.proto.ResponseUnreadMessagesCount;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda with arity 1 so it can be passed wherever a Function1 is expected. One
 * class serves three unrelated callbacks, chosen by kind, and all of them read and write the same
 * shared connection.
 */
public final class SessionEventHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 for login-stream errors, 1 for stream errors, and any other
     * value for incoming messages. No check limits the value, so any number other than 0 or 1
     * lands in the message branch and casts its argument to GenericMessage.
     */
    public final int kind;
    /**
     * The connection whose logger, state, disposables and attached controller (model) every branch
     * reads. Both error branches also write its connection state, and kind 0 clears its session
     * field.
     */
    public final MyPhoneConnection session;

    /**
     * Stores the connection and the branch selector without validating either; kind stays fixed
     * for the life of the instance.
     */
    public SessionEventHandler(MyPhoneConnection connection, int kind) {
        // Lambda's arity argument is 1 to match the single parameter of Function1.invoke.
        super(1);
        this.kind = kind;
        this.session = connection;
    }

    @Override
    public final Object invoke(Object o1) {
        // Every branch returns this same Unit, so callers observe only side effects and learn
        // nothing from the result.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Throwable error = (Throwable) o1;
                    // checkNotNullParameter throws before any state is touched if the error is
                    // null.
                    Intrinsics.checkNotNullParameter(error, "it");
                    Asserts asserts = session.asserts;
                    String tag = MyPhoneConnection.logTag;
                    // getClass() only dereferences threadChecker, so a null checker throws
                    // NullPointerException before the thread test runs.
                    asserts.threadChecker.getClass();
                    // Off the main thread the violation is reported through assertViolation with
                    // the Asserts instance and tag. The session fields below are written without
                    // any locking.
                    if (!ThreadGuard.isMainThread()) {
                        ConferenceHashing.assertViolation("not the `main` thread", asserts, tag, "openSession errors are expected on the main thread");
                    }
                    DialerRxWrapper wrapper = session.connectionLogger;
                    Logger logger = (Logger) wrapper.owner;
                    LogLevel errorLevel = LogLevel.Error;
                    // Enum compareTo orders the levels, and the message is built only when the
                    // logger's configured level sits at or before Error. A logger set above Error
                    // therefore skips the cost of formatting the exception.
                    int comparison = logger.level.compareTo(errorLevel);
                    String prefix = (String) wrapper.payload;
                    if (comparison <= 0) {
                        // The formatter receives the error, a headline carrying the connection
                        // prefix and false. The prefix comes from the wrapper's payload, so every
                        // line from this connection carries the same marker.
                        String message = ExceptionFormatter.format(error, prefix + "loginStream failed", false);
                        logger.compositeSink.log(errorLevel, tag, message);
                    }
                    // The session reference is cleared before setConnectionState, so anything that
                    // state change triggers already reads a null session.
                    session.session = null;
                    session.setConnectionState(ConnectionState.CONNECTION_FAILED);
                    MyPhoneError myError;
                    // Maps the error to a MyPhoneError by testing types in order, and the first
                    // match wins. Example: a BlacklistedException gives type BLACKLISTED with
                    // msg_ip_blacklisted, and a RevokedAuthorizationException gives
                    // REVOKED_ACCESS. Credentials, server version and not-connected errors all
                    // give OTHER, each with its own string resource.
                    if (error instanceof MyPhoneException) {
                        if (error instanceof BlacklistedException) {
                            ErrorType type = ErrorType.BLACKLISTED;
                            myError = new MyPhoneError(type, R.string.msg_ip_blacklisted, null, 4);
                        } else if (error instanceof InvalidCredentialsException) {
                            ErrorType type = ErrorType.OTHER;
                            myError = new MyPhoneError(type, R.string.error_myphone_credentials, null, 4);
                        } else if (error instanceof RevokedAuthorizationException) {
                            ErrorType type = ErrorType.REVOKED_ACCESS;
                            myError = new MyPhoneError(type, R.string.error_myphone_revoked_auth, null, 4);
                        } else if (error instanceof UnsupportedServerVersionException) {
                            ErrorType type = ErrorType.OTHER;
                            myError = new MyPhoneError(type, R.string.unsupported_server_version, null, 4);
                        } else if (error instanceof NotConnectedException) {
                            ErrorType type = ErrorType.OTHER;
                            myError = new MyPhoneError(type, R.string.not_connected, null, 4);
                        } else {
                            // A MyPhoneException that is none of the listed kinds and not a
                            // LoginException throws NoWhenBranchMatchedException out of invoke. In
                            // that case the state is already CONNECTION_FAILED, but no Info log or
                            // controller cleanup runs.
                            if (!(error instanceof LoginException)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ErrorType type = ErrorType.OTHER;
                            // A LoginException carries its own text instead of a string resource.
                            // It uses resource id 0 with the message as detail, falls back to an
                            // empty string when getMessage() returns null, and passes 2 as the
                            // last argument where the other cases pass 4.
                            String message = error.getMessage();
                            String detail = message == null ? "" : message;
                            myError = new MyPhoneError(type, 0, detail, 2);
                        }
                    } else {
                        // Any Throwable outside MyPhoneException becomes OTHER with resource 0 and
                        // no detail, so the caller gets a generic error instead of a crash.
                        ErrorType type = ErrorType.OTHER;
                        myError = new MyPhoneError(type, 0, null, 4);
                    }
                    LogLevel infoLevel = LogLevel.Info;
                    Logger infoLogger = (Logger) wrapper.owner;
                    if (infoLogger.level.compareTo(infoLevel) <= 0) {
                        // The Info line is the connection prefix plus "onError " and
                        // MyPhoneError's string form. String.valueOf only wraps a string that is
                        // already non-null.
                        String text = prefix + String.valueOf("onError " + myError);
                        infoLogger.compositeSink.log(infoLevel, tag, text);
                    }
                    MyPhoneController controller = session.model;
                    // Without an attached controller the error is only logged and reflected in the
                    // connection state; no logout or sticky error happens.
                    if (controller != null) {
                        String controllerTag = MyPhoneControllerUtil.TAG;
                        LogLevel debugLevel = LogLevel.Debug;
                        Logger controllerLogger = controller.logger;
                        if (controllerLogger.level.compareTo(debugLevel) <= 0) {
                            String text = "onError, error = " + myError;
                            controllerLogger.compositeSink.log(debugLevel, controllerTag, text);
                        }
                        // The controller's pendingRequests receives the error first and logout
                        // runs next, so the sticky-error step below always comes after logout.
                        controller.pendingRequests.d(myError);
                        controller.logout();
                        ErrorType revoked = ErrorType.REVOKED_ACCESS;
                        // A revoked authorization is remembered as a sticky error
                        if (myError.type == revoked) {
                            // The resulting Disposable is added to controller.subscriptions rather
                            // than dropped.
                            ArrayList subscriptions = controller.subscriptions;
                            int environment = SettingsDefaults.ENVIRONMENT_PROD;
                            SettingsStore settings = controller.settingsService;
                            Intrinsics.checkNotNullParameter(settings, "<this>");
                            // putString stores the literal REVOKED_ACCESS under
                            // settings.sticky_errors. The key and value must match whatever reads
                            // sticky errors back.
                            io.reactivex.rxjava3.core.Completable saveError = settings.putString("settings.sticky_errors", "REVOKED_ACCESS");
                            io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount stream = controller.profileRegistry.activeProfileState;
                            io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle observable = ValueUtils.wrapObservable(stream, stream);
                            TaggedDelegate delegate = new TaggedDelegate(26, controller);
                            // concatArray subscribes to the second completable only after
                            // saveError completes. The stored error is therefore written before
                            // the work built from the active profile state and a TaggedDelegate
                            // (26, controller) starts. If saving fails, that second step never
                            // runs.
                            subscriptions.add(io.reactivex.rxjava3.core.Completable.concatArray(saveError, new ed.b_2(observable, 5, delegate)).subscribe());
                        }
                    }
                    return unit;
                }
            // Handles a failure of a stream that is already open, while kind 0 handles the login
            // stream itself.
            case 1:
                {
                    Throwable error = (Throwable) o1;
                    Intrinsics.checkNotNullParameter(error, "it");
                    // Only the message is logged, not the stack trace. String.valueOf turns a null
                    // message into the text null rather than throwing.
                    String message = error.getMessage();
                    DialerRxWrapper wrapper = session.connectionLogger;
                    Logger logger = (Logger) wrapper.owner;
                    LogLevel errorLevel = LogLevel.Error;
                    int comparison = logger.level.compareTo(errorLevel);
                    String tag = MyPhoneConnection.logTag;
                    String prefix = (String) wrapper.payload;
                    if (comparison <= 0) {
                        String text = prefix + String.valueOf(message);
                        logger.compositeSink.log(errorLevel, tag, text);
                    }
                    // A connection already in DISCONNECTED is left untouched and gets no retry.
                    // Every other state, including CONNECTION_FAILED itself, is set to
                    // CONNECTION_FAILED and a retry is scheduled.
                    if (session.state != ConnectionState.DISCONNECTED) {
                        session.setConnectionState(ConnectionState.CONNECTION_FAILED);
                        LogLevel infoLevel = LogLevel.Info;
                        Logger infoLogger = (Logger) wrapper.owner;
                        if (infoLogger.level.compareTo(infoLevel) <= 0) {
                            String text = prefix + "stream fail, relogin";
                            infoLogger.compositeSink.log(infoLevel, tag, text);
                        }
                        // Log in again after a short delay
                        TimeUnit unit2 = TimeUnit.SECONDS;
                        // getClass() only fails fast with NullPointerException if schedulers is
                        // null; the timer below names AndroidSchedulers.mainThread() directly.
                        session.schedulers.getClass();
                        // The timer emits once after 5 seconds on the Android main thread, and its
                        // value goes to SessionCallback with selector 0. bd.f_2.e and bd.f_2.c
                        // fill the error and completion slots of subscribe.
                        Disposable disposable = Observable.timer(5L, unit2, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SessionCallback(session, 0), bd.f_2.e, bd.f_2.c);
                        // Each stream error registers its own timer here, so two errors within
                        // five seconds leave two pending retries in session.disposables.
                        CommonUtils.addDisposable(session.disposables, disposable);
                    }
                    return unit;
                }
            // Any kind other than 0 or 1 handles a decoded GenericMessage. The id from
            // getMessageId picks which single payload getter is read, and the payload is then
            // merged into state, forwarded to a relay, or both.
            default:
                {
                    GenericMessage message = (GenericMessage) o1;
                    Intrinsics.checkNotNullParameter(message, "it");
                    MyPhoneController controller = session.model;
                    // A message that arrives while no controller is attached is dropped without
                    // logging.
                    if (controller != null) {
                        Charset charset = MessageStreamReader.UTF8;
                        int messageType = message.getMessageId();
                        Logger logger = controller.logger;
                        // Ids 180, 201, 217, 219, 229, 232, 239, 241, 244 and 258 are tested by
                        // this nested if chain, and 208 to 212 and 235 to 237 by the switches
                        // inside it. Any other id matches nothing and is ignored.
                        if (messageType != 180) {
                            // FullUpdate is the action that lets a still-unloaded section accept
                            // its first merge in the 211, 212, 219 and 201 branches. Until one
                            // arrives, partial updates for that section are thrown away.
                            ActionType fullUpdate = ActionType.FullUpdate;
                            if (messageType != 201) {
                                if (messageType != 217) {
                                    if (messageType != 219) {
                                        if (messageType != 229) {
                                            if (messageType != 232) {
                                                if (messageType != 239) {
                                                    if (messageType != 241) {
                                                        if (messageType != 244) {
                                                            if (messageType != 258) {
                                                                switch (messageType) {
                                                                    case 208:
                                                                        {
                                                                            // Id 208: group data is not merged inline. A
                                                                            // MultiActionHandler is built from the repository,
                                                                            // the groups and the arguments false and 1, then
                                                                            // wrapped in ed.f_2 with 0 and subscribed on the
                                                                            // single scheduler.
                                                                            Groups groups = message.getGroupsInfo();
                                                                            Intrinsics.checkNotNullExpressionValue(groups, "getGroupsInfo(...)");
                                                                            String tag = MyPhoneControllerUtil.TAG;
                                                                            LogLevel verbose = LogLevel.Verbose;
                                                                            if (logger.level.compareTo(verbose) <= 0) {
                                                                                logger.compositeSink.log(verbose, tag, "groupsInfoStream");
                                                                            }
                                                                            ArrayList subscriptions = controller.subscriptions;
                                                                            GroupsRepository repository = controller.stateHolder.gateway;
                                                                            MultiActionHandler handler = new MultiActionHandler(repository, groups, false, 1);
                                                                            io.reactivex.rxjava3.core.Completable completable = new ed.f_2(0, handler);
                                                                            // getClass() only fails fast if the repository has
                                                                            // no schedulers; the scheduler actually used comes
                                                                            // from the static SchedulerProvider.
                                                                            repository.schedulers.getClass();
                                                                            // The Disposable joins controller.subscriptions, and
                                                                            // nothing here waits for the completable to finish
                                                                            // before the next message is handled.
                                                                            subscriptions.add(completable.subscribeOn(SchedulerProvider.singleScheduler()).subscribe());
                                                                            break;
                                                                        }
                                                                    case 209:
                                                                        {
                                                                            ResponseMyMessages messages = message.getMyChatMessages();
                                                                            Intrinsics.checkNotNullExpressionValue(messages, "getMyChatMessages(...)");
                                                                            // An empty batch returns before logging or relaying,
                                                                            // so historyRelay never receives an empty response
                                                                            // and unread counts stay unchanged.
                                                                            if (messages.getMessagesCount() == 0) {
                                                                                break;
                                                                            }
                                                                            String tag = MyPhoneControllerUtil.TAG;
                                                                            LogLevel debug = LogLevel.Debug;
                                                                            if (logger.level.compareTo(debug) <= 0) {
                                                                                String text = ValueUtils.concatIntString(messages.getMessagesCount(),
                                                                                        "myChatMessagesStream count = ");
                                                                                logger.compositeSink.log(debug, tag, text);
                                                                            }
                                                                            // The full response, including messages that are not
                                                                            // new, goes to historyRelay before any unread count
                                                                            // is updated.
                                                                            controller.historyRelay.d(messages);
                                                                            StateHolder store = controller.stateHolder.store;
                                                                            Logger appLogger = AppLog.logger;
                                                                            String myPhoneTag = MyPhoneLogTags.TAG;
                                                                            LogLevel verboseLevel = LogLevel.Verbose;
                                                                            // Two-stage check: AppLog.level gates the work, then
                                                                            // the shared AppLog.logger is used if set. Otherwise
                                                                            // the line goes to Android's Log.println with
                                                                            // priority 2, which is Log.VERBOSE.
                                                                            if (AppLog.level.compareTo(verboseLevel) <= 0) {
                                                                                Logger appLogCheck = AppLog.logger;
                                                                                if (appLogCheck != null) {
                                                                                    if (appLogCheck.level.compareTo(verboseLevel) <= 0) {
                                                                                        String text = ValueUtils.concatIntString(messages.getMessagesCount(),
                                                                                                "merge ResponseMyMessages, count = ");
                                                                                        appLogCheck.compositeSink.log(verboseLevel, myPhoneTag, text);
                                                                                    }
                                                                                } else {
                                                                                    Log.println(2, myPhoneTag,
                                                                                            "merge ResponseMyMessages, count = "
                                                                                            + messages.getMessagesCount());
                                                                                }
                                                                            }
                                                                            // Only messages flagged isNew count toward unread
                                                                            // totals; history that was already read is skipped
                                                                            // here.
                                                                            Iterable iterable = messages.getMessagesList();
                                                                            Intrinsics.checkNotNullExpressionValue(iterable, "getMessagesList(...)");
                                                                            ArrayList list = new ArrayList<>();
                                                                            for (Object element : iterable) {
                                                                                Object candidate;
                                                                                Object candidateCopy = candidate = element;
                                                                                if (((ChatMessage) candidate).getIsNew()) {
                                                                                    list.add(candidateCopy);
                                                                                }
                                                                            }
                                                                            // Sorting with ChatMessageComparator fixes the order
                                                                            // of each conversation's list. Because LinkedHashMap
                                                                            // keeps insertion order, it also fixes the order in
                                                                            // which conversations are visited below.
                                                                            Iterable iterable1 = (Iterable) CollectionsKt.sortedWith(list,
                                                                                    new ChatMessageComparator());
                                                                            // Groups the new messages by conversation id, so
                                                                            // each conversation appears once with all its
                                                                            // messages. Example: new messages in conversations
                                                                            // 7, 9, 7 give {7: two messages, 9: one message}.
                                                                            LinkedHashMap map = new LinkedHashMap<>();
                                                                            for (Object element : iterable1) {
                                                                                Object candidate;
                                                                                Object candidateCopy = candidate = element;
                                                                                Integer integer = ((ChatMessage) candidate).getConversationId();
                                                                                Object existing = map.get(integer);
                                                                                if (existing == null) {
                                                                                    existing = new ArrayList<>();
                                                                                    map.put(integer, existing);
                                                                                }
                                                                                ((List) existing).add(candidateCopy);
                                                                            }
                                                                            // Each conversation's batch is applied to the
                                                                            // store's counts map. Once all are done, the mutated
                                                                            // map itself, not a copy, is pushed to
                                                                            // countsSubject, so subscribers share the store's
                                                                            // live map.
                                                                            Iterator iterator = map.entrySet().iterator();
                                                                            LinkedHashMap counts;
                                                                            while (true) {
                                                                                boolean hasNext = iterator.hasNext();
                                                                                // counts is reread from the store on every pass,
                                                                                // before the exhausted check, so after the loop it
                                                                                // still refers to the store's map.
                                                                                counts = (LinkedHashMap) store.counts;
                                                                                if (!hasNext) {
                                                                                    break;
                                                                                }
                                                                                Map.Entry entry = (Map.Entry) iterator.next();
                                                                                int intValue = ((Number) entry.getKey())
                                                                                        .intValue();
                                                                                List value = (List) entry.getValue();
                                                                                UnreadState unread = (UnreadState) counts.get(intValue);
                                                                                // An existing entry is unmuted and its count grows
                                                                                // by the batch size. Example: with count 2 and three
                                                                                // new messages for conversation 7, the count becomes
                                                                                // 5 and muted becomes false.
                                                                                if (unread != null) {
                                                                                    unread.muted = false;
                                                                                    int count = unread.count;
                                                                                    unread.count = value.size() + count;
                                                                                    continue;
                                                                                }
                                                                                // A conversation without an entry starts at its
                                                                                // batch size, unmuted. Example: one new message in
                                                                                // conversation 9 gives UnreadState(1, false).
                                                                                Integer integer = intValue;
                                                                                int size = value.size();
                                                                                counts.put(integer, new UnreadState(size, false));
                                                                            }
                                                                            ((io.reactivex.rxjava3.subjects.BehaviorSubject) store.countsSubject).onNext(counts);
                                                                            break;
                                                                        }
                                                                    case 210:
                                                                        {
                                                                            ResponseSystemParameters parameters = message.getSystemParameters();
                                                                            Intrinsics.checkNotNullExpressionValue(parameters, "getSystemParameters(...)");
                                                                            // Id 210: system parameters are handed whole to
                                                                            // onSystemParameters with false as the second
                                                                            // argument, with no logging here.
                                                                            controller.onSystemParameters(parameters, false);
                                                                            break;
                                                                        }
                                                                    case 211:
                                                                        {
                                                                            Queues queues = message.getQueuesInfo();
                                                                            Intrinsics.checkNotNullExpressionValue(queues, "getQueuesInfo(...)");
                                                                            String tag = MyPhoneControllerUtil.TAG;
                                                                            LogLevel debug = LogLevel.Debug;
                                                                            if (logger.level.compareTo(debug) <= 0) {
                                                                                logger.compositeSink.log(debug, tag, "onQueuesInfo");
                                                                            }
                                                                            MyPhoneState stateHolder = controller.stateHolder;
                                                                            stateHolder.getClass();
                                                                            // Partial updates are dropped until a FullUpdate has
                                                                            // been merged. While extensionsLoaded is false, an
                                                                            // Updated message is ignored. The first FullUpdate
                                                                            // sets the flag, and every later message, full or
                                                                            // partial, is merged into the held Queues.
                                                                            if (!stateHolder.extensionsLoaded && queues.getAction() != fullUpdate) {
                                                                                break;
                                                                            }
                                                                            stateHolder.extensionsLoaded = true;
                                                                            Queues queuesValue = stateHolder.queues;
                                                                            // mergeFrom changes the held Queues in place, and
                                                                            // that same object goes to queuesSubject.
                                                                            // Subscribers therefore receive the accumulated
                                                                            // state, never the delta.
                                                                            queuesValue.mergeFrom(queues);
                                                                            stateHolder.queuesSubject.onNext(queuesValue);
                                                                            break;
                                                                        }
                                                                    case 212:
                                                                        {
                                                                            Parkings parkings = message.getParkingsInfo();
                                                                            Intrinsics.checkNotNullExpressionValue(parkings, "getParkingsInfo(...)");
                                                                            String tag = MyPhoneControllerUtil.TAG;
                                                                            LogLevel debug = LogLevel.Debug;
                                                                            if (logger.level.compareTo(debug) <= 0) {
                                                                                logger.compositeSink.log(debug, tag, "onParkingInfo");
                                                                            }
                                                                            MyPhoneState stateHolder = controller.stateHolder;
                                                                            stateHolder.getClass();
                                                                            // Same gate as for queues, but using parkingsLoaded:
                                                                            // before the first FullUpdate, partial parking
                                                                            // updates are discarded.
                                                                            if (!stateHolder.parkingsLoaded && parkings.getAction() != fullUpdate) {
                                                                                break;
                                                                            }
                                                                            stateHolder.parkingsLoaded = true;
                                                                            Parkings parkingsValue = stateHolder.parkings;
                                                                            // The held Parkings absorbs the delta in place and
                                                                            // is then emitted whole to parkingsSubject.
                                                                            parkingsValue.mergeFrom(parkings);
                                                                            stateHolder.parkingsSubject.onNext(parkingsValue);
                                                                            break;
                                                                        }
                                                                    default:
                                                                        // Ids outside 208 to 212 fall to this second switch,
                                                                        // which handles only 235 to 237; every other id
                                                                        // reaches the default and is ignored.
                                                                        switch (messageType) {
                                                                            case 235:
                                                                                {
                                                                                    NotificationConversationRemoved removed = message.getConversationRemoved();
                                                                                    Intrinsics.checkNotNullExpressionValue(removed, "getConversationRemoved(...)");
                                                                                    StateHolder store = controller.stateHolder.store;
                                                                                    int conversationId = removed.getConversationId();
                                                                                    // The unread entry is dropped unless removedBy names
                                                                                    // the current user, meaning its userId equals
                                                                                    // store.selfId; when removedBy is absent, the entry
                                                                                    // is always dropped. Example: if another user
                                                                                    // removes conversation 12, its count disappears and
                                                                                    // the map is re-emitted. If the user removes it,
                                                                                    // counts stay as they are.
                                                                                    if (!removed.hasRemovedBy() || !Intrinsics.areEqual(removed.getRemovedBy().getUserId(),
                                                                                            (String) store.selfId)) {
                                                                                        Map counts = (LinkedHashMap) store.counts;
                                                                                        counts.remove(Integer.valueOf(conversationId));
                                                                                        ((io.reactivex.rxjava3.subjects.BehaviorSubject) store.countsSubject).onNext(counts);
                                                                                    }
                                                                                    // The removal notice reaches partyCache in both
                                                                                    // cases, after any count change.
                                                                                    controller.partyCache.d(removed);
                                                                                    break;
                                                                                }
                                                                            case 236:
                                                                                {
                                                                                    ResponseConversationInfo info = message.getConversationInfo();
                                                                                    Intrinsics.checkNotNullExpressionValue(info, "getConversationInfo(...)");
                                                                                    StateHolder store = controller.stateHolder.store;
                                                                                    LinkedHashMap counts = (LinkedHashMap) store.counts;
                                                                                    // Only an existing unread entry is touched: its
                                                                                    // muted flag takes the conversation's value and the
                                                                                    // map is re-emitted. A conversation with no entry
                                                                                    // gets none created, even if it is muted.
                                                                                    UnreadState unread = (UnreadState) counts.get(info.getConversation().getConversationId());
                                                                                    if (unread != null) {
                                                                                        unread.muted = info.getConversation().getMuted();
                                                                                        ((io.reactivex.rxjava3.subjects.BehaviorSubject) store.countsSubject).onNext(counts);
                                                                                    }
                                                                                    // The conversation info goes to eventRelay whether
                                                                                    // or not counts changed.
                                                                                    controller.eventRelay.d(info);
                                                                                    break;
                                                                                }
                                                                            case 237:
                                                                                {
                                                                                    NotificationChatTransferred transferred = message.getChatTransferred();
                                                                                    Intrinsics.checkNotNullExpressionValue(transferred, "getChatTransferred(...)");
                                                                                    // Id 237: chat transfers change no local state here,
                                                                                    // and the notice goes straight to partyRelay.
                                                                                    controller.partyRelay.d(transferred);
                                                                                    break;
                                                                                }
                                                                            default:
                                                                                break;
                                                                        }
                                                                        break;
                                                                }
                                                            } else {
                                                                // Id 258: an edited chat message is passed to
                                                                // notificationRelay with no local state change and
                                                                // no logging.
                                                                NotificationChatMessageChanged changed = message.getChatMessageChanged();
                                                                Intrinsics.checkNotNullExpressionValue(changed, "getChatMessageChanged(...)");
                                                                controller.notificationRelay.d(changed);
                                                            }
                                                        } else {
                                                            ResponseAvailableProviders providers = message.getMyProviders();
                                                            Intrinsics.checkNotNullExpressionValue(providers, "getMyProviders(...)");
                                                            String tag = MyPhoneControllerUtil.TAG;
                                                            LogLevel debug = LogLevel.Debug;
                                                            if (logger.level.compareTo(debug) <= 0) {
                                                                logger.compositeSink.log(debug, tag, "onAvailableProvidersChanged");
                                                            }
                                                            // Id 244: unlike the other payloads, providers are
                                                            // delivered through accept on providersRelay after a
                                                            // Debug log line.
                                                            controller.providersRelay.accept(providers);
                                                        }
                                                    } else {
                                                        NotificationChatMessageStatus status = message.getDeliveryStatus();
                                                        Intrinsics.checkNotNullExpressionValue(status, "getDeliveryStatus(...)");
                                                        String tag = MyPhoneControllerUtil.TAG;
                                                        LogLevel debug = LogLevel.Debug;
                                                        if (logger.level.compareTo(debug) <= 0) {
                                                            logger.compositeSink.log(debug, tag, "onChatMessageStatus");
                                                        }
                                                        // Id 241: delivery status changes are forwarded to
                                                        // conferenceRelay after the Debug line.
                                                        controller.conferenceRelay.d(status);
                                                    }
                                                } else {
                                                    AnonymousSessionClosed closed = message.getAnonymousClosed();
                                                    Intrinsics.checkNotNullExpressionValue(closed, "getAnonymousClosed(...)");
                                                    // Id 239: the closing of an anonymous session goes
                                                    // to contactsRelay with no logging and no local
                                                    // state change.
                                                    controller.contactsRelay.d(closed);
                                                }
                                            } else {
                                                NotificationChatFileProgress progress = message.getChatFileProgress();
                                                Intrinsics.checkNotNullExpressionValue(progress, "getChatFileProgress(...)");
                                                String tag = MyPhoneControllerUtil.TAG;
                                                LogLevel debug = LogLevel.Debug;
                                                if (logger.level.compareTo(debug) <= 0) {
                                                    logger.compositeSink.log(debug, tag, "fileProgressStream");
                                                }
                                                // Id 232: file-transfer progress is forwarded to
                                                // meetingRelay after the Debug line.
                                                controller.meetingRelay.d(progress);
                                            }
                                        } else {
                                            ResponseUnreadMessagesCount count = message.getUnreadMessagesCount();
                                            Intrinsics.checkNotNullExpressionValue(count, "getUnreadMessagesCount(...)");
                                            // Id 229: the store applies the server's unread counts
                                            // first, and callRelay receives the same response only
                                            // after applyUnreadCount returns.
                                            controller.stateHolder.store.applyUnreadCount(count);
                                            controller.callRelay.d(count);
                                        }
                                    } else {
                                        Conferences conferences = message.getActiveConferences();
                                        Intrinsics.checkNotNullExpressionValue(conferences, "getActiveConferences(...)");
                                        String tag = MyPhoneControllerUtil.TAG;
                                        LogLevel debug = LogLevel.Debug;
                                        if (logger.level.compareTo(debug) <= 0) {
                                            logger.compositeSink.log(debug, tag, "activeConferencesStream");
                                        }
                                        MyPhoneState stateHolder = controller.stateHolder;
                                        stateHolder.getClass();
                                        // Id 219, gated by queuesLoaded: before the first
                                        // FullUpdate, partial conference updates are dropped. Once
                                        // the flag is set, every update is merged into the held
                                        // Conferences.
                                        if (stateHolder.queuesLoaded || conferences.getActionType() == fullUpdate) {
                                            stateHolder.queuesLoaded = true;
                                            Conferences conferencesValue = stateHolder.conferences;
                                            conferencesValue.mergeFrom(conferences);
                                            Logger appLogger = AppLog.logger;
                                            String myPhoneTag = MyPhoneStateConstants.TAG;
                                            LogLevel verboseLevel = LogLevel.Verbose;
                                            if (AppLog.level.compareTo(verboseLevel) <= 0) {
                                                Logger appLogCheck = AppLog.logger;
                                                if (appLogCheck != null) {
                                                    if (appLogCheck.level.compareTo(verboseLevel) <= 0) {
                                                        String text = "active conferences - " + conferencesValue;
                                                        appLogCheck.compositeSink.log(verboseLevel, myPhoneTag, text);
                                                    }
                                                } else {
                                                    Log.println(2, myPhoneTag, "active conferences - " + conferencesValue);
                                                }
                                            }
                                            // The merged object is emitted before any schedule
                                            // notices below are produced.
                                            stateHolder.conferencesSubject.onNext(conferencesValue);
                                            ActionType action = conferences.getActionType();
                                            ActionType updated = ActionType.Updated;
                                            // Schedule notices come only from Updated messages; a
                                            // FullUpdate, even one that changes schedules, never
                                            // produces them.
                                            if (action == updated) {
                                                // Items are taken from the incoming delta, while the
                                                // lookup below searches the merged list.
                                                for (ConferenceState state : (Iterable<ConferenceState>) conferences.getItemsList()) {
                                                    Intrinsics.checkNotNull(state);
                                                    // An update carrying only the schedule fields reports a changed schedule
                                                    if (state.getActionType() == updated && state.hasIsScheduled() && state.hasScheduleVersion() && !state.hasSubject()
                                                            && !state.hasDescription() && !state.hasStartTime() && !state.hasEndTime() && !state.hasOrganizer()
                                                            && !state.hasParticipants() && !state.hasRecording() && !state.hasLocked() && !state.hasMuted()
                                                            && !state.hasMediaType() && !state.hasTimeZone() && !state.hasReminder()) {
                                                        // A linear search of the merged conferences finds
                                                        // the entry with the same id, so the pin code comes
                                                        // from the held state after merging.
                                                        Iterable items = conferencesValue.getItemsList();
                                                        Intrinsics.checkNotNullExpressionValue(items, "getItemsList(...)");
                                                        Iterator iterator = items.iterator();
                                                        Object found;
                                                        do {
                                                            if (!iterator.hasNext()) {
                                                                found = null;
                                                                break;
                                                            }
                                                            found = iterator.next();
                                                        } while (((ConferenceState) found).getId() != state.getId());
                                                        ConferenceState existing = (ConferenceState) found;
                                                        // If no merged conference has that id, the notice is
                                                        // skipped without logging.
                                                        if (existing != null) {
                                                            int scheduleId = state.getId();
                                                            String pinCode = existing.getPinCode();
                                                            Intrinsics.checkNotNullExpressionValue(pinCode, "getPinCode(...)");
                                                            // Example: a delta for conference 42 holding only
                                                            // isScheduled and scheduleVersion, with a held pin
                                                            // of 1234, puts ScheduleIdentity(42, 1234) on
                                                            // pendingUpdates.
                                                            ScheduleIdentity identity = new ScheduleIdentity(scheduleId, pinCode);
                                                            Logger appLogCheck = AppLog.logger;
                                                            String tag2 = MyPhoneStateConstants.TAG;
                                                            LogLevel debugLevel = LogLevel.Debug;
                                                            if (AppLog.level.compareTo(debugLevel) <= 0) {
                                                                Logger appLogNested = AppLog.logger;
                                                                if (appLogNested != null) {
                                                                    if (appLogNested.level.compareTo(debugLevel) <= 0) {
                                                                        String text = "Schedule " + identity + " updated";
                                                                        appLogNested.compositeSink.log(debugLevel, tag2, text);
                                                                    }
                                                                } else {
                                                                    // The fallback uses priority 3, Android's Log.DEBUG,
                                                                    // to match the Debug level checked above.
                                                                    Log.println(3, tag2,
                                                                            "Schedule " + identity + " updated");
                                                                }
                                                            }
                                                            stateHolder.pendingUpdates.onNext(identity);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    ResponseContactChanged changed = message.getContactChangedEvent();
                                    Intrinsics.checkNotNullExpressionValue(changed, "getContactChangedEvent(...)");
                                    String tag = MyPhoneControllerUtil.TAG;
                                    LogLevel debug = LogLevel.Debug;
                                    if (logger.level.compareTo(debug) <= 0) {
                                        logger.compositeSink.log(debug, tag, "onPhonebookChanged");
                                    }
                                    // Id 217: only the contact inside the event is forwarded to
                                    // chatRelay, not the wrapper, after the Debug line.
                                    controller.chatRelay.d(changed.getContact());
                                }
                            } else {
                                // Id 201: the user's own extension info, which may also change the
                                // selected forwarding profile.
                                MyExtensionInfo info = message.getMyInfo();
                                Intrinsics.checkNotNullExpressionValue(info, "getMyInfo(...)");
                                MyPhoneState stateHolder = controller.stateHolder;
                                stateHolder.getClass();
                                profileSearch: {
                                    // Gated by forwardingLoaded like the other sections. Before
                                    // the first FullUpdate, partial info is dropped and the
                                    // profile lookup is skipped, though onMyInfo is still logged
                                    // below.
                                    if (stateHolder.forwardingLoaded || info.getAction() == fullUpdate) {
                                        stateHolder.forwardingLoaded = true;
                                        MyExtensionInfo extensionInfo = stateHolder.extensionInfo;
                                        // merge changes the held MyExtensionInfo in place, and the
                                        // same object is emitted to extensionInfoSubject.
                                        extensionInfo.merge(info);
                                        stateHolder.extensionInfoSubject.onNext(extensionInfo);
                                        String[] labels = PresenceStatus.labels;
                                        // The forwarding profile is recomputed only if the
                                        // incoming info touched a profile-related field; other
                                        // updates leave forwardingProfile as it was.
                                        if (info.hasCurrentProfile() || info.isCurrentProfileOverrideSet() || info.hasMyProfiles() || info.hasOverrideExpiresAtUTCTime()) {
                                            Logger appLogger = AppLog.logger;
                                            String myPhoneTag = MyPhoneStateConstants.TAG;
                                            LogLevel verboseLevel = LogLevel.Verbose;
                                            if (AppLog.level.compareTo(verboseLevel) <= 0) {
                                                Logger appLogCheck = AppLog.logger;
                                                if (appLogCheck != null) {
                                                    if (appLogCheck.level.compareTo(verboseLevel) <= 0) {
                                                        appLogCheck.compositeSink.log(verboseLevel, myPhoneTag, "setting curFwdProfile");
                                                    }
                                                } else {
                                                    Log.println(2, myPhoneTag, "setting curFwdProfile");
                                                }
                                            }
                                            // The id is read from the merged info, and an override
                                            // wins over the current profile. Example: current 3
                                            // with override 5 selects profile 5; without an
                                            // override it selects 3.
                                            int profileId = extensionInfo.hasCurrentProfileOverride() ? extensionInfo.getCurrentProfileOverride() : extensionInfo.getCurrentProfile();
                                            // Linear search of the merged profile list. If no
                                            // profile has that id, the labelled break leaves
                                            // profileSearch, and the previous forwardingProfile
                                            // and subject value stay unchanged.
                                            Iterator iterator = extensionInfo.getMyProfiles().getItemsList().iterator();
                                            ForwardingProfile profile;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break profileSearch;
                                                }
                                                profile = (ForwardingProfile) iterator.next();
                                            } while (profile.getId() != profileId);
                                            stateHolder.forwardingProfile = profile;
                                            stateHolder.forwardingSubject.onNext(profile);
                                        }
                                    }
                                }
                                // Reached on every 201 message, including those the gate dropped
                                // and those whose profile was not found.
                                String tag = MyPhoneControllerUtil.TAG;
                                LogLevel debug = LogLevel.Debug;
                                if (logger.level.compareTo(debug) <= 0) {
                                    logger.compositeSink.log(debug, tag, "onMyInfo");
                                }
                            }
                        } else {
                            // Id 180: typing notices are logged at Debug and forwarded to
                            // tokenRelay with no local state change.
                            ChatTyping typing = message.getUserTypingChat();
                            Intrinsics.checkNotNullExpressionValue(typing, "getUserTypingChat(...)");
                            String tag = MyPhoneControllerUtil.TAG;
                            LogLevel debug = LogLevel.Debug;
                            if (logger.level.compareTo(debug) <= 0) {
                                logger.compositeSink.log(debug, tag, "chatTypingStream");
                            }
                            controller.tokenRelay.d(typing);
                        }
                    }
                    // Unit is returned even when the message was ignored, so the caller cannot
                    // tell handled ids from dropped ones.
                    return unit;
                }
        }
    }
}
