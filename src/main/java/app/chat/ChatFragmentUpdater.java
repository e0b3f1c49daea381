/*
 * An RxJava Consumer that applies one of ten UI updates to a ChatFragment, chosen by kind. Most
 * branches read fragment.binding and assert it is non-null, so accept must only run while the
 * fragment's view binding exists. Errors are shown through UiUtils.showFragmentError. Recorder
 * state switches between the voice recorder widget and the text input, and incoming draft text is
 * mirrored into the input. Reaction events open the emoji picker or push the chosen emoji to the
 * view model's reactions presenter.
 */
package app.chat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.AudioPlayerAttacher;
import databinding.FragmentChatBinding;
import app.imaging.UiUtils;
import media.ChatMediaViewModel;
import media.Playback;
import media.DialerActionConsumer;
import media.RecorderIdle;
import media.RecorderRecording;
import media.RecorderState;
import app.util.ConferenceHashing;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.chats.recorder.ChatRecorderWidget;
import com.telvafen.sipphone.chats.widget.EmojiPicker;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import le.Intrinsics;
import ui.EmojiAdapter;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Consumer;

public final class ChatFragmentUpdater implements Consumer {
    public ChatFragmentUpdater(ChatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        String str;
        ChatFragment fragment = this.fragment;

        // kind selects the branch and fixes the type expected for value; a value of the wrong type
        // throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                // Kinds 0 and 8 behave the same: the error is shown on the fragment, with false as
                // the third argument.
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                UiUtils.showFragmentError(fragment , it, false);
                return;
            case 1:
                // value is a Disposable that is only null-checked; its arrival hides the document
                // layout root (8 is View.GONE).
                Intrinsics.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) value, "it");
                FragmentChatBinding chatInputBinding = fragment.binding;
                Intrinsics.checkNotNull(chatInputBinding);
                ((ConstraintLayout) chatInputBinding.ltDocument.root).setVisibility(8);
                return;
            case 2:
                RecorderState it2 = (RecorderState) value;
                Intrinsics.checkNotNullParameter(it2, "it");
                fragment.getClass();
                // Idle leaves the recorder mode unchanged. Recording sets Record mode, any
                // Playback sets Playback mode, and other states also leave the mode as it is.
                boolean areEqual = it2.equals(RecorderIdle.INSTANCE);
                RecorderRecording recorderRecording = RecorderRecording.INSTANCE;
                if (!areEqual) {
                    if (it2.equals(recorderRecording)) {
                        FragmentChatBinding chatInputBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(chatInputBinding2);
                        chatInputBinding2.recorder.setMode(ChatRecorderWidget.Mode.Record);
                    } else if (it2 instanceof Playback) {
                        FragmentChatBinding chatInputBinding3 = fragment.binding;
                        Intrinsics.checkNotNull(chatInputBinding3);
                        chatInputBinding3.recorder.setMode(ChatRecorderWidget.Mode.Playback);
                    }
                }
                boolean areEqual2 = it2.equals(RecorderIdle.INSTANCE);
                FragmentChatBinding chatInputBinding4 = fragment.binding;
                Intrinsics.checkNotNull(chatInputBinding4);
                final ChatRecorderWidget chatRecorderWidget = chatInputBinding4.recorder;
                // Exactly one of the recorder widget and the message input is visible. Idle shows
                // the input (0 is VISIBLE) and hides the recorder (8 is GONE); every other state
                // does the reverse.
                chatRecorderWidget.setVisibility(!areEqual2 ? 0 : 8);
                FragmentChatBinding chatInputBinding5 = fragment.binding;
                Intrinsics.checkNotNull(chatInputBinding5);
                chatInputBinding5.messageInput.setVisibility(areEqual2 ? 0 : 8);
                FragmentChatBinding chatInputBinding6 = fragment.binding;
                Intrinsics.checkNotNull(chatInputBinding6);
                View voiceButton = chatInputBinding6.voiceButton;
                Context requireContext = fragment.requireContext();
                boolean areEqual3 = it2.equals(recorderRecording);
                // The voice button gets the recorder box drawable only while recording; in idle
                // and playback its background is transparent.
                int i = R.drawable.box_widget_recorder;
                if (!areEqual3) {
                    i = android.R.color.transparent;
                }
                voiceButton.setBackground(w4.a_2.q(requireContext, i));
                // Playback attaches the widget's player to the recorded uri, using the view
                // model's action consumer as tag and the playback's duration. Every non-playback
                // state detaches it instead. Both steps are skipped when playerPresenter is null.
                if (it2 instanceof Playback) {
                    FragmentChatBinding chatInputBinding7 = fragment.binding;
                    Intrinsics.checkNotNull(chatInputBinding7);
                    Playback playback = (Playback) it2;
                    ChatMediaViewModel recordViewModel = fragment.getRecordViewModel();
                    ChatRecorderWidget chatRecorderWidget3 = chatInputBinding7.recorder;
                    Uri uri = playback.uri;
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    DialerActionConsumer playbackTag = recordViewModel.actionConsumer;
                    Intrinsics.checkNotNullParameter(playbackTag, "playbackTag");
                    AudioPlayerAttacher attacher = chatRecorderWidget3.playerPresenter;
                    if (attacher != null) {
                        attacher.attach(uri, playbackTag, playback.duration);
                    }
                    return;
                }
                FragmentChatBinding chatInputBinding8 = fragment.binding;
                Intrinsics.checkNotNull(chatInputBinding8);
                AudioPlayerAttacher audioPlayerAttacher = chatInputBinding8.recorder.playerPresenter;
                if (audioPlayerAttacher != null) {
                    audioPlayerAttacher.detach();
                    return;
                }
                return;
            case 3:
                String message = (String) value;
                Intrinsics.checkNotNullParameter(message, "message");
                FragmentChatBinding chatInputBinding9 = fragment.binding;
                Intrinsics.checkNotNull(chatInputBinding9);
                Editable text = chatInputBinding9.messageInput.getText();
                // A null Editable compares as null, so any message then counts as different and is
                // written.
                if (text == null || (str = text.toString()) == null) {
                    str = null;
                }
                // Text is replaced only when it differs, so a repeat of the current value neither
                // resets the cursor nor triggers the input's text watchers again. After a replace,
                // the cursor goes to the end of the new text.
                if (!Intrinsics.areEqual(str, message)) {
                    FragmentChatBinding chatInputBinding10 = fragment.binding;
                    Intrinsics.checkNotNull(chatInputBinding10);
                    chatInputBinding10.messageInput.setText(message);
                    FragmentChatBinding chatInputBinding11 = fragment.binding;
                    Intrinsics.checkNotNull(chatInputBinding11);
                    chatInputBinding11.messageInput.setSelection(message.length());
                    return;
                }
                return;
            case 4:
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                BaseChatItem baseChatItem = (BaseChatItem) pair.getFirst();
                // The pair holds the item and its adapter position in listMessages.
                int intValue = ((Number) pair.getSecond()).intValue();
                ChatPresenter chatPresenter = fragment.getViewModel().reactionsUseCase;
                chatPresenter.getClass();
                Intrinsics.checkNotNullParameter(baseChatItem, "item");
                // The picker opens only for items that are not deleted and are of type Normal or
                // Whisper. It also needs the row's view holder to exist, since
                // findViewHolderForAdapterPosition returns null for rows not laid out; otherwise
                // the event is dropped.
                if (!baseChatItem.getChatData().isDeleted) {
                    MessageType messageType = baseChatItem.getChatData().type;
                    if (messageType == MessageType.Normal || messageType == MessageType.Whisper) {
                        FragmentChatBinding chatInputBinding12 = fragment.binding;
                        Intrinsics.checkNotNull(chatInputBinding12);
                        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = chatInputBinding12.listMessages.findViewHolderForAdapterPosition(intValue);
                        if (viewHolder != null) {
                            View itemView = viewHolder.itemView;
                            if (itemView != null) {
                                ChatPresenter3 viewModel = fragment.getViewModel();
                                Integer id = baseChatItem.getId();
                                // The selection id goes out before the picker shows; kind 6 later
                                // sends only the emoji on resultSubject.
                                viewModel.reactionsUseCase.selectionSubject.onNext(id);
                                FragmentChatBinding chatInputBinding13 = fragment.binding;
                                Intrinsics.checkNotNull(chatInputBinding13);
                                // The row's y within the RecyclerView anchors the popup.
                                float y = itemView.getY();
                                Iterator it4 = ((Iterable) baseChatItem.getChatData().reactions).iterator();
                                Object obj;
                                // Finds the first reaction marked isMine; when there is none, the
                                // current emoji becomes the empty string.
                                while (true) {
                                    if (!it4.hasNext()) {
                                        obj = null;
                                        break;
                                    }
                                    obj = it4.next();
                                    if (((Reaction) obj).isMine) {
                                        break;
                                    }
                                }
                                Reaction reaction = (Reaction) obj;
                                String str2 = reaction != null ? reaction.emoji : null;
                                if (str2 == null) {
                                    str2 = "";
                                }
                                final EmojiPicker emojiPicker = chatInputBinding13.emojiPicker;
                                emojiPicker.setVisibility(0);
                                // The row y is kept in pendingHeight, and the overlay is placed at
                                // computePopupY of that y and the picker's current height.
                                emojiPicker.pendingHeight = y;
                                float computePopupY = emojiPicker.computePopupY(y, emojiPicker.getHeight());
                                android.widget.FrameLayout overlayBinding = emojiPicker.overlayBinding;
                                overlayBinding.setY(computePopupY);
                                final EmojiAdapter emojiAdapter = emojiPicker.emojiAdapter;
                                emojiAdapter.getClass();
                                emojiAdapter.selectedEmoji = str2;
                                // With an empty current emoji, meaning no own reaction, EMOJIS is
                                // used as the item list unchanged.
                                int length = str2.length();
                                final List list = emojiAdapter.EMOJIS;
                                // the current emoji goes first, followed by the rest of the list without it
                                emojiAdapter.items = length > 0
                                        ? te.p_2.b0(te.p_2.Y(te.p_2.Z(new String[]{str2}),
                                        te.p_2.Q(yd.m_2.U((Iterable) list),
                                        new androidx.navigation.fragment.k_2(str2, 9)))) : list;
                                // After the refresh the list scrolls to position 0, so the first
                                // item is in view.
                                emojiAdapter.refresh();
                                ((androidx.recyclerview.widget.RecyclerView) overlayBinding.getChildAt(0)).scrollToPosition(0);
                                return;
                            }
                        }
                    }
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(value, "it");
                FragmentChatBinding chatInputBinding14 = fragment.binding;
                Intrinsics.checkNotNull(chatInputBinding14);
                // Any value hides the picker; only its non-null check matters.
                chatInputBinding14.emojiPicker.setVisibility(8);
                return;
            case 6:
                String emoji = (String) value;
                Intrinsics.checkNotNullParameter(emoji, "emoji");
                ChatPresenter chatPresenter2 = fragment.getViewModel().reactionsUseCase;
                chatPresenter2.getClass();
                // Only the emoji is sent here, unlike kind 7, which first pushes the item id on
                // selectionSubject.
                chatPresenter2.resultSubject.d(emoji);
                return;
            case 7:
                Pair pair2 = (Pair) value;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                BaseChatItem baseChatItem2 = (BaseChatItem) pair2.getFirst();
                Reaction reaction2 = (Reaction) pair2.getSecond();
                ChatPresenter3 viewModel2 = fragment.getViewModel();
                Integer id2 = baseChatItem2.getId();
                ChatPresenter chatPresenter3 = viewModel2.reactionsUseCase;
                chatPresenter3.getClass();
                Intrinsics.checkNotNullParameter(reaction2, "reaction");
                // Selection id first, then emoji: the same order kinds 4 and 6 produce in two
                // steps, done in one.
                chatPresenter3.selectionSubject.onNext(id2);
                String reactionEmoji = reaction2.emoji;
                Intrinsics.checkNotNullParameter(reactionEmoji, "emoji");
                chatPresenter3.resultSubject.d(reactionEmoji);
                return;
            case 8:
                Throwable th = (Throwable) value;
                Intrinsics.checkNotNullParameter(th, "it");
                UiUtils.showFragmentError(fragment, th, false);
                return;
            default:
                Uri url = (Uri) value;
                Intrinsics.checkNotNullParameter(url, "url");
                try {
                    // Any throwable from launch becomes a LocalizedException carrying the
                    // camera_not_available text both in the device locale and in US English.
                    fragment.imagePickerLauncher.launch(url);
                    return;
                } catch (Throwable unused) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Object[] formatArgs = new Object[0];
                    String string = context.getString(R.string.camera_not_available, Arrays.copyOf(formatArgs, 0));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Object[] englishArgs = Arrays.copyOf(formatArgs, 0);
                    // A copy of the current configuration set to Locale.US yields English
                    // resources without changing the context's own configuration.
                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                    configuration.setLocale(Locale.US);
                    Resources resources = context.createConfigurationContext(configuration).getResources();
                    String englishString = ConferenceHashing.getString(englishArgs, englishArgs.length, resources, R.string.camera_not_available, "getString(...)");
                    throw new LocalizedException(string, englishString, null);
                }
        }
    }

    public final int kind;
    public final ChatFragment fragment;
}
