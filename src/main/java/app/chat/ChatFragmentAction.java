/*
 * Implements Rx Function, BiFunction, Function3 and Action for the chat fragment, with the branch
 * chosen by the action code. The one-argument codes build streams: blocking the chat's first
 * remote participant, loading chat data with a progress step after one second, avatar updates,
 * history state, call type, and selection changes. The two-argument codes start editing the first
 * selected message, open a delete confirmation dialog, or toggle the back-press callback. The
 * three-argument form starts a reply and keeps a pending picked file, and the Action form hides
 * the previews.
 */
package app.chat;

import app.bundles.BundleHelpers;
import app.chat3.AvatarProvider;
import app.collections.CollectionHelpers;
import app.common.BlockingParameters;
import app.core2.ValueUtils;
import app.dispatch2.CompletableConstants;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.FlatMapSingle;
import app.dispatch2.SingleChain;
import app.emptyfunctions.NoOps;
import app.lang.NullChecks;
import app.maybes.PeekMaybe;
import app.maybes.SupplierMaybe;
import app.myphone.ChatRecipientModel;
import app.observables.CombinedStream;
import app.operators.CompletableWrapper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import app.observables.ObservableConstants;
import app.reactive.Completion;
import app.reactive.Deferred;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function3;
import app.schedulers.MainScheduler;
import app.selection.SelectionTracker;
import app.support.MapHelpers;
import kotlin.Unit;
import kotlin.Pair;
import com.telvafen.myphone.proto.RequestBlacklistAnonymous;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.ui.TwoButtonsDialogFragment;
import dialogs.TwoButtonsDialogFragmentArgs;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ChatFragmentAction implements Function, BiFunction, Function3, io.reactivex.rxjava3.functions.Action {
    public final int action;
    public final ChatFragment fragment;

    public ChatFragmentAction(ChatFragment chatFragment, int i) {
        this.action = i;
        this.fragment = chatFragment;
    }

    /** As an Action (the draft's preview reset, before the draft's own preview shows): the image, reply and edit previews hidden. */
    @Override
    public final void run() {
        databinding.FragmentChatBinding binding = this.fragment.binding;
        NullChecks.requireValue(binding);
        binding.ltImage.rootView.setVisibility(android.view.View.GONE);
        binding.ltReply.rootView.setVisibility(android.view.View.GONE);
        binding.ltEdit.rootView.setVisibility(android.view.View.GONE);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.action) {
            case 0:
                Pair pair = (Pair) obj;
                NullChecks.requireParameter(pair, "<name for destructuring parameter 0>");
                ChatInfo chatInfo = (ChatInfo) pair.getFirst();
                BlockingParameters blockingParameters = (BlockingParameters) pair.getSecond();
                ChatPresenter2 presenter = (ChatPresenter2) this.fragment.getViewModel().presenter;
                presenter.getClass();
                NullChecks.requireParameter(chatInfo, "chat");
                NullChecks.requireParameter(blockingParameters, "params");
                // Blocking targets only the first remote participant; a chat without one gets the
                // empty Completable, so no request is sent.
                ChatRecipientModel participant = chatInfo.firstRemoteParticipant();
                io.reactivex.rxjava3.core.Completable completable;
                if (participant != null) {
                    ChatsService chatsService = (ChatsService) presenter.chatService;
                    chatsService.getClass();
                    // The participant's member gid fills both the session id and the member gid of
                    // the request.
                    String sessionId = participant.memberGid;
                    String groupMemberGid = participant.memberGid;
                    String reason = blockingParameters.reason;
                    NullChecks.requireParameter(reason, "reason");
                    l8.u_2 builder = RequestBlacklistAnonymous.newBuilder();
                    // Each setter is preceded by builder.prepare(), and build() comes only after
                    // all four fields are set: session id, minutes, reason and member gid.
                    builder.prepare();
                    RequestBlacklistAnonymous.setSessionId((RequestBlacklistAnonymous) builder.instance, sessionId);
                    builder.prepare();
                    RequestBlacklistAnonymous.setForMinutes((RequestBlacklistAnonymous) builder.instance, blockingParameters.amountOfMinutes);
                    builder.prepare();
                    RequestBlacklistAnonymous.setReason((RequestBlacklistAnonymous) builder.instance, reason);
                    builder.prepare();
                    RequestBlacklistAnonymous.setMemberGid((RequestBlacklistAnonymous) builder.instance, groupMemberGid);
                    l8.w_2 request = builder.build();
                    CompletableWrapper sent = chatsService.myPhoneController.sendRequest(request);
                    completable = new DeferredCompletable(5, sent);
                } else {
                    completable = CompletableConstants.EMPTY;
                }
                // Either completable, the sent request or the empty one, goes through the
                // fragment's bindCompletable.
                return this.fragment.bindCompletable(completable);
            case 1:
                ChatInfo chatInfo2 = (ChatInfo) obj;
                NullChecks.requireParameter(chatInfo2, "chat");
                ChatPresenter2 presenter2 = (ChatPresenter2) this.fragment.getViewModel().presenter;
                presenter2.getClass();

                // Code 1 produces the chat data through ChatDataSupplier mode 0 as a Maybe, the
                // first of two merged sources.
                ChatDataSupplier supplier = new ChatDataSupplier(chatInfo2, presenter2, 0);
                SupplierMaybe supplied = new SupplierMaybe(2, supplier);

                TimeUnit unit = TimeUnit.SECONDS;
                // The result of getSchedulers() is discarded; the timer runs on
                // MainScheduler.get() directly.
                this.fragment.getSchedulers();
                // The second source runs ProgressVisibilityTask 1 one second after subscription on
                // the main scheduler, then goes through FlatMapSingle stage 0 with NEVER and stage
                // 1 with ProgressVisibilityTask 2.
                SingleChain timerChain = Completion.timer(1L, unit, MainScheduler.get()).then(new ProgressVisibilityTask(this.fragment, 1));
                CompletableConstants never = CompletableConstants.NEVER;

                FlatMapSingle delayed = new FlatMapSingle(timerChain, 0, never);
                ProgressVisibilityTask task = new ProgressVisibilityTask(this.fragment, 2);

                Deferred merged = Deferred.merge(supplied, new FlatMapSingle(delayed, 1, task).asDeferred());
                ChatEventHandler handler = new ChatEventHandler(this.fragment, 23);
                // ChatEventHandler 23 is the PeekMaybe's first callback, so it sees each value the
                // merged source emits.
                return new PeekMaybe(merged, handler, NoOps.EMPTY_CONSUMER, NoOps.EMPTY_ACTION);
            case 2:
                Deferred[] sources = new Deferred[2];

                ChatInfo chatInfo3 = (ChatInfo) obj;
                NullChecks.requireParameter(chatInfo3, "chat");
                ChatPresenter2 presenter3 = (ChatPresenter2) this.fragment.getViewModel().presenter;
                presenter3.getClass();

                // Code 2 follows the same shape as code 1, using ChatDataSupplier mode 1 wrapped
                // as a completable and progress tasks 3 and 4. It returns the merge with no peek
                // handler.
                ChatDataSupplier supplier2 = new ChatDataSupplier(chatInfo3, presenter3, 1);
                sources[0] = new CompletableWrapper(2, supplier2).asDeferred();

                TimeUnit unit2 = TimeUnit.SECONDS;
                this.fragment.getSchedulers();
                SingleChain timerChain2 = Completion.timer(1L, unit2, MainScheduler.get()).then(new ProgressVisibilityTask(this.fragment, 3));
                CompletableConstants never2 = CompletableConstants.NEVER;

                FlatMapSingle delayed2 = new FlatMapSingle(timerChain2, 0, never2);
                ProgressVisibilityTask task2 = new ProgressVisibilityTask(this.fragment, 4);

                sources[1] = new FlatMapSingle(delayed2, 1, task2).asDeferred();
                return Deferred.merge(sources);
            case 3:
                ChatInfo chatInfo5 = (ChatInfo) obj;
                NullChecks.requireParameter(chatInfo5, "chat");
                ChatPresenter2 presenter5 = (ChatPresenter2) this.fragment.getViewModel().presenter;
                presenter5.getClass();

                Observable avatars = ((AvatarProvider) presenter5.chatUserPictureService).avatarFor(chatInfo5);
                presenter5.schedulers.getClass();
                // Code 3 moves the chat's avatar stream onto the main scheduler, and
                // ChatEventHandler 22 is the first callback, so it sees each avatar update there.
                Observable observed = avatars.observeOn(MainScheduler.get());
                ChatEventHandler handler1 = new ChatEventHandler(this.fragment, 22);
                return new CombinedStream(observed, handler1, NoOps.EMPTY_CONSUMER, NoOps.EMPTY_ACTION);
            case 6:
                ObservableRefCount history = this.fragment.getViewModel().historyState;
                // Code 6 wraps the view model's history stream, passing the same reference as both
                // arguments.
                return ValueUtils.wrapObservable(history, history);
            case 8:
            case 10:
                // Codes 8 and 10 share the presenter's call-type lookup for the chat.
                ChatInfo chatInfo4 = (ChatInfo) obj;
                NullChecks.requireParameter(chatInfo4, "chat");
                return ((ChatPresenter2) this.fragment.getViewModel().presenter).getCallType(chatInfo4);
            default:
                // The remaining one-argument codes take a Boolean: true switches to the adapter's
                // selection changes and false to an empty observable, so selection events pass
                // only while the flag is true.
                return ((Boolean) obj).booleanValue() ? this.fragment.getAdapter().selectionChanges : ObservableConstants.EMPTY;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.action) {
            case 4:
                Unit unit = (Unit) obj;
                Set set = (Set) obj2;
                NullChecks.requireParameter(unit, "<anonymous parameter 0>");
                NullChecks.requireParameter(set, "items");
                // Only the first id in the selection is used; an empty set, or an id with no
                // matching message, returns Unit with no effect.
                Integer firstId = (Integer) CollectionHelpers.firstOrNull(set);
                if (firstId != null) {
                    int intValue = firstId.intValue();
                    // A linear search of the current messages for the first one whose messageId
                    // equals the selected id.
                    Iterator it = this.fragment.getViewModel().messageState.messages.iterator();
                    Object obj3 = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (((ChatMessage2) next).messageId == intValue) {
                            obj3 = next;
                            break;
                        }
                    }
                    ChatMessage2 chatMessage2 = (ChatMessage2) obj3;
                    if (chatMessage2 != null) {
                        SelectionTracker selectionTracker = this.fragment.selectionTracker;
                        if (selectionTracker != null) {
                            // The selection is cleared first. Then an EditMessage with the id, the
                            // text and a has-file flag is pushed to contactSubject, and the id to
                            // selectedIndex.
                            selectionTracker.clearSelection();
                            // The third argument is true exactly when the message has a non-null
                            // file.
                            EditMessage editMessage = new EditMessage(intValue, chatMessage2.text, chatMessage2.file != null);
                            this.fragment.getViewModel().contactSubject.onNext(Optional.of(editMessage));
                            this.fragment.getViewModel().selectedIndex.onNext(Integer.valueOf(intValue));
                        } else {
                            NullChecks.throwUninitialized("selectionTracker");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Unit unit3 = (Unit) obj;
                Pair[] pairs = new Pair[1];
                Set set2 = (Set) obj2;
                NullChecks.requireParameter(unit3, "<anonymous parameter 0>");
                NullChecks.requireParameter(set2, "selection");
                HashMap map = new HashMap();
                // Dialog arguments: the request key that tags the result, cancel and delete button
                // labels, the delete message text, and a data bundle.
                map.put("requestKey", "CHAT_MESSAGE_CONFIRM_DELETE_REQUEST_KEY");
                map.put("negativeBtn", Integer.valueOf(R.string.cancel));
                MapHelpers.putPair(R.string.delete, map, "positiveBtn", R.string.delete_message, "message");

                // The selected ids become an int array under DELETE_MSG_IDS_KEY; for example, a
                // selection of 5 and 9 becomes an array holding 5 and 9, in the set's iteration
                // order.
                int[] array = CollectionHelpers.toIntArray(set2);
                pairs[0] = new Pair("DELETE_MSG_IDS_KEY", array);
                map.put("data", BundleHelpers.bundleOf(pairs));
                TwoButtonsDialogFragmentArgs dialogArgs = new TwoButtonsDialogFragmentArgs(map);

                TwoButtonsDialogFragment dialogFragment = new TwoButtonsDialogFragment(true);
                dialogFragment.setArguments(dialogArgs.toBundle());
                // The dialog is shown through the fragment's child fragment manager with no tag.
                dialogFragment.show(this.fragment.getChildFragmentManager(), null);
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                // The callback is enabled if either flag is true, so true with false enables it;
                // only false with false disables it.
                this.fragment.onBackPressedCallback.setEnabled(bool.booleanValue() || bool2.booleanValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Starts a reply to the first selected message, found the same way as in the edit path of code
     * 4. It publishes a Reply, or a ReplyWithFile when the optional currently holds a PickedFile,
     * so a pending attachment stays with the reply.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Unit unit = (Unit) obj;
        Set set = (Set) obj2;
        Optional optional = (Optional) obj3;
        NullChecks.requireParameter(unit, "<anonymous parameter 0>");
        NullChecks.requireParameter(set, "items");
        Integer firstId = (Integer) CollectionHelpers.firstOrNull(set);
        if (firstId != null) {
            int intValue = firstId.intValue();
            Iterator it = this.fragment.getViewModel().messageState.messages.iterator();
            Object obj4 = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((ChatMessage2) next).messageId == intValue) {
                    obj4 = next;

                    break;
                }
            }
            ChatMessage2 chatMessage2 = (ChatMessage2) obj4;
            if (chatMessage2 != null) {
                SelectionTracker selectionTracker = this.fragment.selectionTracker;
                if (selectionTracker != null) {
                    selectionTracker.clearSelection();
                    ReplyTo replyPreview = ((ChatPresenter2) this.fragment.getViewModel().presenter).toReplyPreview(chatMessage2);
                    // The Reply takes the message id plus the name and text from the presenter's
                    // reply preview of that message.
                    Reply reply = new Reply(intValue, replyPreview.name, replyPreview.messageText);
                    Object o = reply;
                    NullChecks.requireValue(optional);

                    Object picked;
                    // An empty optional and a value that is not a PickedFile both leave the plain
                    // Reply.
                    if (optional.isPresent()) {
                        picked = optional.get();
                    } else {
                        picked = null;
                    }
                    PickedFile pickedFile;
                    if (picked instanceof PickedFile) {
                        pickedFile = (PickedFile) picked;
                    } else {
                        pickedFile = null;
                    }
                    if (pickedFile != null) {
                        o = new ReplyWithFile(reply, pickedFile);
                    }
                    ChatPresenter3 viewModel = this.fragment.getViewModel();

                    viewModel.contactSubject.onNext(Optional.of(o));
                } else {
                    NullChecks.throwUninitialized("selectionTracker");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
