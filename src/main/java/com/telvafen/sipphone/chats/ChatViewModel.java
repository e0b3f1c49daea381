/*
 * Holds the state of a single chat screen. Attachments feed a shared file stream that produces
 * message items, the selection, the title and two side handlers. Delete, edit, reaction, forward
 * and send requests each enter a PublishSubject and run through a FlatMapObservable with a
 * numbered ChatViewModelActions. withAction tags each with its ActionType before wrapping in
 * PublishObservable and RefCountObservable. Delete and edit results, forward results and reaction
 * results are mapped into one view-state stream. Scroll requests build pagedState through the
 * inherited createActionState. The constructor keeps its subscriptions in the inherited
 * disposables, and SMS calls go to an SmsPresenterHolder.
 */
package com.telvafen.sipphone.chats;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.m0_2;

import actions.ActionHandler;
import actions.ActionType;

import chat.ChatDraftsService;
import chat.ChatInputField;
import chat.ChatMessagesUseCase;
import chat.ChatPresenter;
import chat.ChatViewModelActions;
import chat.ChatViewModelHandlers;
import chat.MessagesState;
import chat.ReactionsUseCase;

import collections.EmptyList;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.sms.SmsPresenterHolder;
import com.telvafen.util.asserts.Asserts;

import completion.StreamCompletable;

import conversations.ChatMappers;

import disposing.DisposableExtensions;

import flows.ActionState;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Optional;

import operators.DistinctObservable;
import operators.FlatMapObservable;
import operators.ForEachCompletable;
import operators.PeekObservable;
import operators.PublishObservable;
import operators.RefCountObservable;
import operators.ReplayObservable;

import rxutils.RxExtensions;

import sms.SmsHost;
import sms.SmsPresenter;

import stdlib.Pair;

import streams.SubjectStream;

import subjects.BehaviorSubject;
import subjects.PublishSubject;
import subjects.StreamSubject;

import transformers.StreamOperator;

import viewmodel.BaseViewModel;

@SuppressLint("StaticFieldLeak")
public final class ChatViewModel extends BaseViewModel implements SmsHost {
    public final MessagesState messagesState;

    public final ChatPresenter presenter;

    public final ChatInputField inputField;
    public final PublishSubject sendRequests;
    public final PublishSubject scrollRequests;
    public final PublishSubject deleteRequests;
    public final PublishSubject editRequests;
    public final PublishSubject reactionRequests;
    public final PublishSubject forwardRequests;
    public final m0_2 layoutState;
    public final StreamSubject attachments;
    public final BehaviorSubject selectedMessage;
    public final ActionState pagedState;
    public final RefCountObservable messageItems;
    public final RefCountObservable selectedItems;
    public final ReactionsUseCase reactionsUseCase;
    public final DistinctObservable inputFieldState;
    public final Observable mergedRequests;
    public final RefCountObservable viewState;

    public final Logger logger;
    public final Asserts asserts;
    public final ChatDraftsService chatDrafts;
    public final Context context;
    public final BehaviorSubject selectedIndex;
    public final BehaviorSubject typingState;
    public final ChatMessagesUseCase chatMessagesUseCase;
    public final SmsPresenterHolder smsPresenter;
    public final RefCountObservable titleState;
    public final RefCountObservable headerState;

    public List participants;
    public List currentParticipants;

    public ChatViewModel(
            ChatPresenter presenter,
            Logger log,
            Asserts asserts,
            ChatDraftsService chatDraftsService,
            ChatInputField inputField,
            Context context,
            MessagesState messagesState,
            ReactionsUseCase reactionsUseCase,
            ChatMessagesUseCase chatMessagesUseCase,
            SmsPresenter smsPresenter
    ) {
        // The base class receives asserts and supplies the disposables composite and
        // createActionState used below.
        super(asserts);

        this.presenter = presenter;
        this.logger = log;
        this.asserts = asserts;
        this.chatDrafts = chatDraftsService;
        this.inputField = inputField;
        this.context = context;
        this.messagesState = messagesState;
        this.reactionsUseCase = reactionsUseCase;
        this.chatMessagesUseCase = chatMessagesUseCase;
        this.smsPresenter = new SmsPresenterHolder(smsPresenter);

        // participants must be set before typingState is built, because the initial typing pair
        // uses this empty list.
        this.participants = EmptyList.INSTANCE;
        this.layoutState = new m0_2(1);

        // Starts as Optional.empty, so subscribers see no selected message until one is pushed.
        BehaviorSubject message = BehaviorSubject.createDefault(Optional.empty());
        this.selectedMessage = message;

        // The initial pair is the current participants list with FALSE.
        BehaviorSubject typing = BehaviorSubject.createDefault(new Pair(this.participants,  Boolean.FALSE));
        this.typingState = typing;
        this.sendRequests = new PublishSubject();
        this.attachments = new StreamSubject();
        // fileStream wraps attachments and has three consumers: messageItems through
        // StreamOperator kind 4, plus the StreamOperator kind 0 and StreamCompletable kind 1
        // retained at the end of the constructor.
        SubjectStream fileStream = new SubjectStream(attachments);
        PublishSubject deletes = new PublishSubject();
        this.deleteRequests = deletes;
        PublishSubject edits = new PublishSubject();
        this.editRequests = edits;
        PublishSubject reactionSubject = new PublishSubject();
        this.reactionRequests = reactionSubject;
        PublishSubject forwardSubject = new PublishSubject();
        this.forwardRequests = forwardSubject;
        // Starts at -1 before any index is chosen. Changes go to ChatViewModelHandlers kind 0,
        // subscribed at the end of the constructor.
        BehaviorSubject index = BehaviorSubject.createDefault(-1);
        this.selectedIndex = index;
        // Delete pipeline: deleteRequests flat-mapped with ChatViewModelActions kind 8, then
        // tagged DELETE by withAction. Edit uses kind 9 with EDIT, reaction kind 3 with REACTION,
        // forward kind 7 with FORWARD, and send kind 10 with SEND.
        RefCountObservable delete = new RefCountObservable(new PublishObservable(this.withAction(
                new FlatMapObservable(2, deletes,
                new ChatViewModelActions(this, 8), false),
                ActionType.DELETE
            )));
        RefCountObservable edit = new RefCountObservable(new PublishObservable(this.withAction(
                new FlatMapObservable(2, edits,
                new ChatViewModelActions(this, 9), false),
                ActionType.EDIT
            )));
        this.scrollRequests = new PublishSubject();
        ReplayObservable itemsState = new StreamOperator(fileStream, 4, new ChatViewModelActions(this, 4)).M();
        this.messageItems = new RefCountObservable(itemsState);
        // selectedItems derives from messageItems through ChatMappers.SELECTION with
        // RxExtensions.mapNotNull, so it depends on the attachment-driven item stream.
        itemsState = RxExtensions.mapNotNull(this.messageItems, ChatMappers.SELECTION).M();
        this.selectedItems = new RefCountObservable(itemsState);
        this.currentParticipants = EmptyList.INSTANCE;
        RefCountObservable reactions = new RefCountObservable(new PublishObservable(this.withAction(
                new FlatMapObservable(2, reactionSubject,
                new ChatViewModelActions(this, 3), false),
                ActionType.REACTION
            )));
        RefCountObservable forward = new RefCountObservable(new PublishObservable(this.withAction(
            new FlatMapObservable(2, forwardSubject,
                new ChatViewModelActions(this, 7),
                false),
            ActionType.FORWARD
        )));
        // Only the delete and edit pipelines make up mergedRequests. Forward and reaction results
        // join later in viewState.
        this.mergedRequests = Observable.I(delete, edit);

        // Three inputs make up viewState: delete and edit results mapped by MODIFY_RESULT, forward
        // results by FORWARD_RESULT and reaction results by REACTION_RESULT.
        Observable viewState = Observable.G(
                RxExtensions.mapNotNull(this.mergedRequests, ChatMappers.MODIFY_RESULT),
                RxExtensions.mapNotNull(forward, ChatMappers.FORWARD_RESULT),
                RxExtensions.mapNotNull(reactions, ChatMappers.REACTION_RESULT)
        );

        this.viewState = new RefCountObservable(new PublishObservable(viewState));

        // The title comes from messageItems mapped by ChatMappers.TITLE and passes through
        // ChatViewModelHandlers kind 1.
        Observable titleState = RxExtensions.mapNotNull(this.messageItems, ChatMappers.TITLE).r()
            .w(new ChatViewModelHandlers(this, 1));

        itemsState = titleState.M();
        this.titleState = new RefCountObservable(itemsState);

        // headerState carries the send pipeline: sendRequests, ChatViewModelActions kind 10,
        // tagged SEND.
        this.headerState = new RefCountObservable(new PublishObservable(this.withAction(
                new FlatMapObservable(2, sendRequests,
                new ChatViewModelActions(this, 10), false),
                ActionType.SEND
            )));

        // Same object as the input field's own state stream.
        this.inputFieldState = inputField.state;
        // Scroll requests use FlatMapObservable with 1 as its first argument where the other
        // pipelines use 2, and are handled by ChatViewModelActions kind 6.
        this.pagedState = createActionState(this, new FlatMapObservable(1, scrollRequests, new ChatViewModelActions(this, 6), false), 0, 3);
        // retain actions
        DisposableExtensions.plusAssign(disposables, delete.Q());
        DisposableExtensions.plusAssign(disposables, edit.Q());
        DisposableExtensions.plusAssign(disposables, forward.Q());
        DisposableExtensions.plusAssign(disposables, reactions.Q());
        DisposableExtensions.plusAssign(disposables, this.titleState.Q());
        DisposableExtensions.plusAssign(disposables, this.selectedItems.Q());
        DisposableExtensions.plusAssign(disposables, this.headerState.Q());
        // These two side consumers of fileStream run in addition to the messageItems path and are
        // held in disposables.
        DisposableExtensions.plusAssign(disposables, new StreamOperator(fileStream, 4, new ChatViewModelActions(this, 0)).Q());
        DisposableExtensions.plusAssign(disposables, new StreamCompletable(fileStream, 7, new ChatViewModelActions(this, 1)).q());
        DisposableExtensions.plusAssign(disposables, index.w(new ChatViewModelHandlers(this, 0)).Q());
        // Each edit from the input field goes to ChatViewModelActions kind 2.
        DisposableExtensions.plusAssign(disposables, new ForEachCompletable(inputField.edits, new ChatViewModelActions(this, 2)).q());
    }

    @Override
    public final Observable smsEvents() {
        return this.smsPresenter.smsEvents();
    }

    @Override
    public final void sendSms(String number, String name) {
        this.smsPresenter.sendSms(number, name);
    }

    /**
     * Every action pipeline in the constructor passes through this method, which pairs it with an
     * ActionHandler built from this, code 17 and the given ActionType.
     */
    public final PeekObservable withAction(FlatMapObservable observable, ActionType function) {
        return observable.w(new ActionHandler(this, 17, function));
    }
}
