/*
 * Puts several unrelated behaviours behind one class. The int classId, fixed by the constructor,
 * decides how the four untyped slots first to fourth are filled and which branch of apply runs. As
 * an RxJava Function, apply filters and combines chat-list streams, turns a chat message into a
 * list item or file task, builds a recording participant from an optional contact, or chains
 * upload, download, push-token and connection work. The other methods each rely on one
 * constructor's slot layout: a dependency sort, a ready and running call dispatcher with a lazily
 * created thread pool, action-mode and menu wrapper caches, a repeated-string tracker, system-id
 * rows in a Room database, and animator listener registration. Those methods cast the slots
 * without checking classId, so each must be called only on an instance built by its matching
 * constructor.
 */
package app.work;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.SystemIdInfo;

import com.telvafen.myphone.proto.IxtaRen;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.RecordingParticipant;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.DeliveryStatus;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.dialer.DialerBackgroundTask;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.DownloadWorker;

import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ValueUtils;

import io.reactivex.rxjava3.core.Observable;

import app.chatlist.AssertedCache;
import app.chatlist.ChatListData;
import app.chatlist.ChatListOps;
import app.chatlist.ChatListPresenter;
import app.chatlist.SearchResultMapper;

import java.io.Closeable;
import java.io.File;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.chat.ChatFile2;
import app.chat.ChatInfo;
import app.chat.ChatMessage2;
import app.chat.ChatPresenter2;
import app.chat.MessageInfo;
import app.chat.MessageType;
import app.chat.TextMessageItem;

import app.contacts.ContactMapper;
import app.contacts.ContactSearchParams;
import app.contacts.ContactType2;

import app.core.DeferredRequest;
import app.core.TaskCallable;

import app.functions.DataFunction;

import app.imaging.FileInfo;
import app.imaging.IdWrapper;

import app.push.FcmTokenUpdater;
import app.push.MyPhoneController;

import app.recordings.RecordingParticipant2;
import app.recordings.RecordingsService;

import app.session.ConnectionData;
import app.session.HttpClientProvider;
import app.session.MyPhoneConnection;

import app.util.CommonUtils;
import app.util.TextConcat;

import app.common.TextUtils2;

import app.text.StringUtils;

import app.team.TeamMember;

import dispatch.DispatchRunnable;

import app.actions.LoggingAction;

import app.tasks.TaskConsumer;

import kotlin.NoWhenBranchMatchedException;

/** Several small implementations sharing one class; classId selects the behaviour. */
public final class WorkTaskHelper implements io.reactivex.rxjava3.functions.Function {
    /**
     * Fixed at construction. apply switches on it, and no other method reads it.
     */
    public final int classId;
    /**
     * first to fourth hold per-mode state whose types depend on the constructor used. first can be
     * replaced later, as promoteAndExecute does when it creates the executor on first use.
     */
    public Object first;
    /**
     * second, third and fourth are also rewritten by addIfNew, which uses them as two remembered
     * strings and a set.
     */
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Constructor for the apply modes: the caller picks classId and what each slot holds, matching
     * the casts in the apply branch for that classId.
     */
    public WorkTaskHelper(Object first, Object second, Object third, Object fourth, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Mode 0: first is the database that getSystemIdInfo and insertSystemIdInfo share, and second
     * is the object insertSystemIdInfo inserts through. third and fourth are built from the same
     * database with arguments 0 and 1.
     */
    public WorkTaskHelper(WorkDatabase_Impl database) {
        this.classId = 0;
        this.first = database;
        this.second = new DialerActionConsumer(database, 4);
        this.third = new SyncStatUpdateAdapter(database, 0);
        this.fourth = new SyncStatUpdateAdapter(database, 1);
    }

    /**
     * Mode 7: fills the four slots with objects built from the application context and the task
     * executor. The three g5.a_2 instances differ only in their last int argument (0, 1, 2), and
     * third is a g5.h_2.
     */
    public WorkTaskHelper(Context context, ChainedTask taskExecutor) {
        this.classId = 7;
        Context applicationContext = context.getApplicationContext();
        le.Intrinsics.d(applicationContext, "context.applicationContext");
        le.Intrinsics.e(taskExecutor, "taskExecutor");
        g5.a_2 batteryChargingTracker = new g5.a_2(applicationContext, taskExecutor, 0);
        Context applicationContext2 = context.getApplicationContext();
        le.Intrinsics.d(applicationContext2, "context.applicationContext");
        le.Intrinsics.e(taskExecutor, "taskExecutor");
        g5.a_2 batteryNotLowTracker = new g5.a_2(applicationContext2, taskExecutor, 1);
        Context applicationContext3 = context.getApplicationContext();
        le.Intrinsics.d(applicationContext3, "context.applicationContext");
        String networkTag = g5.i.a;
        le.Intrinsics.e(taskExecutor, "taskExecutor");
        g5.h_2 networkStateTracker = new g5.h_2(applicationContext3, taskExecutor);
        Context applicationContext4 = context.getApplicationContext();
        le.Intrinsics.d(applicationContext4, "context.applicationContext");
        le.Intrinsics.e(taskExecutor, "taskExecutor");
        g5.a_2 storageNotLowTracker = new g5.a_2(applicationContext4, taskExecutor, 2);
        le.Intrinsics.e(taskExecutor, "taskExecutor");
        this.first = batteryChargingTracker;
        this.second = batteryNotLowTracker;
        this.third = networkStateTracker;
        this.fourth = storageNotLowTracker;
    }

    /**
     * Mode 18 keeps only the given Closeable in first and leaves the other slots null.
     */
    public WorkTaskHelper(Closeable closeable) {
        this.classId = 18;
        this.first = (Closeable) closeable;
    }

    /**
     * Picks slot contents by mode. Mode 6 prepares the tuple list and shared listener used by
     * addAnimationListener, 16 the deques promoteAndExecute works on, and 17 four empty
     * containers. Any other value puts in second the b0.k_2 edge map that visitDependencies reads.
     */
    public WorkTaskHelper(int mode) {
        this.classId = mode;
        switch (mode) {
            case 6:
                this.first = new ArrayList<>();
                this.second = null;
                this.third = null;
                this.fourth = new androidx.appcompat.widget.c_2(3, this);
                return;
            case 16:
                // Mode 16 leaves first null; promoteAndExecute creates the thread pool there on
                // first use.
                this.second = new ArrayDeque<>();
                this.third = new ArrayDeque<>();
                this.fourth = new ArrayDeque<>();
                return;
            case 17:
                this.first = new b0.e_2();
                this.second = new SparseArray<>();
                this.third = new b0.i();
                this.fourth = new b0.e_2();
                return;
            default:
                this.first = new d0.d_2(10);
                this.second = new b0.k_2();
                this.third = new ArrayList<>();
                this.fourth = new HashSet<>();
                return;
        }
    }

    /**
     * Mode 8: keeps the typeface in fourth and metadataList in first, then indexes every metadata
     * entry. second gets two chars per entry for its codepoint, and third receives each entry over
     * the range 0 to b() - 1.
     */
    public WorkTaskHelper(Typeface typeface, j1.b_2 metadataList) {
        this.classId = 8;
        this.fourth = typeface;
        this.first = metadataList;
        this.third = new i1.q_2(1024);
        // An offset of 0 from metadataList.a(6) means the list is absent, which gives length 0.
        // Otherwise the int stored at that offset points, relative to itself, to a vector whose
        // first int is its length.
        int listOffset = metadataList.a(6);
        int listLength;
        if (listOffset != 0) {
            int start = listOffset + metadataList.a;
            int vectorStart = ((ByteBuffer) metadataList.d).getInt(start) + start;
            listLength = ((ByteBuffer) metadataList.d).getInt(vectorStart);
        } else {
            listLength = 0;
        }
        // Two chars per entry leave room for a surrogate pair. For example, 3 entries give a
        // char[6], and entry 2 writes at positions 4 and 5.
        this.second = new char[listLength * 2];
        // count is read the same way as listLength, so it matches the array size and index * 2
        // stays inside it.
        int listOffset2 = metadataList.a(6);
        int count;
        if (listOffset2 != 0) {
            int start = listOffset2 + metadataList.a;
            int vectorStart = ((ByteBuffer) metadataList.d).getInt(start) + start;
            count = ((ByteBuffer) metadataList.d).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            i1.t metadataItem = new i1.t(this, index);
            j1.c_2 table = metadataItem.c();
            int idOffset = table.a(4);
            // A missing id field reads as codepoint 0.
            int codepoint = idOffset != 0 ? ((ByteBuffer) table.d).getInt(idOffset + table.a) : 0;
            // Character.toChars writes one char for a codepoint up to U+FFFF and two for higher
            // ones, so the second char of a slot may stay 0. An invalid codepoint throws
            // IllegalArgumentException.
            Character.toChars(codepoint, (char[]) this.second, index * 2);
            // b() > 0 is checked before b() - 1 is used as the range end, which would be -1 for an
            // empty entry.
            CrashReporter.checkArgument("invalid metadata codepoint length", metadataItem.b() > 0);
            ((i1.q_2) this.third).a(metadataItem, 0, metadataItem.b() - 1);
        }
    }

    /**
     * Mode 11 adapts a framework ActionMode.Callback. third caches action-mode wrappers and fourth
     * maps each support menu to its wrapper, so repeated callbacks reuse them.
     */
    public WorkTaskHelper(Context context, ActionMode.Callback callback) {
        this.classId = 11;
        this.second = context;
        this.first = callback;
        this.third = new ArrayList<>();
        this.fourth = new b0.k_2();
    }

    /**
     * Mode 13: keeps the team member and flags, and allocates two boolean arrays of
     * teamMember.count entries each, all initially false.
     */
    public WorkTaskHelper(TeamMember teamMember, boolean[] flags) {
        this.classId = 13;
        this.first = teamMember;
        this.second = flags;
        int count = teamMember.count;
        this.third = new boolean[count];
        this.fourth = new boolean[count];
    }

    /**
     * Used by mode 6: registers the shared listener from fourth on the animator and records the
     * specs and animator as a tuple in first. Each call records another tuple, even for an
     * animator already added.
     */
    public void addAnimationListener(int[] specs, ValueAnimator valueAnimator) {
        com.google.android.material.internal.q_2 tuple = new com.google.android.material.internal.q_2(specs, valueAnimator);
        valueAnimator.addListener((androidx.appcompat.widget.c_2) this.fourth);
        ((ArrayList) this.first).add(tuple);
    }

    /**
     * Runs the branch chosen by classId on the incoming value. Each branch casts obj and the slots
     * to the types its constructor call stored, and classIds without their own case fall to the
     * connection-download branch.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.classId) {
            case 9: {
                // Mode 9: obj is the latest chat list; first is the presenter, second the search
                // query, third the contact source stream and fourth the cache.
                ChatListData chatsData = (ChatListData) obj;
                le.Intrinsics.e(chatsData, "chatsData");
                Iterable chats = (Iterable) chatsData.chats;
                ArrayList filtered = new ArrayList<>();
                for (Object next : chats) {
                    ChatInfo chatInfo = (ChatInfo) next;
                    // A chat is dropped only when it has a remote participant and is either
                    // handled or not active-foreign. So a remote chat that is unhandled and
                    // active-foreign stays, and any chat without a remote participant stays.
                    if (chatInfo.hasRemoteParticipant() && (chatInfo.isHandled || !chatInfo.isActiveForeign)) {
                        continue;
                    }
                    filtered.add(next);
                }
                boolean allHistoryLoaded = chatsData.allHistoryLoaded;
                ChatListPresenter chatListPresenter = (ChatListPresenter) this.first;
                Observable observable;
                // Contact search results are merged in only after the whole history has loaded.
                // Until then only the chat items are emitted, mapped through CHATS_WITH_SELECTION.
                if (allHistoryLoaded) {
                    Observable observableMapItems = ChatListPresenter.observeItems(chatListPresenter, filtered, chatListPresenter.archivedStream);
                    String query = (String) this.second;
                    ContactSearchParams contactSearchParams = new ContactSearchParams(false, 1, 3, kotlin.collections.EmptySet.INSTANCE, true, true, true, query);
                    Observable sessionState = CommonUtils.observeSessionState(chatListPresenter.myPhoneController);
                    Observable contactsSource = (Observable) this.third;
                    // switchMap restarts the contact search on each session-state emission and
                    // drops the search that was running.
                    Observable searchResults = sessionState.switchMap(new DataFunction(contactsSource, chatListPresenter, contactSearchParams, 15));
                    AssertedCache assertedCache = (AssertedCache) this.fourth;
                    // combineLatest emits once both sources have emitted, then on every later
                    // emission of either, pairing the latest chat items with the latest search
                    // results through pd.a_2.c.
                    observable = Observable.combineLatest(observableMapItems, searchResults.map(new ed.n_2(chatListPresenter, assertedCache, false, 14)), pd.a_2.c);
                } else {
                    observable = ChatListPresenter.observeItems(chatListPresenter, filtered, chatListPresenter.archivedStream).map(ChatListOps.CHATS_WITH_SELECTION);
                }
                // Both paths end in the same SearchResultMapper, built with the query from second.
                return observable.map(new SearchResultMapper(chatListPresenter, (String) this.second));
            }
            case 10: {
                // Mode 10: obj is the message info; first is the message, second the presenter,
                // third a local path and fourth a position.
                MessageInfo messageInfo = (MessageInfo) obj;
                le.Intrinsics.e(messageInfo, "messageInfo");
                ChatMessage2 chatMessage2 = (ChatMessage2) this.first;
                // The file path is taken only when messageInfo is not deleted and the message has
                // a file; every other message becomes a text item.
                if (!messageInfo.isDeleted) {
                    ChatFile2 chatFile2 = chatMessage2.file;
                    if (chatFile2 != null) {
                        ChatPresenter2 chatPresenter2 = (ChatPresenter2) this.second;
                        chatPresenter2.getClass();
                        if (chatFile2 == null) {
                            throw new IllegalStateException("this method must be used for messages with files");
                        }
                        String uploadTag = FileUploadWorker.TAG;
                        String localPath = (String) this.third;
                        int conversationId = chatMessage2.conversationId;
                        // The file task gets the local path and conversation id. Its result is
                        // observed on the Android main thread and passed to a ChainedTask that
                        // also gets the presenter, message info, message and position.
                        j5.h_2 fileTask = new j5.h_2(localPath, conversationId, 1);
                        io.reactivex.rxjava3.core.Single single = new id.y0_2(4, fileTask).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        Integer position = (Integer) this.fourth;
                        ChainedTask onResult = new ChainedTask(chatPresenter2, messageInfo, chatMessage2, position, 9);
                        return new jd.g_2(single, onResult, 0);
                    }
                }
                MessageType messageType = chatMessage2.type;
                boolean isDeleted = chatMessage2.isDeleted;
                // A deleted message is never a whisper. It gets the block icon and no status icon,
                // whatever its type or delivery status.
                boolean isWhisper = !isDeleted && messageType == MessageType.Whisper;
                int typeIcon;
                if (isDeleted) {
                    typeIcon = R.drawable.ic_block;
                } else {
                    // Icons follow MessageType declaration order, so reordering that enum changes
                    // them. Ordinals 0, 3, 6 to 9, 11 and 19 or above get no icon (0); for
                    // example, ordinal 13 gives ic_chat_end.
                    switch (messageType.ordinal()) {
                        case 1:
                            typeIcon = R.drawable.ic_chat_end;
                            break;
                        case 2:
                            typeIcon = R.drawable.ic_dealt_with;
                            break;
                        case 4:
                            typeIcon = R.drawable.ic_chat_own;
                            break;
                        case 5:
                            typeIcon = R.drawable.ic_chat_transfer;
                            break;
                        case 10:
                            typeIcon = R.drawable.ic_chat_end;
                            break;
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                            typeIcon = R.drawable.ic_chat_end;
                            break;
                        case 17:
                        case 18:
                            typeIcon = R.drawable.anonymous_person_light_cropped;
                            break;
                        default:
                            typeIcon = 0;
                            break;
                    }
                }
                int statusIcon = 0;
                if (!chatMessage2.isDeleted) {
                    DeliveryStatus deliveryStatus = chatMessage2.deliveryStatus;
                    le.Intrinsics.e(deliveryStatus, "deliveryStatus");
                    // Ordinal 0 keeps no icon, and 1 to 4 map to failed, sent, delivered and read.
                    // Any other ordinal throws NoWhenBranchMatchedException.
                    switch (deliveryStatus.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            statusIcon = R.drawable.ic_chat_failed;
                            break;
                        case 2:
                            statusIcon = R.drawable.ic_sent;
                            break;
                        case 3:
                            statusIcon = R.drawable.ic_delivered;
                            break;
                        case 4:
                            statusIcon = R.drawable.ic_read;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                boolean isForwarded = chatMessage2.isForwarded;
                String text = chatMessage2.text;
                return io.reactivex.rxjava3.core.Single.just(new TextMessageItem(messageInfo, text, isDeleted, isWhisper, typeIcon, statusIcon, isForwarded));
            }
            case 12: {
                // Mode 12: obj is the optional contact; first is a fallback name, second the
                // recording participant, third the recordings service and fourth the participant
                // number.
                Optional optional = (Optional) obj;
                le.Intrinsics.e(optional, "contact");
                ImmutableContact immutableContact = optional.isPresent() ? (ImmutableContact) optional.get() : null;
                String displayName = immutableContact != null ? immutableContact.getDisplayName() : null;
                // If there is no contact or no display name, the name from first is used.
                if (displayName == null) {
                    displayName = (String) this.first;
                }
                RecordingParticipant recordingParticipant = (RecordingParticipant) this.second;
                // A participant whose getIxtaRen() is SpecialMenu gets " -> VM" appended; for
                // example, a fallback name Reception becomes Reception -> VM.
                String shownName = recordingParticipant.getIxtaRen() == IxtaRen.SpecialMenu ? StringUtils.concat(displayName, " -> VM") : displayName;
                ImmutableContact immutableContact2 = optional.isPresent() ? (ImmutableContact) optional.get() : null;
                String initials = immutableContact2 != null ? immutableContact2.getInitials() : null;
                // Without contact initials, initials are derived from the participant's DN name.
                if (initials == null) {
                    String dNName = recordingParticipant.getDNName();
                    le.Intrinsics.d(dNName, "getDNName(...)");
                    initials = ContactMapper.initialsOf(dNName);
                }
                RecordingsService recordingsService = (RecordingsService) this.third;
                ImmutableContact immutableContact3 = optional.isPresent() ? (ImmutableContact) optional.get() : null;
                String thumbnailUri = immutableContact3 != null ? immutableContact3.getThumbnailUri() : null;
                // A missing thumbnail becomes an empty string before the controller resolves it,
                // so resolveUri always gets a non-null value.
                if (thumbnailUri == null) {
                    thumbnailUri = "";
                }
                String thumbnailUrl = recordingsService.controller.resolveUri(thumbnailUri);
                ImmutableContact immutableContact4 = optional.isPresent() ? (ImmutableContact) optional.get() : null;
                ContactType2 contactType = immutableContact4 != null ? immutableContact4.getContactType() : null;
                // isInternal is false when there is no contact or no contact type. Extension and
                // bridge default to empty strings.
                boolean isInternal = contactType != null && contactType.isInternal();
                ImmutableContact immutableContact5 = optional.isPresent() ? (ImmutableContact) optional.get() : null;
                String extensionWithoutPrefix = immutableContact5 != null ? immutableContact5.getExtensionWithoutPrefix() : null;
                String extension = extensionWithoutPrefix == null ? "" : extensionWithoutPrefix;
                ImmutableContact immutableContact6 = optional.isPresent() ? (ImmutableContact) optional.get() : null;
                String bridgeNumber = immutableContact6 != null ? immutableContact6.getBridgeNumber() : null;
                String bridge = bridgeNumber == null ? "" : bridgeNumber;
                le.Intrinsics.b(shownName);
                String number = (String) this.fourth;
                return new RecordingParticipant2(number, extension, bridge, shownName, initials, thumbnailUrl, isInternal);
            }
            case 14: {
                // Mode 14: obj is the file to upload; first is the logger, second the controller,
                // third the message holding the file link and fourth the file info named in the
                // log line.
                File file = (File) obj;
                le.Intrinsics.e(file, "file");
                String tag = FileUploadWorker.TAG;
                LogLevel logLevel = LogLevel.Info;
                Logger logger = (Logger) this.first;
                // LogLevel compares by declaration order, so the message is built and logged only
                // when the logger's level is Info or declared before it.
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ValueUtils.concat3("uploading file \"", ((FileInfo) this.fourth).name, "\"");
                    logger.compositeSink.log(logLevel, tag, message);
                }
                MyPhoneController myPhoneController = (MyPhoneController) this.second;
                // The upload target is the file link inside the message's chat file progress.
                String fileLink = ((GenericMessage) this.third).getChatFileProgress().getFile().getFileLink();
                le.Intrinsics.d(fileLink, "getFileLink(...)");
                TaskCallable uploadTask = new TaskCallable(myPhoneController, fileLink, file, 14);
                return new ed.f_2(1, uploadTask);
            }
            case 15: {
                // Mode 15: obj is the downloaded file; first is the worker, second a file name,
                // third the target path and fourth a logger.
                File file = (File) obj;
                le.Intrinsics.b(file);
                String tag = DownloadWorker.logTag;
                DownloadWorker downloadWorker = (DownloadWorker) this.first;
                downloadWorker.getClass();
                String fileName = (String) this.second;
                // prepare, the copy and finish are joined pairwise through ed.b_2 in that order,
                // and the result is returned as a Maybe.
                TaskCallable prepareTask = new TaskCallable(downloadWorker, fileName, file, 9);
                ed.f_2 prepare = new ed.f_2(1, prepareTask);
                String targetPath = (String) this.third;
                File target = new File(targetPath);
                DialerBackgroundTask copyTask = new DialerBackgroundTask(downloadWorker, file, target, 5);
                // The completion and error callbacks are attached to the copy itself, so they
                // react only to its outcome.
                io.reactivex.rxjava3.core.Completable copy = new ed.f_2(3, copyTask).doOnComplete(new DispatchRunnable(19, downloadWorker)).doOnError(new TaskConsumer(11, downloadWorker));
                downloadWorker.schedulers.getClass();
                // subscribeOn with the IO scheduler is applied to the copy alone, not to prepare
                // or finish.
                io.reactivex.rxjava3.core.Completable scheduledCopy = copy.subscribeOn(SchedulerProvider.ioScheduler());
                ed.b_2 prepareThenCopy = new ed.b_2(prepare, 0, scheduledCopy);
                Logger logger = (Logger) this.fourth;
                LoggingAction finishAction = new LoggingAction(logger, 22, downloadWorker);
                ed.f_2 finish = new ed.f_2(1, finishAction);
                return new ed.b_2(prepareThenCopy, 0, finish).toMaybe();
            }
            case 19: {
                // Mode 19: obj is the id of the old push subscription; first is the updater,
                // second the profile, third the old token and fourth the new one.
                int subscriptionId = ((Number) obj).intValue();
                String oldToken = (String) this.third;
                Profile profile = (Profile) this.second;
                FcmTokenUpdater fcmTokenUpdater = (FcmTokenUpdater) this.first;
                io.reactivex.rxjava3.core.Completable unsubscribe;
                // An id of -1 is treated as no earlier subscription, so the unsubscribe step is
                // ed.j.b instead of a call to the controller.
                if (subscriptionId == -1) {
                    Logger logger = fcmTokenUpdater.log;
                    String tag = FcmTokenUpdater.TAG;
                    LogLevel logLevel = LogLevel.Verbose;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        // Tokens go through truncateWithEllipsis before they reach the log.
                        String message = TextConcat.concat("skip un-subscription, there is no subscription for profile ", profile.getUserAtServer(),
                                " with PUSH token=", TextUtils2.truncateWithEllipsis(oldToken));
                        logger.compositeSink.log(logLevel, tag, message);
                    }
                    unsubscribe = ed.j.b;
                } else {
                    Logger logger = fcmTokenUpdater.log;
                    String tag = FcmTokenUpdater.TAG;
                    LogLevel logLevel = LogLevel.Verbose;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        String message = "got ID of an old PUSH token, id=" + subscriptionId + ", old token=" + TextUtils2.truncateWithEllipsis(oldToken);
                        logger.compositeSink.log(logLevel, tag, message);
                    }
                    unsubscribe = fcmTokenUpdater.mfController.unsubscribe(subscriptionId);
                }
                String newToken = (String) this.fourth;
                // The subscribe request, built from the profile and both tokens, is joined after
                // the unsubscribe step through ed.b_2.
                DeferredRequest subscribeRequest = new DeferredRequest(fcmTokenUpdater, profile, newToken, oldToken, 5);
                ed.f_2 subscribe = new ed.f_2(1, subscribeRequest);
                return new ed.b_2(unsubscribe, 0, subscribe);
            }
            default: {
                // Any classId without its own case lands here. obj is connection data, and its
                // session id goes to createDownload on the connection's client with the id
                // wrapper, the target file from third and the scheduler from fourth.
                ConnectionData connectionData = (ConnectionData) obj;
                le.Intrinsics.e(connectionData, "it");
                HttpClientProvider httpClientProvider = (HttpClientProvider) ((MyPhoneConnection) this.first).client;
                IdWrapper idWrapper = (IdWrapper) this.second;
                io.reactivex.rxjava3.core.Scheduler progressListener = (io.reactivex.rxjava3.core.Scheduler) this.fourth;
                return httpClientProvider.createDownload(idWrapper, (File) this.third, connectionData.sessionId, progressListener);
            }
        }
    }

    /**
     * Depth-first topological sort over the edge map in second. Each node is appended to
     * sortedViews only after every node it maps to, and visited holds the nodes on the current
     * path. For example, with A -> B and B -> C, starting at A appends C, B, A; with A -> B and B
     * -> A, the second visit of A throws.
     */
    public void visitDependencies(Object node, ArrayList sortedViews, HashSet visited) {
        // Nodes already placed are skipped, so a node reached from several others is appended
        // once.
        if (sortedViews.contains(node)) {
            return;
        }
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);
        ArrayList edges = (ArrayList) ((b0.k_2) this.second).getOrDefault(node, null);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visitDependencies(edges.get(i), sortedViews, visited);
            }
        }
        // Taking the node off the path after its dependencies lets another branch reach it again
        // without a false cycle report; the contains check above then skips it.
        visited.remove(node);
        sortedViews.add(node);
    }

    /**
     * Removes a call from the deque under this helper's lock and throws AssertionError if the call
     * was absent. Promotion of waiting calls runs only after the lock is released.
     */
    public void removeInFlight(ArrayDeque calls, Object call) {
        synchronized (this) {
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteAndExecute();
    }

    /**
     * Undoes the promotion bookkeeping. It decrements the counter that promoteAndExecute
     * incremented for this call, then removes the call from the running deque in third, which can
     * let queued calls start.
     */
    public void finishCall(xf.e_2 asyncCall) {
        le.Intrinsics.e(asyncCall, "call");
        asyncCall.b.decrementAndGet();
        removeInFlight((ArrayDeque) this.third, asyncCall);
    }

    /**
     * Finds the cached wrapper whose b field is this exact support action mode, by identity. If
     * none exists, it creates one with the context from second and caches it.
     */
    public l.e_2 wrapperFor(l.a_2 supportActionMode) {
        ArrayList wrappers = (ArrayList) this.third;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            l.e_2 actionModeWrapper = (l.e_2) wrappers.get(i);
            if (actionModeWrapper != null && actionModeWrapper.b == supportActionMode) {
                return actionModeWrapper;
            }
        }
        l.e_2 actionModeWrapper = new l.e_2((Context) this.second, supportActionMode);
        wrappers.add(actionModeWrapper);
        return actionModeWrapper;
    }

    /**
     * Looks up the row for the id's spec and generation. Returns null when no row matches; if
     * several match, only the first is read.
     */
    public SystemIdInfo getSystemIdInfo(WorkGenerationalId id) {
        TreeMap queryPool = androidx.room.RoomSQLiteQuery.queryPool;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2);
        String workSpecId = id.workSpecId;
        // A missing workSpecId is bound as SQL NULL, and since NULL never equals anything in SQL,
        // that lookup finds no row.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        query.bindLong(2, id.generation);
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.first;
        database.assertNotSuspendingTransaction();
        Cursor cursor = bg.d_2.B(database, query, false);
        SystemIdInfo systemIdInfo;
        try {
            int workSpecIdIndex = android.support.v4.media.session.i.l(cursor, "work_spec_id");
            int generationIndex = android.support.v4.media.session.i.l(cursor, "generation");
            int systemIdIndex = android.support.v4.media.session.i.l(cursor, "system_id");
            systemIdInfo = null;
            if (cursor.moveToFirst()) {
                String specId = !cursor.isNull(workSpecIdIndex) ? cursor.getString(workSpecIdIndex) : null;
                int generation = cursor.getInt(generationIndex);
                int systemId = cursor.getInt(systemIdIndex);
                systemIdInfo = new SystemIdInfo(specId, generation, systemId);
            }
        } finally {
            // The cursor is closed and the pooled query released even when reading fails, which
            // returns the query to RoomSQLiteQuery's pool.
            cursor.close();
            query.release();
        }
        return systemIdInfo;
    }

    /**
     * Inserts through the object in second inside a transaction. If insert throws, endTransaction
     * runs without setTransactionSuccessful, so the write is rolled back and the exception
     * propagates.
     */
    public void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.first;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((DialerActionConsumer) this.second).insert(systemIdInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns false the first time str is seen and true on later calls. The first two distinct
     * strings are kept in second and third, and a set in fourth is created only for a third
     * distinct string. For example: a gives false, a gives true, b gives false, c builds {a, b}
     * and adds c for false, and c then gives true.
     */
    public boolean addIfNew(String str) {
        String firstSeen = (String) this.second;
        if (firstSeen == null) {
            this.second = str;
            return false;
        }
        if (str.equals(firstSeen)) {
            return true;
        }
        String secondSeen = (String) this.third;
        if (secondSeen == null) {
            this.third = str;
            return false;
        }
        if (str.equals(secondSeen)) {
            return true;
        }
        // The set starts with both remembered strings so that it alone decides for later strings;
        // second and third are still compared first.
        if (this.fourth == null) {
            HashSet hashSet = new HashSet<>(16);
            this.fourth = hashSet;
            hashSet.add((String) this.second);
            ((HashSet) this.fourth).add((String) this.third);
        }
        return !((HashSet) this.fourth).add(str);
    }

    /**
     * Forwards to the framework callback with the cached action-mode wrapper and a new menu-item
     * wrapper. menuItem must be a q0.a_2, or the cast throws.
     */
    public boolean onActionItemClicked2(l.a_2 supportActionMode, MenuItem menuItem) {
        l.e_2 actionModeWrapper = wrapperFor(supportActionMode);
        m.o_2 menuItemWrapper = new m.o_2((Context) this.second, (q0.a_2) menuItem);
        return ((ActionMode.Callback) this.first).onActionItemClicked(actionModeWrapper, menuItemWrapper);
    }

    /**
     * Reuses one menu wrapper per support menu from the map in fourth, so later callbacks for the
     * same menu get the same wrapper object.
     */
    public boolean onCreateActionMode2(l.a_2 supportActionMode, m.i supportMenu) {
        l.e_2 actionModeWrapper = wrapperFor(supportActionMode);
        b0.k_2 menus = (b0.k_2) this.fourth;
        Menu menuWrapper = (Menu) menus.getOrDefault(supportMenu, null);
        if (menuWrapper == null) {
            menuWrapper = new m.v_2((Context) this.second, supportMenu);
            menus.put(supportMenu, menuWrapper);
        }
        return ((ActionMode.Callback) this.first).onCreateActionMode(actionModeWrapper, menuWrapper);
    }

    /**
     * Moves calls from the ready deque in second to the running deque in third while holding the
     * lock, then hands them to the executor after releasing it. A call is promoted only while
     * fewer than 64 calls are running and its own counter is below 5. Calls that are skipped stay
     * queued in order for a later pass.
     */
    public void promoteAndExecute() {
        byte[] emptyBytes = uf.b_2.a_4;
        ArrayList executableCalls = new ArrayList<>();
        synchronized (this) {
            Iterator it = ((ArrayDeque) this.second).iterator();
            le.Intrinsics.d(it, "readyAsyncCalls.iterator()");
            while (it.hasNext()) {
                xf.e_2 asyncCall = (xf.e_2) it.next();
                // The limit is checked before each candidate, so with 63 running only one more
                // call is promoted in this pass.
                if (((ArrayDeque) this.third).size() >= 64) {
                    break;
                }
                // A call whose counter has reached 5 stays queued but does not block the calls
                // behind it.
                if (asyncCall.b.get() < 5) {
                    it.remove();
                    asyncCall.b.incrementAndGet();
                    executableCalls.add(asyncCall);
                    ((ArrayDeque) this.third).add(asyncCall);
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.third).size();
                ((ArrayDeque) this.fourth).size();
            }
        }
        int size = executableCalls.size();
        for (int i = 0; i < size; i++) {
            xf.e_2 asyncCall = (xf.e_2) executableCalls.get(i);
            ThreadPoolExecutor executorService;
            synchronized (this) {
                // The executor is created on first use with no core threads, an unbounded maximum,
                // a 60-second idle timeout and a SynchronousQueue. Each task therefore gets an
                // idle thread or a new one, and nothing waits in a queue.
                if (this.first == null) {
                    TimeUnit unit = TimeUnit.SECONDS;
                    SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
                    String name = uf.b_2.h + " Dispatcher";
                    le.Intrinsics.e(name, "name");
                    uf.a_2 threadFactory = new uf.a_2(name, false);
                    this.first = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
                }
                executorService = (ThreadPoolExecutor) this.first;
                le.Intrinsics.b(executorService);
            }
            asyncCall.getClass();
            xf.h_2 realCall = asyncCall.c;
            WorkTaskHelper dispatcher = realCall.a.a;
            byte[] emptyBytes2 = uf.b_2.a_4;
            try {
                try {
                    // On success, continue skips the finishCall below; the call stays in the
                    // running deque until finishCall is called for it.
                    executorService.execute(asyncCall);
                    continue;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    realCall.j(interruptedIOException);
                    asyncCall.a.l(realCall, interruptedIOException);
                }
            } catch (Throwable th) {
                realCall.a.a.finishCall(asyncCall);
                throw th;
            }
            realCall.a.a.finishCall(asyncCall);
        }
    }
}
