/*
 * Packs many unrelated RxJava callbacks into one Consumer class. Each instance stores a kind
 * number, a target object and a captured argument, and accept runs the branch for that kind on the
 * emitted value. The branches log call, chat, push, recording and settings events, fill remote
 * contact caches, decide whether an incoming SIP call may proceed, open chat screens, and schedule
 * uploads. Most branches build their log message only when the logger's level is at or below the
 * message level. For example, a logger set to Warning skips the Debug text of kind 0 but writes
 * the Warning of kind 4.
 */
package com.telvafen.sipphone.dialer;

import android.graphics.Bitmap;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.AudioInfo;
import app.audio.AudioPlayerAttacher;
import app.audio.CacheProvider;
import bindings.ConferenceBinding;
import blf2.BlfItem;
import blf2.GroupFilterPresenter;
import app.callhistory.CallHistoryPresentationItem;
import app.callhistory.DependencyProvider;
import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallEndReason;
import app.calls.CallManager;
import app.calls.CallState2;
import app.calls.CallState3;
import app.calls.CallSettings;
import chat.ChatAudioSource;
import app.chat.ChatDraftsStore;
import app.chat.ChatMarker2;
import app.chat.ChatMessage2;
import app.chat.ChatPresenter3;
import app.chat.ForwardMessages;
import app.chat.MessageListPresenter;
import app.chat.ShareToChatAction;
import chat.TouchState;
import app.chatlist.ChatItem;
import app.chatlist.SearchSection;
import app.chatlist.ListItem;
import app.chatlist.RecipientItem;
import chatviews.ChatBinding;
import databinding.FragmentChatBinding;
import app.imaging.FileInfo;
import app.imaging.UiUtils;
import app.contacts.ContactListPresenter2;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ValueUtils;
import app.license.DesktopViewModel;
import errors.ExceptionFormatter;
import app.helpers.AppUtils;
import media.ChatMediaViewModel;
import media.RecordCommand;
import app.myphone.LookupRequest;
import app.myphone.RemoteContactDataSource;
import myphone.ResponseCache;
import app.myphone.SearchCacheKey;
import app.dispatch3.PushDependencies;
import app.dispatch3.SubscriptionData;
import app.recordings.RecordingsService;
import reporting.ReportLog;
import ringtone.RingtoneOption;
import app.call.ActiveCall;
import app.call.CallData;
import app.call.CallContainer;
import app.call.DisconnectReason;
import app.call.VideoState;
import text.StringUtils;
import app.core3.ChatUploadManager;

import com.telvafen.myphone.proto.ResponseLookup;
import com.telvafen.myphone.proto.ResponseSearchCrmContacts;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SipService;
import com.telvafen.sipphone.VideoFragment;
import com.telvafen.sipphone.app.SipServiceController.NotificationItem;
import com.telvafen.sipphone.callhistory.CallHistoryFragment;
import com.telvafen.sipphone.chatlist.ChatSelectorFragment;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.chats.CreateChatFragment;
import com.telvafen.sipphone.chats.ShareFragment;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.settings.AdvancedSettingsFragment;
import com.telvafen.telephony.EventsReceiver;
import com.telvafen.widget.SearchInput;
import com.telvafen.widget.UserImageData;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeoutException;

public final class DialerCallbacks implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which callback body accept() runs
    public final int kind;
    /**
     * The object the callback acts on. Its class depends on kind: for example a
     * KeypadFragmentViewModel for 0, a CallManager for 6 and 7, a call id String for 8, and a bare
     * Logger for 27.
     */
    public final Object target;
    /**
     * The value captured when the callback was created, such as the selection list, cache key,
     * call container or file info. accept casts it to the type its kind expects.
     */
    public final Object argument;

    public DialerCallbacks(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 19. It stores the presenter and the Kotlin function that case 19 hands to
     * ExceptionFormatter.handleResult.
     */
    public DialerCallbacks(ChatPresenter3 target, kotlin.jvm.functions.Function0 function) {
        this.kind = 19;
        this.target = target;
        this.argument = (kotlin.jvm.internal.Lambda) function;
    }

    @Override
    public final void accept(Object value) {
        // Each case casts value, target and argument to the types that kind expects. If the
        // constructor arguments do not match the kind, a ClassCastException is thrown here. Kinds
        // not listed, including any above 28, fall to the default branch.
        switch (kind) {
            case 0:
                DialerEvent result = (DialerEvent) value;
                le.h_2.e(result, "it");

                Logger logger0 = ((KeypadFragmentViewModel) target).log;
                String tag0 = KeypadFragmentViewModel.TAG;
                LogLevel level0 = LogLevel.Debug;

                // Logs the dialer state captured at creation together with the emitted result.
                // This branch has no other effect.
                if (logger0.level.compareTo(level0) <= 0) {
                    String message0 = "create call - state=" + ((DialerViewState) argument) + ", result=" + result;
                    logger0.compositeSink.log(level0, tag0, message0);
                }

                return;
            case 1:
                kotlin.Pair pair = (kotlin.Pair) value;
                le.h_2.e(pair, "<name for destructuring parameter 0>");

                // The pair holds the chosen contact and the communication entry that was picked.
                // AppUtils.withSelection combines them with the selection captured in argument,
                // and the result becomes the presenter's new selection.
                ImmutableContact contact = (ImmutableContact) pair.getFirst();
                CommunicationInfo info = (CommunicationInfo) pair.getSecond();
                StartConferenceFragment conferenceFragment = (StartConferenceFragment) target;
                ContactListPresenter2 conferenceViewModel = conferenceFragment.getPresenter();
                List selection = (List) argument;
                le.h_2.d(selection, "$selection");
                conferenceViewModel.selectContacts(AppUtils.withSelection(selection, contact, info));
                // After a pick, the search field of the contact list is cleared so the next search
                // starts empty.
                app.work.SwitchDelegate conferenceBinding = conferenceFragment.binding;
                le.h_2.b(conferenceBinding);
                ((SearchInput) ((ContactList) conferenceBinding.contacts).binding.searchInput)
                        .getTextInput()
                        .setText("");

                return;
            case 2:
                ResponseSearchCrmContacts cache0 = (ResponseSearchCrmContacts) value;
                ResponseCache dataCache0 = ((RemoteContactDataSource) target).searchCache;
                le.h_2.b(cache0);
                // Stores the search response under the key it was requested with, so a later
                // search with the same SearchCacheKey can be read from searchCache.entries. Case 3
                // does the same for lookup responses in lookupCache.
                dataCache0.entries.put(
                        (SearchCacheKey) argument,
                        cache0
                );

                return;
            case 3:
                ResponseLookup cache = (ResponseLookup) value;
                ResponseCache dataCache = ((RemoteContactDataSource) target).lookupCache;
                le.h_2.b(cache);
                dataCache.entries.put(
                        (LookupRequest) argument,
                        cache
                );

                return;
            case 4:
                CallState2 state = (CallState2) value;
                le.h_2.e(state, "state");

                // Only DISCONNECTED has an effect. The core call container in argument is then
                // disconnected with reason DROPPED after a warning. Every other state passes
                // without action.
                if (state == CallState2.DISCONNECTED) {
                    Logger logger4 = ((CallConnection) target).logger;
                    String tag4 = CallConnection.TAG;
                    LogLevel level4 = LogLevel.Warning;

                    if (logger4.level.compareTo(level4) <= 0) {
                        String message4 = "call had been dropped, disconnect core call";
                        logger4.compositeSink.log(level4, tag4, message4);
                    }

                    DisconnectReason reason = DisconnectReason.DROPPED;
                    ((CallContainer) argument).disconnect(reason);
                }

                return;
            case 5:
                Throwable err6 = (Throwable) value;
                le.h_2.e(err6, "err");

                // Only timeouts are logged, using the text captured in argument as the message.
                // Any other error is swallowed by this callback.
                if (err6 instanceof TimeoutException) {
                    Logger logger6 = ((CallConnection) target).logger;
                    String tag6 = CallConnection.TAG;
                    LogLevel level6 = LogLevel.Warning;

                    if (logger6.level.compareTo(level6) <= 0) {
                        String message6 = (String) argument;
                        logger6.compositeSink.log(level6, tag6, message6);
                    }
                }

                return;
            case 6:
                boolean isTelecomEnabled = (Boolean) value;
                CallManager callManager7 = (CallManager) target;

                // isIdle decides whether an incoming SIP call may create a connection or is
                // ignored because of a cellular call.
                boolean isIdle;
                // With telecom enabled the system call state is never read, and the SIP call is
                // always accepted.
                if (isTelecomEnabled) {
                    isIdle = true;
                } else {
                    TelephonyManager manager = callManager7.gsmNotifier.telephonyManager;
                    CallState3 state7;

                    if (manager != null) {
                        int rawState = manager.getCallState();

                        // The raw values follow TelephonyManager: 0 is CALL_STATE_IDLE, 1 is
                        // RINGING and 2 is OFFHOOK, and any other value is treated as idle. For
                        // example, rawState 2 maps to IN_CALL, so isIdle is false and the SIP call
                        // is only logged as ignored.
                        if (rawState != 0) {
                            if (rawState != 1) {
                                if (rawState != 2) {
                                    state7 = CallState3.IDLE;
                                } else {
                                    state7 = CallState3.IN_CALL;
                                }
                            } else {
                                state7 = CallState3.RINGING;
                            }
                        } else {
                            state7 = CallState3.IDLE;
                        }

                    } else {
                        // Without a TelephonyManager the state is UNKNOWN. That is neither RINGING
                        // nor IN_CALL, so the SIP call still goes ahead.
                        state7 = CallState3.UNKNOWN;
                    }

                    isIdle = state7 != CallState3.RINGING && state7 != CallState3.IN_CALL;
                }

                Logger log = callManager7.log;

                if (isIdle) {
                    ActiveCall call = (ActiveCall) argument;

                    CallData callData = ((CallContainer) call).callData;

                    // The ring mode is resolved with the telecom flag. storage then builds the
                    // connection from the call's data, and the active call in argument is attached
                    // to the new connection.
                    CallSettings mode = CallManager.resolveRingMode(callManager7, true, isTelecomEnabled);

                    CallConnection created = callManager7.storage.createCall(callData, mode, isTelecomEnabled);
                    created.setCall(call);

                    String tag = CallManager.logTag;
                    LogLevel level = LogLevel.Verbose;

                    if (log.level.compareTo(level) <= 0) {
                        String message = ValueUtils.concat("createSipCall - call connection is created, id=", created.callData.id);
                        log.compositeSink.log(level, tag, message);
                    }

                    return;
                }

                String warnTag = CallManager.logTag;
                LogLevel warnLevel = LogLevel.Warning;

                // The warning depends on the log level, but the call is never created on this path
                // either way.
                if (log.level.compareTo(warnLevel) <= 0) {
                    String message = "sip call ignored because of the gsm call";
                    log.compositeSink.log(warnLevel, warnTag, message);
                    return;
                }

                return;
            case 7:
                Throwable throwable = (Throwable) value;
                le.h_2.e(throwable, "it");

                CallManager callManager = (CallManager) target;
                Logger log7 = callManager.log;

                String tag7 = CallManager.logTag;
                LogLevel level7 = LogLevel.Error;

                if (log7.level.compareTo(level7) <= 0) {
                    CallData callData7 = (CallData) argument;
                    String message7 = ExceptionFormatter.format(throwable, "makeCallRx - something went wrong, remove call connection, id=" + callData7.id, false);
                    log7.compositeSink.log(level7, tag7, message7);
                }

                // The release runs whether or not the error was logged. It removes the failed
                // call's connection from storage by the id of the CallData captured in argument.
                callManager.storage.releaseCall(((CallData) argument).id);

                return;
            case 8:
                List callConnections = (List) value;
                le.h_2.e(callConnections, "it");

                Object resultItem = null;

                // Takes the first connection whose callData.id equals the id string in target. If
                // none matches, resultItem stays null and the action is dropped silently.
                for (Object item : callConnections) {
                    if (le.h_2.a(((CallConnection) (Call2) item).callData.id, (String) target)) {
                        resultItem = item;
                        break;
                    }
                }

                CallConnection callConnection = (CallConnection) resultItem;
                if (callConnection != null) {
                    String action = (String) argument;

                    // DROP_CALL_ACTION drops the connection. ANSWER_CALL_ACTION is only reported,
                    // because the activity answers the call. Any other string is reported as
                    // unknown.
                    if (action.equals("DROP_CALL_ACTION")) {
                        CallEndReason dropReason = CallEndReason.DROPPED;
                        callConnection.drop();
                    } else if (action.equals("ANSWER_CALL_ACTION")) {
                        String logTag = EventsReceiver.TAG;
                        String informativeMsg = "'ANSWER_CALL_ACTION' must be handled by the activity";
                        ReportLog.report(logTag, informativeMsg);
                    } else {
                        String logTag = EventsReceiver.TAG;
                        String unknownActionMsg = "Unknown action '" + action + "'";
                        ReportLog.report(logTag, unknownActionMsg);
                    }
                }

                return;
            case 9:
                boolean grantResult = (Boolean) value;
                // Provisioning from the captured URI starts only when value is true; false does
                // nothing.
                if (grantResult) {
                    int REQUEST_CODE_NONE = DesktopFragmented.REQUEST_CODE_NONE;
                    DesktopViewModel viewModel9 = ((DesktopFragmented) target).getViewModel();
                    Uri downloadUri = (Uri) argument;
                    viewModel9.provisioning.provisionFromUri(downloadUri);
                }

                return;
            case 10:
                Optional<Bitmap> optional10 = (Optional<Bitmap>) value;
                le.h_2.e(optional10, "it");

                // An empty Optional becomes a null bitmap, so the notification item in argument is
                // updated without an image.
                Bitmap priority = optional10.isPresent() ? (Bitmap) optional10.get() : null;

                String TAG_NOTIFY = SipService.TAG;

                ((SipService) target).updateNotification(
                        (NotificationItem) argument,
                        priority
                );

                return;
            case 11:
                le.h_2.e((VideoState) value, "it");
                VideoFragment videoFragment = (VideoFragment) target;
                Logger log11 = videoFragment.getLogger();
                LogLevel level11 = LogLevel.Debug;

                // The log line includes the captured argument. popToVideoFragment runs whatever
                // the log level or the emitted VideoState.
                if (log11.level.compareTo(level11) <= 0) {
                    String message11 = "video has been stopped - " + argument;
                    log11.compositeSink.log(level11, videoFragment.logTag, message11);
                }

                VideoFragment.popToVideoFragment(videoFragment);
                return;
            case 12:
                // The emitted number is the conversation id to open. It is passed with the history
                // entry's displayName and an empty circle avatar. Case 20 does the same with a
                // contact's display name.
                int callId12 = ((Number) value).intValue();
                String number = ((CallHistoryPresentationItem) argument).displayName;
                CallHistoryFragment callHistoryFragment = (CallHistoryFragment) target;

                androidx.navigation.NavController navController = androidx.navigation.fragment.e_2.a(callHistoryFragment);

                android.support.v4.media.session.i.x(navController, callId12, number, UserImageData.EmptyCircle);
                return;
            case 13:
                ListItem source = (ListItem) target;

                // A ChatItem opens its own conversation with its title and avatar. A RecipientItem
                // opens only after a successful forward result. Any other list item does nothing.
                if (source instanceof ChatItem) {
                    ChatItem ourChat = (ChatItem) source;
                    int myId = ourChat.conversationId;
                    String displayName13 = ourChat.title;
                    UserImageData displayAvatar = ourChat.imageData;
                    ChatSelectorFragment selectorFragment = (ChatSelectorFragment) argument;
                    androidx.navigation.NavController nav = androidx.navigation.fragment.e_2.a(selectorFragment);

                    android.support.v4.media.session.i.x(nav, myId, displayName13, displayAvatar);

                } else if (source instanceof RecipientItem) {
                    Object resultValue = ((xd.h_2) value).a;
                    // Field a of the emitted wrapper holds either ForwardMessages or a
                    // kotlin.Result.Failure. A failure becomes null and navigation is skipped, as
                    // it is when convIds is null or yd.m_2.a0 yields null.
                    ForwardMessages forwardMsgs = (ForwardMessages) (!(resultValue instanceof kotlin.Result.Failure) ? resultValue : null);
                    if (forwardMsgs != null) {
                        Set receivers = forwardMsgs.convIds;
                        if (receivers != null) {
                            Number receiver = (Integer) yd.m_2.a0(receivers);
                            if (receiver != null) {
                                int realReceiver = receiver.intValue();
                                RecipientItem realRecipient = (RecipientItem) source;
                                String receiverName = realRecipient.name;
                                UserImageData avatar = realRecipient.imageData;
                                ChatSelectorFragment selectorFragment = (ChatSelectorFragment) argument;

                                androidx.navigation.NavController nav = androidx.navigation.fragment.e_2.a(selectorFragment);
                                android.support.v4.media.session.i.x(nav, realReceiver, receiverName, avatar);
                            }
                        }
                    }
                } else {
                    SearchSection filter = SearchSection.Chats;
                }

                return;
            case 14:
                Throwable throwable14 = (Throwable) value;
                le.h_2.e(throwable14, "err");

                GroupFilterPresenter presenter14 = (GroupFilterPresenter) target;

                Logger log14 = presenter14.logger;
                String tag14 = presenter14.getTag();

                LogLevel level14 = LogLevel.Error;
                if (log14.level.compareTo(level14) <= 0) {
                    // The message names the runtime class of the failing BLF entry. For example,
                    // an entry whose blf is of class Foo logs "BLF Foo failed" with the formatted
                    // exception.
                    String simpleName14 = ((BlfItem) argument).blf.getClass().getSimpleName();
                    String message14 = ExceptionFormatter.format(throwable14, "BLF " + simpleName14 + " failed", false);

                    log14.compositeSink.log(level14, tag14, message14);
                }

                return;
            case 15:
                TouchState touch = (TouchState) value;
                le.h_2.e(touch, "it");

                ChatFragment chatFragment = (ChatFragment) target;
                Logger log15 = chatFragment.getLogger();
                LogLevel level15 = LogLevel.Debug;

                if (log15.level.compareTo(level15) <= 0) {
                    // The button's resource entry name is looked up only when Debug logging is on,
                    // so the lookup costs nothing otherwise.
                    View view = (ImageButton) argument;
                    String id = view.getResources().getResourceEntryName(view.getId());
                    String message15 = "onTouch " + id + " - " + touch;

                    log15.compositeSink.log(level15, chatFragment.logTag, message15);
                }

                return;
            case 16:
                AudioInfo metadata = (AudioInfo) value;
                le.h_2.e(metadata, "metadata");

                ChatFragment chatFragment16 = (ChatFragment) target;

                // The image and document previews are hidden first, so only the audio preview is
                // visible. The binding is read again before each use and must be present while the
                // fragment's view exists.
                chatFragment16.hideImagePreview();
                chatFragment16.hideDocumentPreview();

                FragmentChatBinding chatFragmentBinding = chatFragment16.binding;
                le.h_2.b(chatFragmentBinding);

                chatFragmentBinding.ltAudio.rootView.setVisibility(View.VISIBLE);

                FragmentChatBinding fragmentBinding = chatFragment16.binding;
                le.h_2.b(fragmentBinding);

                TextView fileName = (TextView) fragmentBinding.ltAudio.txtAudio;
                fileName.setText(metadata.title);

                // Attaches the player to the selected file's URI with the chat audio source and
                // the duration read from the metadata. The title shown above comes from the same
                // metadata.
                AudioPlayerAttacher audioPlayerAttacher = (AudioPlayerAttacher) chatFragment16.audioAttacher.getValue();
                audioPlayerAttacher.attach(
                        ((FileInfo) argument).uri,
                        ChatAudioSource.INSTANCE,
                        metadata.duration
                );

                return;
            case 17:
                List fetched17 = (List) value;
                le.h_2.e(fetched17, "fetched");

                MessageListPresenter presenter17 = (MessageListPresenter) target;
                Logger log17 = presenter17.log;

                String tag17 = presenter17.getTag();
                LogLevel level17 = LogLevel.Debug;

                if (log17.level.compareTo(level17) <= 0) {
                    // The log lists the set of ids that were requested. The loop below stores each
                    // fetched message in pendingById under its own messageId.
                    String message17 = "prefetched messages " + ((Set) argument);
                    log17.compositeSink.log(level17, tag17, message17);
                }

                for (ChatMessage2 msg : (List<ChatMessage2>) fetched17) {
                    presenter17.messagesState.pendingById.put(
                            msg.messageId,
                            msg
                    );
                }

                return;
            case 18:
                String text = (String) value;
                le.h_2.e(text, "message");

                ChatMarker2 draftsService = ((ChatPresenter3) target).chatDraftsService;
                Number conversationId18 = (Integer) argument;

                // argument is the conversation id, so each conversation's draft text is stored
                // under its own id through setDraft.
                le.h_2.d(conversationId18, "$convId");
                int conversationId = conversationId18.intValue();

                ((ChatDraftsStore) draftsService).setDraft(
                        conversationId,
                        text
                );

                return;
            case 19:
                ChatPresenter3 chatPresenter20 = (ChatPresenter3) target;

                Logger log20 = chatPresenter20.log;
                String tag20 = chatPresenter20.getTag();

                // Field a of the emitted wrapper is the result handed to handleResult, along with
                // this presenter's logger and tag and the function captured by the kind 19
                // constructor.
                Object message20 = ((xd.h_2) value).a;
                kotlin.jvm.functions.Function0 actionIfNot20 = (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.Lambda) argument;

                ExceptionFormatter.handleResult(log20, tag20, message20, actionIfNot20);

                return;
            case 20: {
                int callId20 = ((Number) value).intValue();
                String number20 = ((ImmutableContact) argument).getDisplayName();
                CreateChatFragment createChatFragment = (CreateChatFragment) target;

                androidx.navigation.NavController navController20 = androidx.navigation.fragment.e_2.a(createChatFragment);

                android.support.v4.media.session.i.x(navController20, callId20, number20, UserImageData.EmptyCircle);
                return;
            }
            case 21: {
                int callId21 = ((Number) value).intValue();

                ShareFragment shareFragment = (ShareFragment) target;
                // The upload toast is shown before navigating. ShareToChatAction carries the
                // emitted conversation id, the name captured in argument and an empty circle
                // avatar.
                UiUtils.showToast(shareFragment, R.string.uploading_please_wait);

                androidx.navigation.NavController navController21 = androidx.navigation.fragment.e_2.a(shareFragment);

                UiUtils.navigate(
                        navController21,
                        new ShareToChatAction(callId21,
                                (String) argument,
                                UserImageData.EmptyCircle),
                        null,
                        null
                );
                return;
            }
            case 22:
                int callId22 = ((Number) value).intValue();
                ChatUploadManager chatUploadManager = ((ShareFragment) target).chatUploadManager;
                // If the upload manager was never set, the branch ends in a thrown exception and
                // no upload is scheduled.
                if (chatUploadManager == null) {
                    le.h_2.j("chatUploadManager");
                    throw null;
                }

                // Schedules upload of every URI in the captured array to the emitted conversation
                // id, with both flags false, an empty string and -1 as the remaining arguments.
                chatUploadManager.scheduleUpload(
                        callId22,
                        (Uri[]) argument,
                        false,
                        false,
                        "",
                        -1
                );
                return;
            case 23:
                ChatMediaViewModel chatMediaViewModel = (ChatMediaViewModel) target;
                Object inputResult23 = ((xd.h_2) value).a;

                // Works like case 19, but the follow-up passed to handleResult is a
                // DependencyProvider of kind 23 that wraps the captured record command.
                ExceptionFormatter.handleResult(
                        chatMediaViewModel.log,
                        ChatMediaViewModel.TAG,
                        inputResult23,
                        new DependencyProvider(23, (RecordCommand) argument)
                );
                return;
            case 24:
                Throwable throwable24 = (Throwable) value;
                le.h_2.e(throwable24, "err");

                Logger log24 = ((PushDependencies) target).logger;

                String TAG_24 = PushDependencies.TAG;
                LogLevel level24 = LogLevel.Error;

                if (log24.level.compareTo(level24) <= 0) {
                    // Logs a failure to stop the call, naming the id string captured in argument;
                    // nothing is retried here.
                    String message24 = ExceptionFormatter.format(throwable24, "failed to stop call with replaces " + ((String) argument), false);
                    log24.compositeSink.log(level24, TAG_24, message24);
                }

                return;
            case 25:
                Throwable throwable25 = (Throwable) value;
                le.h_2.e(throwable25, "e");

                Logger log25 = ((PushDependencies) target).logger;

                String TAG_25 = PushDependencies.TAG;
                LogLevel level25 = LogLevel.Error;

                // Logs the failed PUSH unsubscribe with the instance id from the captured
                // subscription data; the error goes no further.
                if (log25.level.compareTo(level25) <= 0) {
                    SubscriptionData subData25 = (SubscriptionData) argument;
                    String message25 = ExceptionFormatter.format(
                            throwable25,
                            "Failed to unsubscribe PUSH for instance=" + subData25.instanceId,
                            false
                    );

                    log25.compositeSink.log(level25, TAG_25, message25);
                }

                return;
            case 26:
                Set fileSet = (Set) value;
                le.h_2.e(fileSet, "it");

                RecordingsService recordingsService = (RecordingsService) target;

                Logger log26 = recordingsService.logger;

                String TAG_26 = RecordingsService.TAG;
                LogLevel level26 = LogLevel.Info;

                if (log26.level.compareTo(level26) <= 0) {
                    // Compares the emitted set of deleted files with the requested set. For
                    // example, 3 of 5 deleted logs "3/5 recordings have been deleted" at Info
                    // level.
                    int successfullyDeletedSize = fileSet.size();
                    int originallyRequestedSize = ((Set) argument).size();

                    String message26 = successfullyDeletedSize + "/" + originallyRequestedSize + " recordings have been deleted";
                    log26.compositeSink.log(level26, TAG_26, message26);
                }

                return;
            case 27:
                Throwable throwable27 = (Throwable) value;
                le.h_2.e(throwable27, "it");

                String TAG_27 = FileUploadWorker.TAG;

                LogLevel level27 = LogLevel.Warning;
                Logger log27 = (Logger) target;

                if (log27.level.compareTo(level27) <= 0) {
                    String fileName27 = ((FileInfo) argument).name;
                    String message27 = ExceptionFormatter.format(throwable27, "Error uploading file \"" + fileName27 + "\"", false);

                    log27.compositeSink.log(level27, TAG_27, message27);
                }

                // The shared helper's onError runs whether or not the warning was written, so
                // upload error handling never depends on the log level.
                FileUploadWorker.SHARED_HELPER.onError(throwable27);

                return;
            case 28:
                Throwable throwable28 = (Throwable) value;
                le.h_2.e(throwable28, "it");

                AdvancedSettingsFragment advancedSettingsFragment = (AdvancedSettingsFragment) target;

                Logger log28 = advancedSettingsFragment.getLogger();

                LogLevel level28 = LogLevel.Error;

                if (log28.level.compareTo(level28) <= 0) {
                    RingtoneOption ringtoneOption = (RingtoneOption) argument;
                    String message28 = ExceptionFormatter.format(
                            throwable28,
                            "failed to set ringtone by type `" + ringtoneOption + "`",
                            false
                    );

                    log28.compositeSink.log(level28, advancedSettingsFragment.logTag, message28);
                }

                String TAG_28 = UiUtils.TAG;
                // The error toast is shown even when the log level suppresses the message, so the
                // user always sees the failure.
                UiUtils.showToast(advancedSettingsFragment, R.string.error);

                return;
            default:
                // Handles every kind not listed above. It logs a failure to clear the cache for
                // the profile in argument, naming its profile name and user. This is the only
                // branch that passes true as the last formatter argument.
                Throwable error2 = (Throwable) value;
                le.h_2.e(error2, "error");

                Logger log31 = ((CacheProvider) target).log;

                String tag31 = CacheProvider.TAG;
                LogLevel level31 = LogLevel.Error;

                if (log31.level.compareTo(level31) <= 0) {
                    Profile profile = (Profile) argument;

                    String errMessage = StringUtils.concat("failed to clear cache for profile `", profile.getProfileName(), " (", profile.getUser(), ")`");
                    String message31 = ExceptionFormatter.format(error2, errMessage, true);

                    log31.compositeSink.log(level31, tag31, message31);
                }

                return;
        }
    }
}
