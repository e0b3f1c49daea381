package com.telvafen.sipphone.chats;

import android.annotation.SuppressLint;
import android.content.Context;

import app.imaging.ValueMapper;

import actions.ActionHandler;
import app.chat.ParticipantsAction;

import app.chat.ChatDraftsService;
import app.chat.ComposerState;
import app.chat.MessageListPresenter;
import app.chat.Requests;
import chat.ChatViewModelActions;
import chat.ChatViewModelHandlers;
import app.chat.ChatMessageQueue;
import app.chat.ChatPresenter;

import kotlin.collections.EmptyList;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.sms.SmsPresenterHolder;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Flowable;

import app.chat.MappingFunction;

import disposing.DisposableExtensions;

import app.dispatch4.ChatRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Optional;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import id.l0_2;
import id.n0_2;
import id.f1_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import com.bumptech.glide.d_2;

import sms.SmsHost;

import kotlin.Pair;

import jd.b_2;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.SingleSubject;


import app.common.BaseViewModel;

/**
 * The Context field trips the static-field-leak lint check, which is suppressed for this class.
 */
@SuppressLint("StaticFieldLeak")
public final class ChatViewModel extends BaseViewModel implements SmsHost {
    public final ChatMessageQueue messagesState;

    public final Requests presenter;

    public final ComposerState inputField;
    public final PublishSubject sendRequests;
    public final PublishSubject scrollRequests;
    public final PublishSubject deleteRequests;
    public final PublishSubject editRequests;
    public final PublishSubject reactionRequests;
    public final PublishSubject forwardRequests;
    public final ValueMapper layoutState;
    public final SingleSubject attachments;
    public final BehaviorSubject selectedMessage;
    public final Flowable pagedState;
    public final ObservableRefCount messageItems;
    public final ObservableRefCount selectedItems;
    public final ChatPresenter reactionsUseCase;
    public final ObservableDistinctUntilChanged inputFieldState;
    public final Observable mergedRequests;
    public final ObservableRefCount viewState;

    public final Logger logger;
    public final Asserts asserts;
    public final ChatDraftsService chatDrafts;
    public final Context context;
    public final BehaviorSubject selectedIndex;
    public final BehaviorSubject typingState;
    public final MessageListPresenter chatMessagesUseCase;
    public final SmsPresenterHolder smsPresenter;
    public final ObservableRefCount titleState;
    public final ObservableRefCount headerState;

    public List participants;
    public List currentParticipants;

    public ChatViewModel(
            Requests presenter,
            Logger log,
            Asserts asserts,
            ChatDraftsService chatDraftsService,
            ComposerState inputField,
            Context context,
            ChatMessageQueue messagesState,
            ChatPresenter reactionsUseCase,
            MessageListPresenter chatMessagesUseCase,
            ChatRepository smsPresenter
    ) {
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

        this.participants = EmptyList.INSTANCE;
        this.layoutState = new ValueMapper(4);

        // An empty Optional means no message is selected.
        BehaviorSubject message = BehaviorSubject.createDefault(Optional.empty());
        this.selectedMessage = message;

        // Typing state starts with the empty participant list and not-typing.
        BehaviorSubject typing = BehaviorSubject.createDefault(new Pair(this.participants,  Boolean.FALSE));
        this.typingState = typing;
        this.sendRequests = PublishSubject.create();
        this.attachments = SingleSubject.create();
        b_2 fileStream = new b_2(attachments);
        PublishSubject deletes = PublishSubject.create();
        this.deleteRequests = deletes;
        PublishSubject edits = PublishSubject.create();
        this.editRequests = edits;
        PublishSubject reactionSubject = PublishSubject.create();
        this.reactionRequests = reactionSubject;
        PublishSubject forwardSubject = PublishSubject.create();
        this.forwardRequests = forwardSubject;
        // Starts at -1, before any index is chosen.
        BehaviorSubject index = BehaviorSubject.createDefault(-1);
        this.selectedIndex = index;
        // Delete, edit, reaction, forward and send all follow one pattern. Each is flat-mapped
        // through ChatViewModelActions with its own selector, tagged with an ActionType by
        // withAction, then shared through PublishObservable and RefCountObservable.
        ObservableRefCount delete = new ObservableRefCount(new f1_2(this.withAction(
                new l0_2(deletes,
                new ChatViewModelActions(this, 8), 2),
                ParticipantsAction.FORWARD_TO_CHAT
            )));
        ObservableRefCount edit = new ObservableRefCount(new f1_2(this.withAction(
                new l0_2(edits,
                new ChatViewModelActions(this, 9), 2),
                ParticipantsAction.FORWARD_TO_EXTENSION
            )));
        this.scrollRequests = PublishSubject.create();
        // Message items come from the attachment stream. selectedItems is built from messageItems,
        // so every change to the message list reaches the selection.
        ConnectableObservable itemsState = fileStream.flatMapObservable(new ChatViewModelActions(this, 4)).publish();
        this.messageItems = new ObservableRefCount(itemsState);
        itemsState = d_2.B(this.messageItems, MappingFunction.TO_NEW_MESSAGES).publish();
        this.selectedItems = new ObservableRefCount(itemsState);
        this.currentParticipants = EmptyList.INSTANCE;
        ObservableRefCount reactions = new ObservableRefCount(new f1_2(this.withAction(
                new l0_2(reactionSubject,
                new ChatViewModelActions(this, 3), 2),
                ParticipantsAction.ADD_PARTICIPANTS
            )));
        ObservableRefCount forward = new ObservableRefCount(new f1_2(this.withAction(
            new l0_2(forwardSubject,
                new ChatViewModelActions(this, 7),
                2),
            ParticipantsAction.DELETE_PARTICIPANTS
        )));
        // Delete and edit results share one stream, and therefore one MODIFY_RESULT mapping.
        this.mergedRequests = Observable.merge(delete, edit);

        // The view state gathers modify, forward and reaction results, each through its own
        // ChatMappers entry.
        Observable viewState = Observable.merge(
                d_2.B(this.mergedRequests, MappingFunction.UNWRAP_RESULT),
                d_2.B(forward, MappingFunction.UNWRAP_SEND_RESULT),
                d_2.B(reactions, MappingFunction.UNWRAP_LOAD_RESULT)
        );

        this.viewState = new ObservableRefCount(new f1_2(viewState));

        // The title is derived from messageItems and passes through ChatViewModelHandlers selector
        // 1.
        Observable titleState = d_2.B(this.messageItems, MappingFunction.TO_LEAVE_MESSAGE).distinctUntilChanged()
            .doOnNext(new ChatViewModelHandlers(this, 1));

        itemsState = titleState.publish();
        this.titleState = new ObservableRefCount(itemsState);

        // Despite its field name, this holds the send-request pipeline, tagged ActionType.SEND.
        this.headerState = new ObservableRefCount(new f1_2(this.withAction(
                new l0_2(sendRequests,
                new ChatViewModelActions(this, 10), 2),
                ParticipantsAction.SHARE_RESULT
            )));

        this.inputFieldState = inputField.chatIdLabel;
        // Scroll requests use 1 as the first FlatMapObservable argument, where the other action
        // pipelines use 2.
        this.pagedState = BaseViewModel.toFlowableWithBackpressure(this, new l0_2(scrollRequests, new ChatViewModelActions(this, 6), 1), 0, 3);
        // retain actions
        DisposableExtensions.plusAssign(disposables, delete.subscribe());
        // Every registration goes into the disposables container inherited from BaseViewModel.
        DisposableExtensions.plusAssign(disposables, edit.subscribe());
        DisposableExtensions.plusAssign(disposables, forward.subscribe());
        DisposableExtensions.plusAssign(disposables, reactions.subscribe());
        DisposableExtensions.plusAssign(disposables, this.titleState.subscribe());
        DisposableExtensions.plusAssign(disposables, this.selectedItems.subscribe());
        DisposableExtensions.plusAssign(disposables, this.headerState.subscribe());
        // fileStream feeds three chains: messageItems and the handlers with selectors 0 and 1.
        DisposableExtensions.plusAssign(disposables, fileStream.flatMapObservable(new ChatViewModelActions(this, 0)).subscribe());
        DisposableExtensions.plusAssign(disposables, new ed.b_2(fileStream, 5, new ChatViewModelActions(this, 1)).subscribe());
        // selectedIndex has a default, so handler 0 also receives the initial -1.
        DisposableExtensions.plusAssign(disposables, index.doOnNext(new ChatViewModelHandlers(this, 0)).subscribe());
        DisposableExtensions.plusAssign(disposables, new n0_2(inputField.chatIdResult, new ChatViewModelActions(this, 2)).subscribe());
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
     * Attaches an ActionHandler, selector 17, that carries the given action type to the stream.
     */
    public final Observable withAction(l0_2 observable, ParticipantsAction function) {
        return observable.doOnNext(new ActionHandler(this, 17, function));
    }
}
