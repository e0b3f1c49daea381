package app.chat;

import app.common.BaseViewModel;
import app.dispatch4.ChatRepository;
import app.dispatch4.SmsChatViewModel;
import app.imaging.ValueMapper;
import app.util.CommonUtils;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import com.telvafen.util.asserts.Asserts;
import io.reactivex.rxjava3.core.Observable;
import le.h_2;

import java.util.List;
import java.util.Optional;

/**
 * Chat screen view model. Request relays go in and published result streams come out. The SMS
 * calls are handed to smsDelegate.
 */
public final class ChatPresenter3 extends BaseViewModel implements SmsChatViewModel {

   public final Requests presenter;
   public final Logger log;
   public final Asserts asserts;
   public final ChatDraftsService chatDraftsService;
   public final ComposerState inputField;
   public final ChatMessageQueue messagesState;
   public final ChatPresenter reactionsUseCase;
   public final MessageListPresenter chatMessagesUseCase;
   public final androidx.lifecycle.a1_2 smsDelegate;

   public List items;
   public final ValueMapper valueMapper;
   public final vd.b_2 selection;
   public final vd.b_2 listState;
   public final vd.f_2 shareRequests;
   public final vd.i chatSubject;
   public final vd.f_2 forwardToChatRequests;
   public final vd.f_2 forwardToExtensionRequests;
   public final vd.f_2 removeRequests;
   public final vd.f_2 resendRequests;
   public final vd.b_2 index;
   public final vd.f_2 inputRequests;
   public final id.i1_2 chatStream;
   public final id.i1_2 itemsStream;
   public Object lastItems;
   public final Observable forwardResults;
   public final id.i1_2 actionResults;
   public final id.i1_2 statusStream;
   public final id.i1_2 shareResults;
   public final id.w_2 inputFieldLabel;
   public final fd.h_2 inputFlowable;

   public ChatPresenter3(Requests presenter, Logger log, Asserts asserts, ChatDraftsService chatDraftsService, ComposerState inputField, ChatMessageQueue messagesState, ChatPresenter reactionsUseCase, MessageListPresenter chatMessagesUseCase, ChatRepository smsPresenter) {
      super(asserts);
      h_2.e(presenter, "presenter");
      h_2.e(log, "log");
      h_2.e(asserts, "asserts");
      h_2.e(chatDraftsService, "chatDraftsService");
      h_2.e(inputField, "inputField");
      h_2.e(messagesState, "messagesState");
      h_2.e(reactionsUseCase, "reactionsUseCase");
      h_2.e(chatMessagesUseCase, "chatMessagesUseCase");
      h_2.e(smsPresenter, "smsPresenter");
      this.presenter = presenter;
      this.log = log;
      this.asserts = asserts;
      this.chatDraftsService = chatDraftsService;
      this.inputField = inputField;
      this.messagesState = messagesState;
      this.reactionsUseCase = reactionsUseCase;
      this.chatMessagesUseCase = chatMessagesUseCase;
      // Both events() and sendSms go through this wrapper around smsPresenter.
      this.smsDelegate = new androidx.lifecycle.a1_2(smsPresenter);
      kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
      // Holds an empty list until the chat delivers items, so readers never see null.
      this.items = emptyList;
      this.valueMapper = new ValueMapper(4);
      // No message is selected at the start.
      this.selection = vd.b_2.X(Optional.empty());
      Boolean initialFlag = Boolean.FALSE;
      // The list state starts as an empty list paired with false.
      this.listState = vd.b_2.X(new kotlin.Pair(emptyList, initialFlag));
      this.shareRequests = new vd.f_2();
      this.chatSubject = new vd.i();
      wc.q_2 chatSingle = new jd.b_2(this.chatSubject);
      this.forwardToChatRequests = new vd.f_2();
      this.forwardToExtensionRequests = new vd.f_2();
      this.removeRequests = new vd.f_2();
      this.resendRequests = new vd.f_2();
      // -1 stands for no index chosen yet.
      this.index = vd.b_2.X(-1);
      ConversationMapper forwardToChatMapper = new ConversationMapper(this, 7);
      // Every user request relay goes through bindStream with its own ParticipantsAction. Each
      // ConversationMapper number from 0 to 9 is used only once in this constructor.
      id.a0_2 forwardToChatStream = this.bindStream(new id.l0_2(this.forwardToChatRequests, forwardToChatMapper, 2), ParticipantsAction.FORWARD_TO_CHAT);
      id.f1_2 forwardToChatPublished = new id.f1_2(forwardToChatStream);
      Observable forwardToChat = new id.i1_2(forwardToChatPublished);
      ConversationMapper forwardToExtensionMapper = new ConversationMapper(this, 8);
      id.a0_2 forwardToExtensionStream = this.bindStream(new id.l0_2(this.forwardToExtensionRequests, forwardToExtensionMapper, 2), ParticipantsAction.FORWARD_TO_EXTENSION);
      id.f1_2 forwardToExtensionPublished = new id.f1_2(forwardToExtensionStream);
      Observable forwardToExtension = new id.i1_2(forwardToExtensionPublished);
      this.inputRequests = new vd.f_2();
      id.q1_2 chatShared = chatSingle.f(new ConversationMapper(this, 4)).F();
      this.chatStream = new id.i1_2(chatShared);
      // Both the items and the status text are derived from the one shared chat stream, not from
      // separate sources.
      id.q1_2 itemsShared = com.bumptech.glide.d_2.B(this.chatStream, MappingFunction.TAG_LIST).F();
      this.itemsStream = new id.i1_2(itemsShared);
      this.lastItems = emptyList;
      ConversationMapper removeMapper = new ConversationMapper(this, 3);
      id.a0_2 removeStream = this.bindStream(new id.l0_2(this.removeRequests, removeMapper, 2), ParticipantsAction.REMOVE_RESULT);
      id.f1_2 removePublished = new id.f1_2(removeStream);
      Observable removeResults = new id.i1_2(removePublished);
      ConversationMapper resendMapper = new ConversationMapper(this, 6);
      id.a0_2 resendStream = this.bindStream(new id.l0_2(this.resendRequests, resendMapper, 2), ParticipantsAction.RESEND_RESULT);
      id.f1_2 resendPublished = new id.f1_2(resendStream);
      Observable resendResults = new id.i1_2(resendPublished);
      // Forward results from both targets are merged so the two can be handled as one stream.
      this.forwardResults = Observable.B(forwardToExtension, forwardToChat);
      // Forward, resend and remove results are each mapped with a different tag before merging, so
      // consumers can tell them apart.
      Observable actionEvents = Observable.C(com.bumptech.glide.d_2.B(this.forwardResults, MappingFunction.TAG_DELETED), com.bumptech.glide.d_2.B(resendResults, MappingFunction.TAG_ERROR), com.bumptech.glide.d_2.B(removeResults, MappingFunction.TAG_PENDING));
      id.f1_2 actionPublished = new id.f1_2(actionEvents);
      this.actionResults = new id.i1_2(actionPublished);
      hd.i statusTexts = com.bumptech.glide.d_2.B(this.chatStream, MappingFunction.TAG_STATUS_TEXT);
      x7.e_2 keySelector = bd.f_2.a;
      id.w_2 distinctStatus = new id.w_2(statusTexts, keySelector, bd.f_2.h, 0);
      ChatRemovalHandler statusHandler = new ChatRemovalHandler(this, 1);
      ba.e_2 emptyConsumer = bd.f_2.d;
      bd.b_2 emptyAction = bd.f_2.c;
      id.q1_2 statusShared = new id.a0_2(distinctStatus, statusHandler, emptyConsumer, emptyAction).F();
      this.statusStream = new id.i1_2(statusShared);
      ConversationMapper shareMapper = new ConversationMapper(this, 9);
      id.a0_2 shareStream = this.bindStream(new id.l0_2(this.shareRequests, shareMapper, 2), ParticipantsAction.SHARE_RESULT);
      id.f1_2 sharePublished = new id.f1_2(shareStream);
      this.shareResults = new id.i1_2(sharePublished);
      this.inputFieldLabel = inputField.chatIdLabel;
      ConversationMapper inputMapper = new ConversationMapper(this, 5);
      this.inputFlowable = BaseViewModel.toFlowableWithBackpressure(this, new id.l0_2(this.inputRequests, inputMapper, 1), 0, 3);
      // Every subscription made here goes into disposables, so all of them are bound to that one
      // container.
      CommonUtils.addDisposable(this.disposables, forwardToChat.J());
      CommonUtils.addDisposable(this.disposables, forwardToExtension.J());
      CommonUtils.addDisposable(this.disposables, resendResults.J());
      CommonUtils.addDisposable(this.disposables, removeResults.J());
      CommonUtils.addDisposable(this.disposables, this.statusStream.J());
      CommonUtils.addDisposable(this.disposables, this.itemsStream.J());
      CommonUtils.addDisposable(this.disposables, this.shareResults.J());
      CommonUtils.addDisposable(this.disposables, chatSingle.f(new ConversationMapper(this, 0)).J());
      ConversationMapper chatCompletionMapper = new ConversationMapper(this, 1);
      CommonUtils.addDisposable(this.disposables, new ed.b_2(chatSingle, 5, chatCompletionMapper).k());
      ChatRemovalHandler indexHandler = new ChatRemovalHandler(this, 0);
      CommonUtils.addDisposable(this.disposables, new id.a0_2(this.index, indexHandler, emptyConsumer, emptyAction).J());
      ConversationMapper chatIdMapper = new ConversationMapper(this, 2);
      id.h0_2 chatIdResult = inputField.chatIdResult;
      CommonUtils.addDisposable(this.disposables, new id.n0_2(chatIdResult, chatIdMapper).k());
   }

   /**
    * Pairs a request stream with callbacks for the given action. The other two hooks are the
    * shared empty consumer and empty action.
    */
   public final id.a0_2 bindStream(id.l0_2 source, kotlin.jvm.functions.Function0 action) {
      DialerCallbacks callbacks = new DialerCallbacks(this, action);
      ba.e_2 emptyConsumer = bd.f_2.d;
      bd.b_2 emptyAction = bd.f_2.c;
      return new id.a0_2(source, callbacks, emptyConsumer, emptyAction);
   }

   @Override
   public Observable events() {
      return this.smsDelegate.e();
   }

   /**
    * The number, name and flag are passed to smsDelegate unchanged.
    */
   @Override
   public void sendSms(String number, String name, boolean flag) {
      h_2.e(number, "number");
      h_2.e(name, "name");
      this.smsDelegate.i(number, name, flag);
   }
}
