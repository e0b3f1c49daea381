/*
 * Builds the chat screen's reactive callbacks, one instance per action, with the integer kind
 * given at construction choosing what the instance does. The single-argument apply switches on
 * kind and returns Rx sources for several jobs: history state, chat selection, downloads, uploads,
 * marking messages read, sending, creating chats, typing-aware chat data, and menu actions such as
 * take over, close, archive and delete. The two-argument apply opens the transfer screen, and test
 * decides whether a send may start. The audio getters wrap views from the fragment's binding for
 * the audio player host. The only state is the final fragment and kind, so one fragment can hold
 * many instances side by side.
 */
package app.chat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.audio.AudioPlayerViewHost;
import databinding.FragmentChatBinding;
import app.binding.PositionTextUpdater;
import app.calls.DispatchRunnable;
import app.chat2.ChatDownloadController;
import app.chat2.DownloadParams;
import app.chatlist.SelectedChatMapper;
import app.common.DownloadWorkManager;
import app.common.JobStateProvider;
import app.core2.DeferredActionRunnable;
import app.core2.DispatchingSupplier;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.dispatch2.MultiFunction;
import app.dispatch4.MultiModeHolder;
import app.fragments.ActionConsumer;
import app.helpers.AppUtils;
import app.imaging.IntentUtilsKt;
import app.imaging.Quintuple;
import app.imaging.UiUtils;
import app.permissions.Permission;
import permissions.PermissionManager;
import app.util.ConferenceHashing;
import app.tasks.Dispatcher;
import kotlin.collections.CollectionsKt;

import account.MultiListener;

import com.telvafen.audio.AudioPlayerView$PlayPauseButton;
import com.telvafen.audio.AudioPlayerView$PositionDuration;
import com.telvafen.audio.AudioPlayerViewSeekbar;
import com.telvafen.myphone.proto.RequestAgentTakesOverChat;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.dialer.DialerBackgroundTask;
import com.telvafen.sipphone.dialer.DialerCallMapper;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import media.Playback;
import media.RecorderState;

/**
 * One class implements Rx Function, BiFunction and Predicate as well as the audio host interface,
 * so a single constructor supplies every callback; which member a caller uses depends on the slot
 * it is passed to, and kind only affects apply(Object).
 */
public final class ChatActionHandler implements AudioPlayerViewHost, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.BiFunction, io.reactivex.rxjava3.functions.Predicate {
    /**
     * Selects the branch in apply(Object): values 1–8, 10, 11 and 13–28 have their own branches.
     * Any other value, for example 9 or 12, falls to the default branch, which deletes the chat.
     */
    public final int kind;
    /**
     * Chat screen that every branch reads from: view model, presenter, binding, schedulers,
     * context and navigation.
     */
    public final ChatFragment fragment;

    @Override
    public Object apply(Object obj, Object obj2) {
        ChatInfo chat = (ChatInfo) obj;
        boolean allowed = ((Boolean) obj2).booleanValue();
        le.h_2.e(chat, "chat");
        // Transfer is offered only when all three hold. For example, allowed=true and
        // isActiveForeign=true but isHandled=true gives false, so the screen opens with transfer
        // disabled.
        boolean canTransfer = allowed && chat.isActiveForeign && !chat.isHandled;
        ChatFragment chatFragment = this.fragment;
        chatFragment.getClass();
        UiUtils.navigate(androidx.navigation.fragment.e_2.a(chatFragment), new ActionChatFragmentToTransferChatFragment(chat.chatId, canTransfer), null, null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        ChatFragment chatFragment = this.fragment;
        // The kind picks which chat screen action this instance performs.
        switch (this.kind) {
            // Kinds 1, 3, 8, 19, 21, 23, 25 and 27 ignore their Unit input and all return the view
            // model's shared history-state observable passed to ValueUtils.wrapObservable as both
            // arguments.
            case 1:
                kotlin.Unit unit = (kotlin.Unit) obj;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount historyState = chatFragment.getViewModel().historyState;
                return ValueUtils.wrapObservable(historyState, historyState);
            // Builds a Maybe only while the fragment has a context; the context is cast to
            // hilt.FragmentContextWrapper, so any other context type fails with
            // ClassCastException.
            case 2:
                ChatInfo chat = (ChatInfo) obj;
                le.h_2.e(chat, "chat");
                Context context = chatFragment.getContext();
                io.reactivex.rxjava3.core.Maybe source = null;
                if (context != null) {
                    MultiListener listener = new MultiListener(12, (hilt.FragmentContextWrapper) context);
                    id.y0_2 wrapper = new id.y0_2(1, listener);
                    ProfileRegistry profileRegistry = chatFragment.profileRegistry;
                    // A null profileRegistry goes to le.h_2.j, and the throw null after it ends
                    // the branch if that call returns.
                    if (profileRegistry == null) {
                        le.h_2.j("profileRegistry");
                        throw null;
                    }
                    io.reactivex.rxjava3.core.Maybe registrySource = AppUtils.buildDataSources(wrapper, profileRegistry);
                    // Results pass through CONTEXT_FILTER and are then mapped with
                    // SelectedChatMapper mode 1 for the given chat.
                    SmsFunctions state = SmsFunctions.CONTEXT_FILTER;
                    gd.e_2 mapping = new gd.e_2(registrySource, state, 1);
                    SelectedChatMapper selected = new SelectedChatMapper(chat, 1);
                    source = new gd.k_2(mapping, selected, 1);
                }
                // With no context (fragment detached), gd.f_2.a is returned instead of the built
                // source.
                return source == null ? gd.f_2.a : source;
            case 3:
                kotlin.Unit unit2 = (kotlin.Unit) obj;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount historyState2 = chatFragment.getViewModel().historyState;
                return ValueUtils.wrapObservable(historyState2, historyState2);
            // Same shape as case 2, but the source starts from the delete confirmation dialog,
            // uses CONFIRM_FILTER and mapper mode 2, and needs no context.
            case 4:
                ChatInfo chat2 = (ChatInfo) obj;
                le.h_2.e(chat2, "chat");
                gd.z deleteConfirmSource = chatFragment.showConfirmation(R.string.chat_delete_confirm);
                ProfileRegistry profileRegistry2 = chatFragment.profileRegistry;
                if (profileRegistry2 == null) {
                    le.h_2.j("profileRegistry");
                    throw null;
                }
                io.reactivex.rxjava3.core.Maybe source2 = AppUtils.buildDataSources(deleteConfirmSource, profileRegistry2);
                SmsFunctions state2 = SmsFunctions.CONFIRM_FILTER;
                gd.e_2 mapping2 = new gd.e_2(source2, state2, 1);
                SelectedChatMapper selected2 = new SelectedChatMapper(chat2, 2);
                return new gd.k_2(mapping2, selected2, 1);
            case 5:
                DownloadParams params = (DownloadParams) obj;
                le.h_2.e(params, "it");
                ChatPresenter2 presenter = (ChatPresenter2) chatFragment.getViewModel().presenter;
                presenter.getClass();
                ChatDownloadController chatDownloadController = (ChatDownloadController) presenter.chatDownloadManager;
                chatDownloadController.getClass();
                // The job name must match the one the download was queued under so that job state
                // is found. For example, conversationId 42 and downloadId 7 give
                // "download_chat-42-7".
                String jobName = "download_chat-" + params.conversationId + '-' + params.downloadId;
                DownloadWorkManager downloadWorkManager = (DownloadWorkManager) chatDownloadController.downloadManager;
                downloadWorkManager.getClass();
                le.h_2.e(jobName, "jobName");
                JobStateProvider jobState = new JobStateProvider(downloadWorkManager, jobName, 0);
                id.y0_2 wrapper2 = new id.y0_2(2, jobState);
                ChatRxFunctions mapper = ChatRxFunctions.MAPPER;
                gd.h_2 function = new gd.h_2(wrapper2, mapper, 0);
                // The presenter and params are carried into the final step via MultiFunction mode
                // 22.
                MultiFunction multi = new MultiFunction(presenter, 22, params);
                return new ed.b_2(function, 4, multi);
            case 6:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                le.h_2.e(pair2, "<name for destructuring parameter 0>");
                File file = (File) pair2.getFirst();
                String filename = (String) pair2.getSecond();
                // requireContext throws IllegalStateException if the fragment is detached when
                // this branch runs.
                Context requireContext = chatFragment.requireContext();
                le.h_2.d(requireContext, "requireContext(...)");
                String value = IntentUtilsKt.logTag;
                le.h_2.e(file, "file");
                le.h_2.e(filename, "filename");
                DialerBackgroundTask dialerBackgroundTask = new DialerBackgroundTask(file, filename, requireContext, 1);
                ed.f_2 deferredCompletable = new ed.f_2(3, dialerBackgroundTask);
                // The file work runs on the io scheduler and results are delivered on the main
                // thread; errors go to ChatEventHandler mode 2 before the final wrap.
                io.reactivex.rxjava3.core.Completable chatUploadAction = deferredCompletable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).doOnError(new ChatEventHandler(chatFragment, 2));
                return new ed.f_2(7, chatUploadAction);
            case 7:
                List messages = (List) obj;
                le.h_2.e(messages, "messages");
                ChatPresenter2 presenter2 = (ChatPresenter2) chatFragment.getViewModel().presenter;
                presenter2.getClass();
                // Message ids, mapped through MappingFunction.TAG_ID, are gathered into a Set, so
                // repeats count once. For example, ids 5, 5 and 9 give {5, 9}, and the log line
                // carries the count 2.
                Set msgIds = te.p_2.c0(te.p_2.W(yd.m_2.U((Iterable) messages), MappingFunction.TAG_ID));
                if (!msgIds.isEmpty()) {
                    LogLevel debug = LogLevel.Debug;
                    Logger logger = presenter2.log;
                    // Logs only when the configured level orders at or before Debug, and only for
                    // a non-empty set.
                    if (logger.level.compareTo(debug) <= 0) {
                        String message = ValueUtils.surroundNumber(msgIds.size(), "notify ", " messages as read");
                        logger.compositeSink.log(debug, ChatPresenter2.TAG, message);
                    }
                }
                // Once the ids are marked as received, the same ids are emitted as the single
                // value for the handler.
                io.reactivex.rxjava3.core.Single orderedMessages = ((ChatsService) presenter2.chatService).markChatsReceived(msgIds).toSingleDefault(yd.m_2.y0(msgIds));
                ChatEventHandler handler = new ChatEventHandler(chatFragment, 3);
                jd.d_2 flatMapCompletable = new jd.d_2(orderedMessages, handler, 1);
                // Any failure yields an empty set instead of an error, so the subscribing stream
                // is not terminated.
                return flatMapCompletable.onErrorReturnItem(kotlin.collections.EmptySet.INSTANCE);
            case 8:
                kotlin.Unit unit3 = (kotlin.Unit) obj;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount historyState3 = chatFragment.getViewModel().historyState;
                return ValueUtils.wrapObservable(historyState3, historyState3);
            case 10:
                le.h_2.e((kotlin.Unit) obj, "it");
                // Requests the camera permission through the host activity; a missing manager goes
                // to le.h_2.j.
                PermissionManager permissionManager = chatFragment.getHostActivity().permissionMgr;
                if (permissionManager != null) {
                    return permissionManager.request(Permission.Camera);
                }
                le.h_2.j("permissionMgr");
                throw null;
            case 11:
                kotlin.Triple triple = (kotlin.Triple) obj;
                le.h_2.e(triple, "<name for destructuring parameter 0>");
                // The triple's first element is unused: the second is the connection state and the
                // third whether chats are allowed.
                Boolean connected = (Boolean) triple.getSecond();
                Boolean canPeerToPeer = (Boolean) triple.getThird();
                io.reactivex.rxjava3.core.Completable sendCheck;
                // Checks run in order: no connection fails first, even when chats are also
                // disabled.
                if (!connected.booleanValue()) {
                    Context requireContext2 = chatFragment.requireContext();
                    le.h_2.d(requireContext2, "requireContext(...)");
                    Object[] objArr = new Object[0];
                    String string = requireContext2.getString(R.string.connection_not_established, Arrays.copyOf(objArr, 0));
                    le.h_2.d(string, "getString(...)");
                    int errorCode = LocalizedException.DEFAULT_ERROR_CODE;
                    Object[] formatArgs = Arrays.copyOf(objArr, 0);
                    // The configuration is copied and set to Locale.US so the exception also
                    // carries the same string resource in English, independent of the device
                    // language.
                    Configuration configuration = new Configuration(requireContext2.getResources().getConfiguration());
                    configuration.setLocale(Locale.US);
                    Resources resources = requireContext2.createConfigurationContext(configuration).getResources();
                    String englishText = ConferenceHashing.getString(formatArgs, formatArgs.length, resources, R.string.connection_not_established, "getString(...)");
                    sendCheck = io.reactivex.rxjava3.core.Completable.error(new LocalizedException(string, englishText, null));
                } else if (!canPeerToPeer.booleanValue()) {
                    Context requireContext3 = chatFragment.requireContext();
                    le.h_2.d(requireContext3, "requireContext(...)");
                    Object[] objArr2 = new Object[0];
                    String string2 = requireContext3.getString(R.string.chats_are_disabled, Arrays.copyOf(objArr2, 0));
                    le.h_2.d(string2, "getString(...)");
                    int errorCode2 = LocalizedException.DEFAULT_ERROR_CODE;
                    Object[] formatArgs2 = Arrays.copyOf(objArr2, 0);
                    Configuration configuration2 = new Configuration(requireContext3.getResources().getConfiguration());
                    configuration2.setLocale(Locale.US);
                    Resources resources2 = requireContext3.createConfigurationContext(configuration2).getResources();
                    String englishText2 = ConferenceHashing.getString(formatArgs2, formatArgs2.length, resources2, R.string.chats_are_disabled, "getString(...)");
                    sendCheck = io.reactivex.rxjava3.core.Completable.error(new LocalizedException(string2, englishText2, null));
                } else {
                    chatFragment.getClass();
                    // Both checks passed: ChatFragmentTask mode 0 runs on the io scheduler, its
                    // result is observed on the main thread and passed to ChatFragmentUpdater mode
                    // 9.
                    ChatFragmentTask task = new ChatFragmentTask(chatFragment, 0);
                    io.reactivex.rxjava3.core.Single wrapper3 = new id.y0_2(4, task);
                    chatFragment.getSchedulers();
                    io.reactivex.rxjava3.core.Single subscribeOn = wrapper3.subscribeOn(SchedulerProvider.ioScheduler());
                    chatFragment.getSchedulers();
                    io.reactivex.rxjava3.core.Single observeOn = subscribeOn.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    ChatFragmentUpdater updater = new ChatFragmentUpdater(chatFragment, 9);
                    jd.d_2 flat = new jd.d_2(observeOn, updater, 3);
                    sendCheck = new ed.f_2(5, flat);
                }
                // Errors from any of the three outcomes, including both check failures, reach
                // ChatEventHandler mode 14.
                io.reactivex.rxjava3.core.Completable chatUploadAction2 = sendCheck.doOnError(new ChatEventHandler(chatFragment, 14));
                return new ed.f_2(7, chatUploadAction2);
            case 13:
                Quintuple quintuple = (Quintuple) obj;
                le.h_2.e(quintuple, "<name for destructuring parameter 0>");
                // Uses the same quintuple layout as test: third is the text, fourth the optional
                // reply item, fifth the recorder state; the first two are unused here.
                String replyText = (String) quintuple.third;
                Optional optional = (Optional) quintuple.fourth;
                RecorderState recorderState = (RecorderState) quintuple.fifth;
                FragmentChatBinding chatInputBinding = chatFragment.binding;
                le.h_2.b(chatInputBinding);
                // The send button is disabled before the send pipeline is built, so it cannot
                // start a second send while this one is pending.
                chatInputBinding.btnSend.setEnabled(false);
                le.h_2.b(optional);
                ReplyItem replyItem = (ReplyItem) (optional.isPresent() ? optional.get() : null);
                io.reactivex.rxjava3.core.Single chatObservable;
                // Priority order: a recording ready for playback wins over any reply item. Then
                // come edit, reply, picked file, reply with file, and plain text. For example, a
                // Playback state with a Reply present sends the recording through Dispatcher,
                // which carries that reply.
                if (recorderState instanceof Playback) {
                    gd.k_2 recording = chatFragment.getRecordViewModel().recordingSource();
                    Dispatcher dispatcher = new Dispatcher(replyItem, 17, chatFragment);
                    // A recording source that completes empty yields Boolean.FALSE, so the Single
                    // always emits.
                    chatObservable = new ed.p_2(recording, 2, dispatcher).defaultIfEmpty(Boolean.FALSE);
                } else if (replyItem instanceof EditMessage) {
                    ChatFragmentTask task2 = new ChatFragmentTask(chatFragment, 1);
                    chatObservable = new id.y0_2(4, task2);
                } else if (replyItem instanceof Reply) {
                    le.h_2.b(replyText);
                    // Replies send the text with the replied message id; plain text below uses -1
                    // as the reply id.
                    chatObservable = chatFragment.sendMessage(((Reply) replyItem).msgId, replyText);
                } else if (replyItem instanceof PickedFile) {
                    List uris = CollectionsKt.listOf(((PickedFile) replyItem).uri);
                    le.h_2.b(replyText);
                    // A picked file is sent with the text as caption and reply id 0.
                    chatObservable = ChatFragment.createMessagesObservable(this.fragment, uris, replyText, 0, false, 12);
                } else if (replyItem instanceof ReplyWithFile) {
                    ReplyWithFile replyWithFile = (ReplyWithFile) replyItem;
                    List fileUris = CollectionsKt.listOf(replyWithFile.file.uri);
                    le.h_2.b(replyText);
                    int replyId = replyWithFile.reply.msgId;
                    // Reply-with-file sends the file with the text and the replied message id.
                    chatObservable = ChatFragment.createMessagesObservable(this.fragment, fileUris, replyText, replyId, false, 8);
                } else {
                    le.h_2.b(replyText);
                    chatObservable = chatFragment.sendMessage(-1, replyText);
                }
                return chatObservable;
            case 14:
                kotlin.Pair pair22 = (kotlin.Pair) obj;
                // Sends a list of file uris with empty text and reply id 0, using the boolean as
                // the send option. The result is passed to ChatEventHandler mode 18.
                List list = (List) pair22.getFirst();
                boolean sendOption = ((Boolean) pair22.getSecond()).booleanValue();
                jd.g_2 orderedMessages2 = ChatFragment.createMessagesObservable(this.fragment, list, "", 0, sendOption, 4);
                ChatEventHandler handler2 = new ChatEventHandler(chatFragment, 18);
                jd.d_2 flatMapCompletable2 = new jd.d_2(orderedMessages2, handler2, 3);
                return flatMapCompletable2;
            case 15:
                kotlin.Unit unit4 = (kotlin.Unit) obj;
                chatFragment.getClass();
                // The same io-then-main task as the success path of case 11, returned without the
                // updater or error handling.
                ChatFragmentTask task3 = new ChatFragmentTask(chatFragment, 0);
                io.reactivex.rxjava3.core.Single wrapper4 = new id.y0_2(4, task3);
                chatFragment.getSchedulers();
                io.reactivex.rxjava3.core.Single subscribeOn2 = wrapper4.subscribeOn(SchedulerProvider.ioScheduler());
                chatFragment.getSchedulers();
                return subscribeOn2.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            case 16:
                kotlin.Pair pair23 = (kotlin.Pair) obj;
                le.h_2.e(pair23, "<name for destructuring parameter 0>");
                List external = (List) pair23.getFirst();
                boolean tenant = ((Boolean) pair23.getSecond()).booleanValue();
                ChatPresenter3 viewModel = chatFragment.getViewModel();
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount sessions = ((ChatPresenter2) chatFragment.getViewModel().presenter).chatSessions;
                io.reactivex.rxjava3.subjects.BehaviorSubject contacts = viewModel.contactSubject;
                le.h_2.e(contacts, "source1");
                le.h_2.e(sessions, "source2");
                // combineLatest emits only after both the contacts subject and the chat sessions
                // have emitted once; only the first combined value (index 0) is taken.
                Observable combined = Observable.combineLatest(contacts, sessions, pd.a_2.c);
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle observableWrapper = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(combined, 0L, null);
                // The external list and tenant flag travel into ActionConsumer mode 3, which
                // receives that first combined value.
                ActionConsumer consumer = new ActionConsumer(external, chatFragment, tenant, 3);
                jd.d_2 createChatAction = new jd.d_2(observableWrapper, consumer, 3);
                ed.f_2 deferredCompletable2 = new ed.f_2(5, createChatAction);
                return new ed.f_2(7, deferredCompletable2);
            case 17:
                Optional optional2 = (Optional) obj;
                le.h_2.b(optional2);
                chatFragment.getClass();
                // Prepare is built from two fragment steps, DispatchingSupplier mode 5 and
                // ChatFragmentAction mode 0, and comes first in the returned chain, ahead of the
                // reply-specific action.
                DispatchingSupplier startObservable = new DispatchingSupplier(5, chatFragment);
                ed.f_2 deferredCompletable3 = new ed.f_2(1, startObservable);
                ChatFragmentAction fragmentAction = new ChatFragmentAction(chatFragment, 0);
                ed.f_2 fragmentCompletable = new ed.f_2(3, fragmentAction);
                ed.b_2 prepare = new ed.b_2(deferredCompletable3, 0, fragmentCompletable);
                ReplyItem replyItem2 = (ReplyItem) (optional2.isPresent() ? optional2.get() : null);
                io.reactivex.rxjava3.core.Completable replyAction;
                // Picks the follow-up by reply type: uploads for files, DispatchRunnable mode 15
                // for edits and mode 16 for replies.
                if (replyItem2 instanceof PickedFile) {
                    replyAction = chatFragment.uploadFile((PickedFile) replyItem2);
                } else if (replyItem2 instanceof EditMessage) {
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(chatFragment, 15, (EditMessage) replyItem2);
                    replyAction = new ed.f_2(3, dispatchRunnable);
                } else if (replyItem2 instanceof Reply) {
                    DispatchRunnable dispatchRunnable2 = new DispatchRunnable(chatFragment, 16, (Reply) replyItem2);
                    replyAction = new ed.f_2(3, dispatchRunnable2);
                } else if (replyItem2 instanceof ReplyWithFile) {
                    ReplyWithFile replyWithFile2 = (ReplyWithFile) replyItem2;
                    io.reactivex.rxjava3.core.Completable uploadFile = chatFragment.uploadFile(replyWithFile2.file);
                    DispatchRunnable dispatchRunnable3 = new DispatchRunnable(chatFragment, 16, replyWithFile2.reply);
                    ed.f_2 deferredCompletable4 = new ed.f_2(3, dispatchRunnable3);
                    // For a reply with a file, the file upload comes first and the reply dispatch
                    // second.
                    replyAction = new ed.b_2(uploadFile, 0, deferredCompletable4);
                } else {
                    // An empty Optional gives ed.j.b; a present item of a type not listed above
                    // throws NoWhenBranchMatchedException.
                    if (replyItem2 != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    replyAction = ed.j.b;
                }
                return new ed.b_2(prepare, 0, replyAction);
            case 18:
                ChatInfo chat3 = (ChatInfo) obj;
                le.h_2.e(chat3, "chat");
                ChatPresenter2 presenter3 = (ChatPresenter2) chatFragment.getViewModel().presenter;
                presenter3.getClass();
                // Chat data from ChatDataSupplier mode 2 is delivered on the main thread.
                ChatDataSupplier startObservable2 = new ChatDataSupplier(chat3, presenter3, 2);
                ed.w_2 behaviorFlow = new ed.w_2(5, startObservable2);
                presenter3.schedulers.getClass();
                io.reactivex.rxjava3.core.Scheduler mainThread = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                io.reactivex.rxjava3.core.Observable source132 = new id.e_2(behaviorFlow, mainThread, 4).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                ChatsService chatsService = (ChatsService) presenter3.chatService;
                // Typing updates are narrowed to this chat's id. startWithItem(Optional.empty())
                // gives combineLatest a first typing value, so chat data appears before anyone
                // types.
                return Observable.combineLatest(source132,
                        chatsService.myPhoneController.typingUpdates().filter(new DialerCallMapper(chat3.chatId, 7)).switchMap(new ChatEventMapper(chatsService, 4)).startWithItem(Optional.empty())
                        .map(new MultiFunction(presenter3, 23, chat3)), ChatRxFunctions.COMBINER);
            case 19:
                kotlin.Unit unit5 = (kotlin.Unit) obj;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount historyState4 = chatFragment.getViewModel().historyState;
                return ValueUtils.wrapObservable(historyState4, historyState4);
            case 20:
                ChatInfo it = (ChatInfo) obj;
                le.h_2.e(it, "it");
                ChatPresenter2 presenter4 = (ChatPresenter2) chatFragment.getViewModel().presenter;
                ChatsService chatsService2 = (ChatsService) presenter4.chatService;
                chatsService2.getClass();
                // Builds a take-over request holding only the chat id and sends it through the
                // phone controller.
                l8.u_2 builder = RequestAgentTakesOverChat.newBuilder();
                builder.e();
                RequestAgentTakesOverChat.setChatId((RequestAgentTakesOverChat) builder.a, it.chatId);
                l8.w_2 request = builder.c();
                id.y0_2 takeOver = chatsService2.myPhoneController.sendRequest(request);
                // On success, ChatLogRunnable runs before the transfer_ownership_success message,
                // in the order the callbacks are chained; errors go to PresenterErrorConsumer mode
                // 2.
                return chatFragment.executeAction(new ed.f_2(5, takeOver).doOnComplete(new ChatLogRunnable(presenter4, 0)).doOnError(new PresenterErrorConsumer(presenter4, 2))
                        .doOnComplete(new DeferredActionRunnable(chatFragment, R.string.transfer_ownership_success, 0)));
            case 21:
                kotlin.Unit unit6 = (kotlin.Unit) obj;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount historyState5 = chatFragment.getViewModel().historyState;
                return ValueUtils.wrapObservable(historyState5, historyState5);
            case 22:
                ChatInfo it2 = (ChatInfo) obj;
                le.h_2.e(it2, "it");
                ChatPresenter2 presenter5 = (ChatPresenter2) chatFragment.getViewModel().presenter;
                presenter5.getClass();
                // Kinds 22 and 24 both close the conversation and differ only in the boolean
                // passed to closeConversation: false here, true in case 24.
                return chatFragment.executeAction(((ChatsService) presenter5.chatService).closeConversation(it2, false));
            case 23:
                kotlin.Unit unit7 = (kotlin.Unit) obj;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount historyState6 = chatFragment.getViewModel().historyState;
                return ValueUtils.wrapObservable(historyState6, historyState6);
            case 24:
                ChatInfo it3 = (ChatInfo) obj;
                le.h_2.e(it3, "it");
                ChatPresenter2 presenter6 = (ChatPresenter2) chatFragment.getViewModel().presenter;
                presenter6.getClass();
                return chatFragment.executeAction(((ChatsService) presenter6.chatService).closeConversation(it3, true));
            case 25:
                kotlin.Unit unit8 = (kotlin.Unit) obj;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount historyState7 = chatFragment.getViewModel().historyState;
                return ValueUtils.wrapObservable(historyState7, historyState7);
            case 26:
                ChatInfo it4 = (ChatInfo) obj;
                le.h_2.e(it4, "it");
                // Kinds 26 and 28 set the archived flag to true and false; only unarchiving shows
                // a confirmation message.
                return chatFragment.executeAction(((ChatPresenter2) chatFragment.getViewModel().presenter).setArchived(it4.chatId, true));
            case 27:
                kotlin.Unit unit9 = (kotlin.Unit) obj;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount historyState8 = chatFragment.getViewModel().historyState;
                return ValueUtils.wrapObservable(historyState8, historyState8);
            case 28:
                ChatInfo it5 = (ChatInfo) obj;
                le.h_2.e(it5, "it");
                return chatFragment.executeAction(((ChatPresenter2) chatFragment.getViewModel().presenter).setArchived(it5.chatId, false)
                        .doOnComplete(new DeferredActionRunnable(chatFragment, R.string.chat_unarchived, 0)));
            default:
                // Reached by every kind without its own case. It logs the delete at Info when
                // enabled, deletes by chat id, and on completion runs DeferredActionRunnable mode
                // 2 with that id; errors go to PresenterErrorConsumer mode 0.
                ChatInfo it6 = (ChatInfo) obj;
                le.h_2.e(it6, "it");
                ChatPresenter2 presenter9 = (ChatPresenter2) chatFragment.getViewModel().presenter;
                presenter9.getClass();
                LogLevel info = LogLevel.Info;
                Logger logger2 = presenter9.log;
                int compareTo = logger2.level.compareTo(info);
                int chatId = it6.chatId;
                if (compareTo <= 0) {
                    String message2 = ValueUtils.prefixNumber(chatId, "delete ");
                    logger2.compositeSink.log(info, ChatPresenter2.TAG, message2);
                }
                return chatFragment.executeAction(((ChatsService) presenter9.chatService).deleteChat(chatId)
                        .doOnComplete(new DeferredActionRunnable(presenter9, chatId, 2)).doOnError(new PresenterErrorConsumer(presenter9, 0)));
        }
    }

    /**
     * kind is not validated, so an unlisted value silently selects the delete branch of
     * apply(Object).
     */
    public ChatActionHandler(ChatFragment chatFragment, int kind) {
        this.kind = kind;
        this.fragment = chatFragment;
    }

    @Override
    public String getAudioPlayerViewTag() {
        return "3CXPhone.".concat("AudioPreview");
    }

    @Override
    public AudioPlayerView$PlayPauseButton getPlayPauseButton() {
        FragmentChatBinding chatInputBinding = this.fragment.binding;
        le.h_2.b(chatInputBinding);
        ImageView imageView = (ImageView) chatInputBinding.ltAudio.playButton;
        return new com.google.android.material.textfield.m_2(imageView, R.drawable.ic_play_circle_outlined, R.drawable.ic_pause_circle_outlined);
    }

    @Override
    public AudioPlayerView$PositionDuration getPositionDuration() {
        FragmentChatBinding chatInputBinding = this.fragment.binding;
        le.h_2.b(chatInputBinding);
        TextView textView = (TextView) chatInputBinding.ltAudio.positionText;
        return new PositionTextUpdater(textView);
    }

    @Override
    public AudioPlayerViewSeekbar getSeekbar() {
        FragmentChatBinding chatInputBinding = this.fragment.binding;
        le.h_2.b(chatInputBinding);
        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) chatInputBinding.ltAudio.seekbar;
        le.h_2.d(appCompatSeekBar, "seekbar");
        return new MultiModeHolder(appCompatSeekBar);
    }

    @Override
    public boolean test(Object obj) {
        Quintuple quintuple = (Quintuple) obj;
        le.h_2.e(quintuple, "<name for destructuring parameter 0>");
        Boolean connected = (Boolean) quintuple.second;
        String text = (String) quintuple.third;
        Optional optional = (Optional) quintuple.fourth;
        RecorderState audioRecorderState = (RecorderState) quintuple.fifth;
        le.h_2.b(connected);
        boolean booleanValue = connected.booleanValue();
        boolean canSend = false;
        if (booleanValue) {
            le.h_2.b(text);
            if (text.length() > 0 || optional.isPresent() || (audioRecorderState instanceof Playback)) {
                canSend = true;
            }
        } else {
            // When disconnected, a connection_not_established message is shown and false is
            // returned, even if text is present.
            UiUtils.showMessage(this.fragment, R.string.connection_not_established);
        }
        return canSend;
    }
}
