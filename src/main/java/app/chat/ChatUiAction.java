/*
 * Routes each callback of the chat screen to one behaviour, chosen by a fixed index given at
 * construction, and always acts on a single ChatFragment. invoke casts its one argument to the
 * type that index expects, such as an Optional, a Throwable, a Pair, a ChatInfo, an event or a
 * string, and most branches reject null through Intrinsics checks. It then updates the fragment's
 * bindings, navigation, selection tracker, view models or log. Every branch returns Unit except
 * the index-7 branch, which returns a wrapped dispatch source. The fragment's binding and its
 * lateinit services must be assigned before a branch that reads them runs, or that branch throws.
 */
package app.chat;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import databinding.FragmentChatBinding;
import app.binding.DesktopBinding;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chatlist.MessagesToForward;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.contacts.TemporaryContactType;
import com.telvafen.sipphone.hms.R;
import app.common.ClipboardCopier;
import app.common.MessageParams;
import app.names.ContactNames;
import app.core2.CallStatusViewModel;
import app.core2.LogLevel;
import app.dispatch5.ActionDispatcher;
import errors.ExceptionFormatter;
import app.imaging.ShareData;
import app.imaging.UiUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import media.ChatMediaViewModel;
import media.ChatVideoViewModel;
import media.RecordCommand;
import app.myphone.ChatRecipientModel;
import myphone.DeferredDispatch;
import app.notification.NotificationCoordinator;
import app.selection.SelectionTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;
import java.util.Set;

public final class ChatUiAction extends Lambda implements Function1 {
    /**
     * Selects the branch that invoke runs. Values 0 to 23 each have a case, and any other value
     * falls to the default, which treats the argument as a Throwable and shows it as a fragment
     * error.
     */
    public final int index;

    /**
     * The one fragment that every branch reads from and acts on; it stays fixed for the instance's
     * lifetime.
     */
    public final ChatFragment fragment;


    /**
     * super(1) records an arity of one, matching the single argument that invoke takes.
     */
    public ChatUiAction(ChatFragment chatFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChatFragment chatFragment = this.fragment;
        switch (this.index) {
            // Only the call-type view matching the entry is shown (0 is View.VISIBLE, 8 is
            // View.GONE). An empty Optional hides both btnCall and btnConference.
            case 0: {
                // The argument is the call action on offer, wrapped in an Optional; a null
                // Optional itself is rejected by the check below rather than treated as empty.
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "action");
                FragmentChatBinding chatInputBinding = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding);
                View view = chatInputBinding.btnCall;
                Intrinsics.checkNotNullExpressionValue(view, "btnCall");
                Object callEntry = optional.isPresent() ? optional.get() : null;
                CallEntry callEntry2 = CallEntry.RegularCall;
                view.setVisibility(callEntry != callEntry2 ? 8 : 0);
                FragmentChatBinding chatInputBinding2 = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding2);
                View view2 = chatInputBinding2.btnConference;
                Intrinsics.checkNotNullExpressionValue(view2, "btnConference");
                view2.setVisibility((optional.isPresent() ? optional.get() : null) != CallEntry.Conference ? 8 : 0);
                return unit;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = chatFragment.getLog();
                LogLevel level = LogLevel.Error;
                // The message is formatted and sent only when the logger's threshold is ordered at
                // or below Error. A threshold ordered above Error drops the failure without paying
                // for the formatting.
                if (logger.level.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(th, "download subscription died", true);
                    logger.compositeSink.log(level, chatFragment.tag, message);
                }
                return unit;
            }
            case 2: {
                // Uses the same logging pattern as the download branch, but with its own message
                // text so the two failing subscriptions can be told apart in the log.
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                Logger logger2 = chatFragment.getLog();
                LogLevel level2 = LogLevel.Error;
                if (logger2.level.compareTo(level2) <= 0) {
                    String message2 = ExceptionFormatter.format(th2, "view file subscription died", true);
                    logger2.compositeSink.log(level2, chatFragment.tag, message2);
                }
                return unit;
            }
            case 3: {
                // Only the pair's second element, a ChatInfo, is used; the first is ignored. When
                // getMyself returns a recipient, the contact badge screen opens with that contact
                // and its temporary type. Otherwise the participants screen opens.
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                ChatRecipientModel myself = ((ChatInfo) pair.getSecond()).getMyself();
                if (myself != null) {
                    chatFragment.getClass();
                    TemporaryContactType temporaryContactType = ContactNames.temporaryTypeOf(myself);
                    ChatToContactBadgeAction contactBadgeAction = new ChatToContactBadgeAction(myself.contact, temporaryContactType);
                    UiUtils.navigateIfAvailable(androidx.navigation.fragment.e_2.a(chatFragment), contactBadgeAction, null, null);
                } else {
                    chatFragment.getClass();
                    androidx.navigation.NavController navController = androidx.navigation.fragment.e_2.a(chatFragment);
                    int actionId = R.id.action_chatFragment_to_chatParticipantsFragment;
                    Bundle bundle = new Bundle();
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                    // Navigate only when the action is reachable from the current destination.
                    Object navAction = destination != null ? destination.getAction(actionId) : null;
                    if (navAction != null) {
                        navController.navigate(actionId, bundle, null, null);
                    }
                }
                return unit;
            }
            case 4: {
                // Marks the chat as seen, cancels its notification, and then refreshes the title
                // and the send panel. Both lateinit services throw if they are read before
                // assignment, so this branch needs the fragment fully set up.
                ChatInfo chatInfo = (ChatInfo) obj;
                Intrinsics.checkNotNullParameter(chatInfo, "chat");
                CallStatusViewModel callStatusViewModel = chatFragment.desktopService;
                if (callStatusViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("desktopService");
                    throw null;
                }
                callStatusViewModel.seenKeys.add(chatInfo.chatId);
                NotificationCoordinator notificationCoordinator = chatFragment.notificationManager;
                if (notificationCoordinator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                    throw null;
                }
                notificationCoordinator.cancel(chatInfo.chatId);
                FragmentChatBinding chatInputBinding3 = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding3);
                ((ChatPresenter2) chatFragment.getViewModel().presenter).getClass();
                String title = (String) chatInfo.displayName.getValue();
                chatInputBinding3.txtTitle.setText(title);
                ((ChatPresenter2) chatFragment.getViewModel().presenter).getClass();
                // Example: a chat that has a remote participant with isActiveForeign false hides
                // the send panel. A chat without a remote participant always shows it.
                boolean hasRemoteParticipant;
                if (chatInfo.hasRemoteParticipant()) {
                    hasRemoteParticipant = chatInfo.isActiveForeign;
                } else {
                    hasRemoteParticipant = true;
                }
                chatFragment.setSendPanelVisible(hasRemoteParticipant);
                return unit;
            }
            case 5: {
                // Only ChatArchived and ChatDeleted produce a toast; any other ChatEvent passes
                // through with no effect.
                ChatEvent chatEvent = (ChatEvent) obj;
                Intrinsics.checkNotNullParameter(chatEvent, "event");
                if (chatEvent instanceof ChatArchived) {
                    UiUtils.toastFragmentResource(chatFragment, R.string.chat_archived);
                } else if (chatEvent instanceof ChatDeleted) {
                    UiUtils.toastFragmentResource(chatFragment, R.string.chat_deleted);
                }
                return unit;
            }
            case 6: {
                // Writes the string to the status line as it is, so an empty string blanks that
                // line.
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                FragmentChatBinding chatInputBinding4 = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding4);
                chatInputBinding4.statusText.setText(str3);
                return unit;
            }
            case 7: {
                // Unlike every other branch, this one returns a value. It builds a
                // DeferredDispatch from a new ActionDispatcher for this fragment, the value 16 and
                // the message params, and returns it through one of two wrappings chosen by the
                // source's runtime type.
                MessageParams messageParams = (MessageParams) obj;
                Intrinsics.checkNotNullParameter(messageParams, "it");
                ActionDispatcher actionDispatcher = new ActionDispatcher(chatFragment);
                DeferredDispatch deferredDispatch = new DeferredDispatch(actionDispatcher, 16, messageParams);
                ed.f_2 source = new ed.f_2(0, deferredDispatch);
                return (Object) source instanceof cd.c_2 ? ((cd.c_2) (Object) source).c() : new ed.w_2(0, source);
            }
            case 8: {
                // Rebuilds the whole selection toolbar each time the selection or the enabled flag
                // changes: first the swap between the title and selection bars, then the
                // visibility of copy, share, edit, reply and delete.
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                // The first element is the set of selected message keys and the second is the
                // enabled flag that gates share, edit, reply and delete.
                Set set = (Set) pair2.getFirst();
                boolean enabled = (Boolean) pair2.getSecond();
                boolean isEmpty = set.isEmpty();
                // Copy, share, edit and reply each look at one item found from a single key of the
                // set. A null key yields a null item, which hides all four.
                Number firstKey = (Integer) yd.m_2.n0(set);
                BaseChatItem item;
                if (firstKey != null) {
                    int key = firstKey.intValue();
                    // Scans lastItems linearly for the first item whose id equals the key. When
                    // none matches, candidate becomes null and the loop exits, so a key whose item
                    // is no longer listed hides copy, share, edit and reply.
                    Iterator iterator = ((Iterable) chatFragment.getViewModel().lastItems).iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            if (((BaseChatItem) candidate).getId().intValue() != key) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        item = (BaseChatItem) candidate;
                        break;
                    }
                } else {
                    item = null;
                }
                MessageInfo chatData;
                String text;
                int showCopy;
                // Copy visibility ignores the enabled flag. It needs non-empty text on a message
                // that is not deleted.
                if (item != null && (chatData = item.getChatData()) != null && (text = chatData.text) != null && text.length() > 0 && !item.getChatData().isDeleted) {
                    showCopy = 1;
                } else {
                    showCopy = 0;
                }
                int showShare;
                // Share needs the enabled flag plus an item whose content is available. Documents
                // and images qualify only once their file is downloaded, ChatItemBase and
                // ChatEntry items always qualify, and text items never do. An item of any other
                // type throws NoWhenBranchMatchedException instead of defaulting.
                if (enabled) {
                    boolean available;
                    if (item != null) {
                        if (item instanceof Document) {
                            available = ((Document) item).file.status.isDownloaded();
                        } else if (item instanceof ImageMessage) {
                            available = ((ImageMessage) item).file.status.isDownloaded();
                        } else if (item instanceof ChatItemBase ? true : item instanceof ChatEntry) {
                            available = true;
                        } else {
                            if (!(item instanceof TextMessageItem)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            available = false;
                        }
                    } else {
                        available = false;
                    }
                    showShare = available ? 1 : 0;
                } else {
                    showShare = 0;
                }
                int showEdit = 0;
                if (enabled) {
                    // Sent, not deleted and not local are all required; a locally stored message
                    // keeps the edit button hidden.
                    if (item != null && (chatData = item.getChatData()) != null && chatData.isSent && !chatData.isDeleted && !chatData.isLocal) {
                        showEdit = 1;
                    }
                }
                // Reply needs only the enabled flag and a message that is not deleted. Sent state
                // and locality are not checked, so an unsent message can still get the reply
                // button.
                int showReply = 0;
                if (enabled) {
                    if (item != null && (chatData = item.getChatData()) != null && !chatData.isDeleted) {
                        showReply = 1;
                    }
                }
                // Unlike the other buttons, delete checks every selected key, not only the first.
                int showDelete = 0;
                if (enabled) {
                    int allSent;
                    // Every selected message has to be sent and not deleted.
                    check: {
                        // An empty selection counts as all sent. With enabled true and nothing
                        // selected, the delete button shows while copy, share, edit and reply stay
                        // hidden.
                        if (!set.isEmpty()) {
                            Iterator keys = set.iterator();
                            while (keys.hasNext()) {
                                int key = ((Number) keys.next()).intValue();
                                // For each key the item list is scanned again from the start, so
                                // the cost grows with the number of selected keys times the number
                                // of listed items.
                                Iterator items = ((Iterable) chatFragment.getViewModel().lastItems).iterator();
                                Object candidate;
                                do {
                                    if (!items.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = items.next();
                                } while (((BaseChatItem) candidate).getId().intValue() != key);
                                BaseChatItem selected = (BaseChatItem) candidate;
                                // A key whose item is missing, unsent or deleted hides the delete
                                // button for the whole selection.
                                if (selected == null || !selected.getChatData().isSent || selected.getChatData().isDeleted) {
                                    allSent = 0;
                                    break check;
                                }
                            }
                        }
                        // Reached when the set is empty or every key has passed. A failing key
                        // skips this line by breaking out of the labelled block with allSent set
                        // to 0.
                        allSent = 1;
                    }
                    if (allSent != 0) {
                        showDelete = 1;
                    }
                }
                FragmentChatBinding chatInputBinding5 = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding5);
                // The selection bar and title bar swap places: any selection shows the
                // selection bar, and no selection shows the title bar.
                chatInputBinding5.ltSelection.setVisibility(isEmpty ^ true ? 0 : 8);
                FragmentChatBinding chatInputBinding6 = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding6);
                chatInputBinding6.ltTitle.setVisibility(isEmpty ? 0 : 8);
                FragmentChatBinding chatInputBinding7 = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding7);
                // Example: enabled is true and one key is selected for a sent, non-deleted,
                // locally stored image with text "hi" whose file is not downloaded. Copy shows,
                // share hides, edit hides because the message is local, reply shows and delete
                // shows.
                chatInputBinding7.btnCopy.setVisibility(showCopy != 0 ? 0 : 8);
                FragmentChatBinding chatInputBinding8 = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding8);
                chatInputBinding8.btnShare.setVisibility(showShare != 0 ? 0 : 8);
                FragmentChatBinding chatInputBinding9 = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding9);
                chatInputBinding9.btnEdit.setVisibility(showEdit != 0 ? 0 : 8);
                FragmentChatBinding chatInputBinding10 = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding10);
                chatInputBinding10.btnReply.setVisibility(showReply != 0 ? 0 : 8);
                FragmentChatBinding chatInputBinding11 = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding11);
                chatInputBinding11.btnDelete.setVisibility(showDelete != 0 ? 0 : 8);
                return unit;
            }
            case 9: {
                // Clears the current selection; the Unit argument only signals the event and
                // carries no data. This throws if selectionTracker has not been assigned yet.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                SelectionTracker selectionTracker = chatFragment.selectionTracker;
                if (selectionTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                    throw null;
                }
                selectionTracker.clearSelection();
                return unit;
            }
            case 10: {
                // Wraps the selected keys from the pair's second element in MessagesToForward and
                // hands them to the chat selector screen. The selection is cleared after the
                // navigation call, whatever that call does.
                kotlin.Pair pair3 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair3, "<name for destructuring parameter 0>");
                Set set2 = (Set) pair3.getSecond();
                Intrinsics.checkNotNull(set2);
                chatFragment.getClass();
                androidx.navigation.NavController navController2 = androidx.navigation.fragment.e_2.a(chatFragment);
                MessagesToForward messagesToForward = new MessagesToForward(set2);
                UiUtils.navigateIfAvailable(navController2, new ActionChatFragmentToChatSelectorFragment(messagesToForward), null, null);
                SelectionTracker selectionTracker2 = chatFragment.selectionTracker;
                if (selectionTracker2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                    throw null;
                }
                selectionTracker2.clearSelection();
                return unit;
            }
            case 11: {
                // A share request is pushed to shareRequests only when exactly one key is
                // selected; with no keys or with two or more, nothing is requested. The selection
                // is cleared in every case, so a multi-select share simply dismisses the
                // selection.
                kotlin.Pair pair4 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair4, "<name for destructuring parameter 0>");
                Set set3 = (Set) pair4.getSecond();
                if (set3.size() == 1) {
                    int selectedKey = ((Number) yd.m_2.X(set3)).intValue();
                    ChatPresenter3 viewModel2 = chatFragment.getViewModel();
                    viewModel2.shareRequests.onNext(Integer.valueOf(selectedKey));
                }
                SelectionTracker selectionTracker3 = chatFragment.selectionTracker;
                if (selectionTracker3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                    throw null;
                }
                selectionTracker3.clearSelection();
                return unit;
            }
            case 12: {
                // The argument wraps either a ShareData or a failure. A non-null Throwable from
                // xd.h_2.a shows an error with the flag false; otherwise the wrapped value is cast
                // to ShareData and passed to showShare.
                Object value = ((xd.h_2) obj).a;
                Throwable error = xd.h_2.a(value);
                if (error == null) {
                    chatFragment.showShare((ShareData) value);
                } else {
                    UiUtils.showFragmentError(chatFragment, error, false);
                }
                return unit;
            }
            case 13: {
                kotlin.Pair pair5 = (kotlin.Pair) obj;
                // Copies the text of one selected message, looked up by messageId in
                // messagesState.messages rather than in lastItems.
                Intrinsics.checkNotNullParameter(pair5, "<name for destructuring parameter 0>");
                Set set4 = (Set) pair5.getSecond();
                Intrinsics.checkNotNull(set4);
                Integer num2 = (Integer) yd.m_2.a0(set4);
                if (num2 != null) {
                    int messageKey = num2;
                    Iterator messages = chatFragment.getViewModel().messagesState.messages.iterator();
                    Object candidate;
                    do {
                        if (!messages.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = messages.next();
                    } while (((ChatMessage2) candidate).messageId != messageKey);
                    ChatMessage2 messageEntry = (ChatMessage2) candidate;
                    // With no matching message or a null text, the branch returns early: the
                    // clipboard is untouched and the selection stays in place. An empty string is
                    // still copied, and only a copy that happens clears the selection.
                    if (messageEntry != null) {
                        String str4 = messageEntry.text;
                        if (str4 == null) {
                            return unit;
                        }
                        ClipboardCopier clipboardCopier = chatFragment.clipboardService;
                        if (clipboardCopier == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clipboardService");
                            throw null;
                        }
                        clipboardCopier.copyToClipboard(str4);
                        SelectionTracker selectionTracker4 = chatFragment.selectionTracker;
                        if (selectionTracker4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                            throw null;
                        }
                        selectionTracker4.clearSelection();
                        return unit;
                    }
                    return unit;
                }
                return unit;
            }
            case 14: {
                ChatInfo chatInfo2 = (ChatInfo) obj;
                // Opens the add-participants screen for this chat, seeded with a one-element array
                // that holds the unique identifier of the getMyself recipient. When getMyself
                // returns null, nothing happens.
                Intrinsics.checkNotNullParameter(chatInfo2, "it");
                ChatRecipientModel myself2 = chatInfo2.getMyself();
                if (myself2 != null) {
                    String[] strArr = {myself2.contact.getUniqueIdentifier()};
                    chatFragment.getClass();
                    UiUtils.navigateIfAvailable(androidx.navigation.fragment.e_2.a(chatFragment), new ChatFragmentToAddParticipantsAction(chatInfo2.chatId, strArr), null, null);
                }
                return unit;
            }
            case 15: {
                // Shows the error on the fragment with the flag set to true; the index-20 branch
                // passes false for the same kind of argument.
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th3, "error");
                UiUtils.showFragmentError(chatFragment, th3, true);
                return unit;
            }
            case 16: {
                // A message resource of 0 means no toast; any other value is shown as a toast
                // before navigating to the chat list.
                int message = ((LeaveChatMessage) obj).message;
                if (message != 0) {
                    UiUtils.showFragmentToast(chatFragment, message);
                }
                chatFragment.getClass();
                androidx.navigation.NavController navController3 = androidx.navigation.fragment.e_2.a(chatFragment);
                int actionId2 = R.id.action_chatNav_to_chatListFragment;
                Bundle bundle2 = new Bundle();
                Intrinsics.checkNotNullParameter(navController3, "<this>");
                // As with the participants screen, navigate runs only if the current destination
                // exposes this action. A null destination or a missing action leaves the user on
                // the current screen.
                androidx.navigation.NavDestination destination2 = navController3.getCurrentDestination();
                Object navAction2 = destination2 != null ? destination2.getAction(actionId2) : null;
                if (navAction2 != null) {
                    navController3.navigate(actionId2, bundle2, null, null);
                }
                return unit;
            }
            case 17: {
                Optional optional2 = (Optional) obj;
                // Applies the same mapping as the index-0 branch: btnCall is visible only for
                // RegularCall, btnConference only for Conference, and both are hidden when the
                // Optional is empty.
                Intrinsics.checkNotNullParameter(optional2, "action");
                FragmentChatBinding chatInputBinding12 = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding12);
                View view3 = chatInputBinding12.btnCall;
                Intrinsics.checkNotNullExpressionValue(view3, "btnCall");
                Object callEntry3 = optional2.isPresent() ? optional2.get() : null;
                CallEntry callEntry4 = CallEntry.RegularCall;
                view3.setVisibility(callEntry3 != callEntry4 ? 8 : 0);
                FragmentChatBinding chatInputBinding13 = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding13);
                View view4 = chatInputBinding13.btnConference;
                Intrinsics.checkNotNullExpressionValue(view4, "btnConference");
                view4.setVisibility((optional2.isPresent() ? optional2.get() : null) != CallEntry.Conference ? 8 : 0);
                return unit;
            }
            case 18: {
                RecordButtonState recordButtonState = (RecordButtonState) obj;
                // Maps the button state by ordinal and sends the command to the media view model's
                // subject: ordinal 0 sends StopRecord and ordinal 1 sends StartRecord. Any ordinal
                // beyond 1 throws NoWhenBranchMatchedException.
                Intrinsics.checkNotNullParameter(recordButtonState, "btnState");
                int ordinal = recordButtonState.ordinal();
                RecordCommand command;
                if (ordinal == 0) {
                    command = RecordCommand.StopRecord;
                } else if (ordinal == 1) {
                    command = RecordCommand.StartRecord;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                chatFragment.getMediaViewModel().subject.onNext(command);
                return unit;
            }
            case 19: {
                // Sends DeleteRecord on the same subject as the record toggle; the Unit argument
                // carries no data.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                chatFragment.getMediaViewModel().subject.onNext(RecordCommand.DeleteRecord);
                return unit;
            }
            case 20: {
                Throwable th4 = (Throwable) obj;
                // Shows the error with the flag false, unlike the index-15 and default branches,
                // which pass true.
                Intrinsics.checkNotNullParameter(th4, "error");
                UiUtils.showFragmentError(chatFragment, th4, false);
                return unit;
            }
            case 21: {
                String str5 = (String) obj;
                // Passes the already formatted time string straight to the recorder view; no
                // parsing happens here.
                Intrinsics.checkNotNullParameter(str5, "recordTime");
                FragmentChatBinding chatInputBinding14 = chatFragment.binding;
                Intrinsics.checkNotNull(chatInputBinding14);
                chatInputBinding14.recorder.setRecordTime(str5);
                return unit;
            }
            case 22: {
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "fullscreenMsgOpt");
                ChatEntry chatEntry = (ChatEntry) (optional.isPresent() ? optional.get() : null);
                ChatMediaViewModel mediaViewModel = chatFragment.getMediaViewModel();
                DesktopBinding desktopBinding = chatFragment.getHostActivity().binding;
                Intrinsics.checkNotNull(desktopBinding);
                ((PlayerView) desktopBinding.playerView).setVisibility(8);
                CallStatusViewModel desktopService = chatFragment.getHostActivity().getDesktopService();
                // False is published on the desktop service's flagSubject before the player's
                // media items are cleared.
                Boolean recovering = Boolean.FALSE;
                desktopService.flagSubject.onNext(recovering);
                // Hide the player and drop every queued media item.
                com.google.android.exoplayer2.ExoPlayer player = ((ChatVideoViewModel) mediaViewModel.videoController).getPlayer();
                player.clearMediaItems();
                return unit;
            }
            case 23: {
                ChatEntry chatEntry2 = (ChatEntry) obj;
                // Publishes the message, wrapped in a present Optional, to playerStateSubject.
                // Optional.of would throw on null, but the Intrinsics check has already rejected a
                // null message.
                Intrinsics.checkNotNullParameter(chatEntry2, "msg");
                ChatVideoViewModel chatVideoViewModel2 = (ChatVideoViewModel) chatFragment.getMediaViewModel().videoController;
                chatVideoViewModel2.getClass();
                chatVideoViewModel2.playerStateSubject.onNext(Optional.of(chatEntry2));
                return unit;
            }
            default: {
                // Any index without its own case ends here and is handled like the index-15
                // branch, with the flag true.
                Throwable th5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th5, "error");
                UiUtils.showFragmentError(chatFragment, th5, true);
                return unit;
            }
        }
    }
}
