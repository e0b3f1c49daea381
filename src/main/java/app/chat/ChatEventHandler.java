/*
 * Turns each value emitted to a chat screen's reactive subscriptions into one UI or view-model
 * action on the owning ChatFragment. The constructor's kind picks the branch, and the branch stays
 * fixed for the object's lifetime. Error branches write to the fragment's logger only when Error
 * is enabled, then show a toast or the error. State branches push values into the view model's
 * subjects or set views through the fragment's binding. Kind 0 falls out of the switch to the
 * trailing scroll call, and any kind outside 0 to 28 takes the default upload-toast branch.
 */
package app.chat;

import android.app.Activity;

import app.common.ClipboardCopier;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import databinding.FragmentChatBinding;
import app.imaging.Quintuple;
import app.imaging.UiUtils;
import app.logging.ExceptionFormatter;
import app.util.ConferenceHashing;
import app.threading.ThreadUtils;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import androidx.navigation.NavController;

import le.Intrinsics;

import media.ChatMediaViewModel;
import media.RecordCommand;
import media.Playback;
import media.RecorderIdle;
import media.RecorderState;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * One Consumer type serves many subscriptions. Each branch casts the incoming object to its own
 * expected type, so pairing a kind with a stream of another element type fails with
 * ClassCastException.
 */
public final class ChatEventHandler
implements Consumer {
    /**
     * The branch selector is fixed at construction. Values 0 to 28 each have their own case, and
     * any other value uses the default branch.
     */
    public final int kind;
    /**
     * Every branch acts on this fragment's views, view models and logger.
     */
    public final ChatFragment fragment;

    public ChatEventHandler(ChatFragment chatFragment, int kind) {
        this.kind = kind;
        this.fragment = chatFragment;
    }

    @Override
    public final void accept(Object object) {
        // Each case returns on its own except case 0, which breaks out to the scroll-to-bottom
        // call after the switch.
        switch (this.kind) {
            // Expects a Boolean and shows the wait-for-upload toast only on true, so false
            // emissions do nothing.
            default: {
                if (!((Boolean)object).booleanValue()) return;
                UiUtils.toastFragmentResource(this.fragment, R.string.uploading_please_wait);
                return;
            }
            // Shows the error with false as the third argument, while kind 27 passes true; the two
            // kinds differ only in that argument.
            case 28: {
                Intrinsics.e(object, "it");
                UiUtils.showFragmentError(this.fragment, (Throwable)object, false);
                return;
            }
            case 27: {
                Intrinsics.e(object, "it");
                UiUtils.showFragmentError(this.fragment, (Throwable)object, true);
                return;
            }
            case 26: {
                // Converts the list of numbers into an array for the schedule navigation action.
                // Passing a zero-length array lets toArray allocate one of the right size, so
                // three numbers give a String[3].
                List numbers = (List)object;
                Intrinsics.b(numbers);
                NavController navController = androidx.navigation.fragment.e_2.a(this.fragment);
                String[] numberArray = (String[])((Collection)numbers).toArray(new String[0]);
                UiUtils.navigateIfAvailable(navController, new ChatToScheduleAction(numberArray), null, null);
                return;
            }
            // The retry toast always shows, and the failure is also logged.
            case 25: {
                Throwable error = (Throwable)object;
                Intrinsics.e(error, "it");
                UiUtils.showFragmentToast(this.fragment, R.string.try_again);
                Logger logger = this.fragment.getLogger();
                LogLevel level = LogLevel.Error;
                // Writes only when the logger's minimum level does not sort after Error. The
                // formatted message with the exception details is therefore built only when it
                // will be written.
                if (logger.minLevel.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(error, "failed to initiate a conference", false);
                    logger.output.write(level, this.fragment.tag, message);
                }
                return;
            }
            case 24: {
                Throwable error = (Throwable)object;
                Intrinsics.e(error, "it");
                UiUtils.showFragmentToast(this.fragment, R.string.try_again);
                Logger logger = this.fragment.getLogger();
                LogLevel level = LogLevel.Error;
                // Same level gate as kind 25, with a call-specific message.
                if (logger.minLevel.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(error, "failed to call", false);
                    logger.output.write(level, this.fragment.tag, message);
                }
                return;
            }
            case 23: {
                // Expects a Pair whose first value is the number to call and whose second is the
                // display name.
                Pair pair = (Pair)object;
                String number = (String)pair.getFirst();
                String displayName = (String)pair.getSecond();
                // 4 is the default-argument mask for the omitted trailing parameter
                DesktopFragmented.placeCallWithDefaults(this.fragment.getDesktop(), number, displayName, false, 4);
                return;
            }
            case 22: {
                // Binds the new avatar data to the chat header image, with false as the second
                // argument.
                UserImageData data = (UserImageData)object;
                Intrinsics.e(data, "data");
                FragmentChatBinding binding = this.fragment.binding;
                Intrinsics.b(binding);
                UserImage avatar = binding.imgChatAvatar;
                Intrinsics.d(avatar, "imgChatAvatar");
                DrawableEntity.ThemedResource defaultImage = UserImage.DEFAULT_IMAGE;
                avatar.bindData(data, false);
                return;
            }
            case 21: {
                // Reads the Optional from the pair's second slot. Only a ReplyWithFile forwards
                // its file to contactSubject; any other item, or an empty Optional, clears
                // contactSubject.
                Pair pair = (Pair)object;
                Intrinsics.e(pair, "<name for destructuring parameter 0>");
                Optional optional = (Optional)pair.getSecond();
                Intrinsics.b(optional);
                ReplyItem item = (ReplyItem)(optional.isPresent() ? optional.get() : null);
                if (item instanceof ReplyWithFile) {
                    ChatPresenter3 viewModel = this.fragment.getViewModel();
                    viewModel.contactSubject.onNext(Optional.of(((ReplyWithFile)item).file));
                    return;
                }
                ChatPresenter3 viewModel = this.fragment.getViewModel();
                viewModel.contactSubject.onNext(Optional.empty());
                return;
            }
            case 20: {
                // Resets the composer to empty text and chat id -1, then clears the pending
                // contact item.
                Intrinsics.e((Unit)object, "it");
                ComposerState composerState = this.fragment.getViewModel().inputField;
                composerState.textSubject.onNext("");
                Integer noChatId = -1;
                composerState.chatIdState.onNext(noChatId);
                ChatPresenter3 viewModel = this.fragment.getViewModel();
                viewModel.contactSubject.onNext(Optional.empty());
                return;
            }
            case 19: {
                // Mirrors kind 21, but forwards the reply part of a ReplyWithFile instead of its
                // file.
                Pair pair = (Pair)object;
                Intrinsics.e(pair, "<name for destructuring parameter 0>");
                Optional optional = (Optional)pair.getSecond();
                Intrinsics.b(optional);
                ReplyItem item = (ReplyItem)(optional.isPresent() ? optional.get() : null);
                if (item instanceof ReplyWithFile) {
                    ChatPresenter3 viewModel = this.fragment.getViewModel();
                    viewModel.contactSubject.onNext(Optional.of(((ReplyWithFile)item).reply));
                    return;
                }
                ChatPresenter3 viewModel = this.fragment.getViewModel();
                viewModel.contactSubject.onNext(Optional.empty());
                return;
            }
            case 18: {
                // On true, publishes an empty list paired with false to listState. False emissions
                // leave listState untouched.
                if (!((Boolean)object).booleanValue()) return;
                ChatPresenter3 viewModel = this.fragment.getViewModel();
                EmptyList emptyList = EmptyList.INSTANCE;
                Boolean visible = Boolean.FALSE;
                Pair pair = new Pair(emptyList, visible);
                viewModel.listState.onNext(pair);
                return;
            }
            case 17: {
                // After a successful send, clears the text input, the pending reply and the
                // recorded clip. For example, true clears all three, while false keeps the draft
                // and only re-enables the button.
                Boolean sent = (Boolean)object;
                Intrinsics.b(sent);
                if (sent.booleanValue()) {
                    FragmentChatBinding binding = this.fragment.binding;
                    Intrinsics.b(binding);
                    binding.messageInput.setText(R.string.empty);
                    ChatPresenter3 viewModel = this.fragment.getViewModel();
                    viewModel.contactSubject.onNext(Optional.empty());
                    ChatMediaViewModel recordViewModel = this.fragment.getRecordViewModel();
                    recordViewModel.subject.onNext(RecordCommand.DeleteRecord);
                }
                // The send button is re-enabled whether or not the send succeeded.
                FragmentChatBinding binding = this.fragment.binding;
                Intrinsics.b(binding);
                binding.btnSend.setEnabled(true);
                return;
            }
            case 16: {
                // Unpacks text presence, the reply item, the recorder state and two recording
                // flags, then sets four button visibilities from them (0 is VISIBLE, 8 is GONE).
                Quintuple state = (Quintuple)object;
                Intrinsics.e(state, "<name for destructuring parameter 0>");
                boolean hasText = ((Boolean)state.first).booleanValue();
                Optional optional = (Optional)state.second;
                RecorderState recorderState = (RecorderState)state.third;
                boolean recordingAllowed = ((Boolean)state.fourth).booleanValue();
                boolean recordingAvailable = ((Boolean)state.fifth).booleanValue();
                Intrinsics.b(optional);
                ReplyItem item = (ReplyItem)(optional.isPresent() ? optional.get() : null);
                // plainReply holds when there is no item or a plain Reply, so a PickedFile or
                // ReplyWithFile hides the upload and camera buttons.
                boolean plainReply = item == null || item instanceof Reply;
                // Upload and camera buttons show only with no text, no attachment-type reply and an
                // idle recorder.
                boolean showInputButtons = !hasText && plainReply && Intrinsics.a(recorderState, RecorderIdle.INSTANCE);
                FragmentChatBinding binding = this.fragment.binding;
                Intrinsics.b(binding);
                binding.btnUpload.setVisibility(showInputButtons ? 0 : 8);
                binding = this.fragment.binding;
                Intrinsics.b(binding);
                binding.btnCamera.setVisibility(showInputButtons ? 0 : 8);
                binding = this.fragment.binding;
                Intrinsics.b(binding);
                // The voice button also needs both recording flags. For example, no text and an
                // idle recorder with recording not allowed still leaves it GONE.
                binding.voiceButton.setVisibility(showInputButtons && recordingAllowed && recordingAvailable ? 0 : 8);
                // The double negation equals hasText || PickedFile || ReplyWithFile || Playback,
                // so the send button shows exactly when there is something to send.
                boolean showSend = !(!hasText && !(item instanceof PickedFile) && !(item instanceof ReplyWithFile) && !(recorderState instanceof Playback));
                binding = this.fragment.binding;
                Intrinsics.b(binding);
                binding.btnSend.setVisibility(showSend ? 0 : 8);
                return;
            }
            case 15: {
                // Chooses the caption hint when the pending item carries a file or is an edit of a
                // message with an attachment, and the normal chat hint otherwise. An empty
                // Optional gives the normal hint.
                Optional optional = (Optional)object;
                Intrinsics.b(optional);
                ReplyItem item = (ReplyItem)(optional.isPresent() ? optional.get() : null);
                boolean hasFile = item != null && (item instanceof PickedFile || item instanceof ReplyWithFile);
                Object value = optional.isPresent() ? optional.get() : null;
                EditMessage editMessage = value instanceof EditMessage ? (EditMessage)value : null;
                boolean editHasAttachment = editMessage != null && editMessage.hasAttachment;
                int hint = !hasFile && !editHasAttachment ? R.string.chat_hint : R.string.chat_add_caption;
                FragmentChatBinding binding = this.fragment.binding;
                Intrinsics.b(binding);
                binding.messageInput.setHint(hint);
                return;
            }
            case 14: {
                // Logs first, then shows the error itself rather than a retry toast.
                Throwable error = (Throwable)object;
                Intrinsics.e(error, "e");
                Logger logger = this.fragment.getLogger();
                LogLevel level = LogLevel.Error;
                if (logger.minLevel.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(error, "Failed to take photo", false);
                    logger.output.write(level, this.fragment.tag, message);
                }
                UiUtils.showFragmentError(this.fragment, error, false);
                return;
            }
            case 13: {
                // Reads only the second and third Triple entries. If not connected it shows one
                // toast; if connected with chats disabled it shows another; only when both hold
                // does it open the file picker.
                Triple state = (Triple)object;
                Intrinsics.e(state, "<name for destructuring parameter 0>");
                Boolean connected = (Boolean)state.getSecond();
                Boolean chatsEnabled = (Boolean)state.getThird();
                if (!connected.booleanValue()) {
                    UiUtils.showFragmentToast(this.fragment, R.string.connection_not_established);
                } else if (!chatsEnabled.booleanValue()) {
                    UiUtils.showFragmentToast(this.fragment, R.string.chats_are_disabled);
                } else {
                    try {
                        this.fragment.filePickerLauncher.launch("*/*");
                    }
                    catch (Exception exception) {
                        Logger logger = this.fragment.getLogger();
                        LogLevel level = LogLevel.Error;
                        if (logger.minLevel.compareTo(level) <= 0) {
                            String message = ExceptionFormatter.format(exception, "chooseFiles error", false);
                            logger.output.write(level, this.fragment.tag, message);
                        }
                        UiUtils.toastFragmentResource(this.fragment, R.string.cannot_open_file);
                    }
                }
                return;
            }
            case 12: {
                Intrinsics.e((Unit)object, "it");
                // Passes Unit to the reload subject of the messages use case.
                ChatPresenter3 viewModel = this.fragment.getViewModel();
                Unit unit = Unit.INSTANCE;
                viewModel.chatMessagesUseCase.reloadSubject.d(unit);
                return;
            }
            case 11: {
                // Scrolls to the bottom whatever the ListHint value is.
                Intrinsics.e((ListHint)object, "it");
                ChatFragment.scrollToBottom(this.fragment);
                return;
            }
            case 10: {
                // Refreshes the unread counter on each Unit emission.
                object = (Unit)object;
                ChatFragment.updateUnreadCounter(this.fragment);
                return;
            }
            case 9: {
                // Stores the number under the key "number" in the add-contact arguments before
                // navigating.
                String number = (String)object;
                Intrinsics.b(number);
                NavController navController = androidx.navigation.fragment.e_2.a(this.fragment);
                ChatFragmentToAddContactArgs addContactArgs = new ChatFragmentToAddContactArgs();
                addContactArgs.arguments.put("number", number);
                UiUtils.navigateIfAvailable(navController, addContactArgs, null, null);
                return;
            }
            case 8: {
                // A null clipboardService never reaches the copy, because that branch ends in a
                // throw.
                String text = (String)object;
                ClipboardCopier clipboardService = this.fragment.clipboardService;
                if (clipboardService == null) {
                    Intrinsics.j("clipboardService");
                    throw null;
                }
                Intrinsics.b(text);
                clipboardService.copyToClipboard(text);
                return;
            }
            case 7: {
                // Switches the desktop to the dialer, prefilled with this number.
                String number = (String)object;
                DesktopFragmented desktop = this.fragment.getDesktop();
                Intrinsics.b(number);
                desktop.switchToDialer(number);
                return;
            }
            case 6: {
                // Stores the phone menu items on the view model, then opens the context menu on
                // the details button. If the fragment has no activity, the items are still stored
                // but no menu opens.
                Pair pair = (Pair)object;
                Intrinsics.e(pair, "<name for destructuring parameter 0>");
                String phoneNumber = (String)pair.getFirst();
                Boolean showDialerItem = (Boolean)pair.getSecond();
                ChatPresenter3 viewModel = this.fragment.getViewModel();
                Intrinsics.b(showDialerItem);
                boolean withDialerItem = showDialerItem;
                Intrinsics.e(phoneNumber, "phoneNumber");
                String logTag = viewModel.getName();
                Asserts asserts = viewModel.asserts;
                // Off the main thread, the assertion is reported but the menu is still prepared.
                if (!ThreadUtils.isMainThread()) {
                    ConferenceHashing.reportAssertion("not the `main` thread", asserts, logTag, "phone menu preparation");
                }
                // Capacity 4 fits the longest list: Dial, Sms, NumberCopy, AddToPhonebook. Without
                // the dialer flag, Sms is left out and three items remain in that order.
                ArrayList menuItems = new ArrayList<>(4);
                menuItems.add(new Dial(phoneNumber));
                if (withDialerItem) {
                    menuItems.add(new Sms(phoneNumber));
                }
                menuItems.add(new NumberCopy(phoneNumber));
                menuItems.add(new AddToPhonebook(phoneNumber));
                viewModel.items = menuItems;
                Activity activity = this.fragment.getActivity();
                if (activity == null) return;
                activity.openContextMenu(this.fragment.getDetailsButton());
                return;
            }
            case 5: {
                // Builds the chat action menu from the ChatInfo in the pair's second slot, reading
                // no other slot.
                Pair pair = (Pair)object;
                Intrinsics.e(pair, "<name for destructuring parameter 0>");
                ChatInfo chatInfo = (ChatInfo)pair.getSecond();
                ChatPresenter3 viewModel = this.fragment.getViewModel();
                Intrinsics.b(chatInfo);
                String logTag = viewModel.getName();
                Asserts asserts = viewModel.asserts;
                if (!ThreadUtils.isMainThread()) {
                    ConferenceHashing.reportAssertion("not the `main` thread", asserts, logTag, "chat menu preparation");
                }
                ArrayList menuItems = new ArrayList<>();
                boolean liveChat = chatInfo.isLiveChat();
                boolean activeSession = chatInfo.isActiveSession;
                if (liveChat) {
                    // Inside this branch isLiveChat() has already returned true. As long as it
                    // returns the same value again, the test reduces to isOwnedByOther():
                    // TakeOwnership for a chat owned by another party, Transfer otherwise.
                    if (chatInfo.isLiveChat() && (!chatInfo.isLiveChat() || chatInfo.isOwnedByOther())) {
                        menuItems.add(ChatMenuAction.TakeOwnership);
                    } else {
                        menuItems.add(ChatMenuAction.Transfer);
                    }
                    if (activeSession && chatInfo.isExternalParty()) {
                        menuItems.add(ChatMenuAction.EndSession);
                    }
                    if (chatInfo.isLiveChat() && !chatInfo.isOwnedByOther() && !chatInfo.isDealtWith) {
                        menuItems.add(ChatMenuAction.DealtWith);
                    }
                }
                // For example, a non-live, non-archived chat with no active session that is not
                // owned by another gives Archive, AddParticipants and Delete, in that order.
                boolean archived = chatInfo.isArchived;
                if (archived) {
                    menuItems.add(ChatMenuAction.Unarchive);
                } else {
                    menuItems.add(ChatMenuAction.Archive);
                }
                if (chatInfo.isExternalParty() && activeSession) {
                    menuItems.add(ChatMenuAction.Block);
                }
                if (!archived && !chatInfo.isOwnedByOther() && !chatInfo.isLiveChat()) {
                    menuItems.add(ChatMenuAction.AddParticipants);
                }
                if (!activeSession) {
                    menuItems.add(ChatMenuAction.Delete);
                }
                // As in kind 6, the list is stored even when there is no activity to open the
                // menu.
                viewModel.items = menuItems;
                Activity activity = this.fragment.getActivity();
                if (activity == null) return;
                activity.openContextMenu(this.fragment.getDetailsButton());
                return;
            }
            case 4: {
                // An empty id set returns before any logging or update.
                Set ids = (Set)object;
                Intrinsics.e(ids, "ids");
                if (ids.isEmpty()) return;
                Logger logger = this.fragment.getLogger();
                LogLevel level = LogLevel.Debug;
                if (logger.minLevel.compareTo(level) <= 0) {
                    // The debug line reports the message count from before the update is applied.
                    String message = ValueUtils.concat(this.fragment.getViewModel().messagesState.messages.size(), "updated messages (after read), total ");
                    logger.output.write(level, this.fragment.tag, message);
                }
                ChatMessageQueue messagesState = this.fragment.getViewModel().messagesState;
                // Applies CLEAR_NEW_FLAG to the messages with these ids. The unread counter is
                // refreshed only when updateMessages returns true.
                if (!messagesState.updateMessages(ids, MappingFunction.CLEAR_NEW_FLAG)) return;
                ChatFragment.updateUnreadCounter(this.fragment);
                return;
            }
            case 3: {
                // Logs a fixed message without the throwable's details and shows nothing to the
                // user.
                Intrinsics.e((Throwable)object, "it");
                Logger logger = this.fragment.getLogger();
                LogLevel level = LogLevel.Error;
                if (logger.minLevel.compareTo(level) <= 0) {
                    logger.output.write(level, this.fragment.tag, "failed to mark messages as read");
                }
                return;
            }
            case 2: {
                // Same log-then-show order as kind 14, for a failure to open a file.
                Throwable error = (Throwable)object;
                Intrinsics.e(error, "err");
                Logger logger = this.fragment.getLogger();
                LogLevel level = LogLevel.Error;
                if (logger.minLevel.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(error, "Failed to view the file", false);
                    logger.output.write(level, this.fragment.tag, message);
                }
                UiUtils.showFragmentError(this.fragment, error, false);
                return;
            }
            case 1: {
                Intrinsics.e((Unit)object, "it");
                FragmentChatBinding binding = this.fragment.binding;
                Intrinsics.b(binding);
                // The new-messages label is set to GONE, so it takes no layout space.
                binding.lblNewMessages.setVisibility(8);
                return;
            }
            // Kind 0 has no body here and falls out of the switch to the scroll call below.
            case 0: 
        }
        // Reached only for kind 0, because every other case and the default return first.
        Intrinsics.e((Unit)object, "it");
        ChatFragment.scrollToBottom(this.fragment);
    }
}
