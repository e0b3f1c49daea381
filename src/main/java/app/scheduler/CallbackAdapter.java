/*
 * Lets one object serve as several callback types: RxJava single, maybe, observable and
 * completable sources, an AndroidX fragment-result listener, an edit-text-preference binder, and a
 * scan-result callback. It does this by storing a type code and the object to act on. Each entry
 * point casts target to the class its branch expects, so the type code and the target's class must
 * match or a ClassCastException follows. Only onFragmentResult, the maybe source and the
 * observable source read type. The other methods always treat target as the same class.
 */
package app.scheduler;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LiveData;
import androidx.preference.EditTextPreference;
import androidx.core.os.BundleCompat;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.telvafen.myphone.proto.Groups;
import com.telvafen.qr.QrScannerActivity;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chatlist.ChatListFragment;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.forwarding.fwprofileslist.ChangeProfileStatusFragment;
import com.telvafen.sipphone.hms.R;

import app.imaging.LifecycleBridge;

import app.core2.AppLog;
import app.core2.LogLevel;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import app.chat.ChatMessageQueue;
import app.chat.MessageListPresenter;
import app.chat.ConversationSource;
import app.chat.ChatPresenter3;

import app.calls.AudioDeviceListener;
import app.calls.AudioDeviceManager;
import app.calls.CancelAction;
import app.calls.DeviceChange;
import kotlin.collections.ArraysKt;
import app.myphone.GroupsRepository;
import app.qr.provisioning.QrScannerViewModel;
import app.recording.RecordController2;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.MaybeEmitter;
import app.selection.SelectionTracker;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements MaybeOnSubscribe, io.reactivex.rxjava3.core.SingleOnSubscribe, EditTextPreference.OnBindEditTextListener, ObservableOnSubscribe, OnResultCallback, FragmentResultListener, CompletableOnSubscribe {

    /**
     * Picks the branch in the methods that switch on it. The values handled here are 5, 8, 9, 21
     * and 25, and any other value takes the default or else branch.
     */
    public final int type;

    /**
     * The object each callback acts on. A null target fails the Kotlin intrinsics checks with an
     * exception, or throws a NullPointerException where no check is made.
     */
    public final Object target;

    public CallbackAdapter(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    public CallbackAdapter(Object collector, Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onBindEditText(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the preference editor shows a numeric
        // keyboard.
        editText.setInputType(2);
        // Puts the cursor at the length of the target string, which must be a String here. The
        // field must hold at least that many characters, or setSelection throws
        // IndexOutOfBoundsException.
        editText.setSelection(((String) this.target).length());
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Type 8 closes the profile-status screen, type 21 deletes chats from the chat list, and
        // every other type deletes messages in an open chat.
        switch (this.type) {
            case 8: {
                ChangeProfileStatusFragment fragment = (ChangeProfileStatusFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                // Only an explicit true under "applied" pops the screen. A missing key reads as
                // false and leaves the screen open.
                if (bundle.getBoolean("applied")) {
                    // The second argument, true, pops the change-profile-status destination itself
                    // as well as everything above it.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.changeProfileStatusFragment, true);
                }
                return;
            }
            case 21: {
                ChatListFragment chatListFragment = (ChatListFragment) this.target;
                Intrinsics.checkNotNullParameter(chatListFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                dialogs.DialogChoice dialogChoice = (dialogs.DialogChoice) bundle.getSerializable("user_choice");
                // A result without a "user_choice" entry counts as cancelled, so nothing is
                // deleted.
                if (dialogChoice == null) {
                    dialogChoice = dialogs.DialogChoice.Cancelled;
                }
                Parcelable parcelable = (Parcelable) BundleCompat.getParcelable(bundle, "data", Parcelable.class);
                if (dialogChoice.isConfirmed()) {
                    // The "data" parcel must be a Bundle; any other Parcelable makes this cast
                    // throw ClassCastException.
                    Bundle bundle2 = (Bundle) parcelable;
                    if (bundle2 != null) {
                        int[] intArray = bundle2.getIntArray("DELETE_CHATS_IDS");
                        if (intArray != null) {
                            // Duplicate ids collapse, so [4, 7, 4] becomes {4, 7} before the set
                            // is pushed to deleteSubject.
                            Set set = ArraysKt.toSet(intArray);
                            chatListFragment.deleteSubject.onNext(set);
                        }
                    }
                }
                return;
            }
            default: {
                ChatFragment chatFragment = (ChatFragment) this.target;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                dialogs.DialogChoice dialogChoice = (dialogs.DialogChoice) bundle.getSerializable("user_choice");
                if (dialogChoice == null) {
                    dialogChoice = dialogs.DialogChoice.Cancelled;
                }
                Parcelable parcelable = (Parcelable) BundleCompat.getParcelable(bundle, "data", Parcelable.class);
                if (dialogChoice.isConfirmed()) {
                    Bundle bundle2 = (Bundle) parcelable;
                    if (bundle2 != null) {
                        int[] intArray = bundle2.getIntArray("DELETE_MSG_IDS_KEY");
                        if (intArray != null) {
                            SelectionTracker selectionTracker = chatFragment.selectionTracker;
                            if (selectionTracker != null) {
                                // The selection is cleared first, and only then does the id set go
                                // to the view model's inputRequests.
                                selectionTracker.clearSelection();
                                ChatPresenter3 viewModel = chatFragment.getViewModel();
                                Set set = ArraysKt.toSet(intArray);
                                viewModel.inputRequests.onNext(set);
                                return;
                            } else {
                                // A selection tracker that was never set raises an
                                // uninitialized-property exception, and no delete request is sent.
                                Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                                throw null;
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Type 25 as a single (the message-list steps run as singles): the start marker the first
     * time, afterwards the hint that leaves the list where it is.
     */
    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        // Shares the hasTop flag with the maybe source below. Whichever runs first for a presenter
        // emits the start marker, and every later subscription of either kind gets the no-change
        // hint or an empty completion.
        ChatMessageQueue chatMessageQueue = ((MessageListPresenter) this.target).messagesState;
        if (!chatMessageQueue.hasTop) {
            chatMessageQueue.hasTop = true;
            emitter.onSuccess(ConversationSource.INSTANCE);
        } else {
            emitter.onSuccess(app.chat.ListHintDefaults.NO_CHANGE);
        }
    }

    @Override
    public final void subscribe(MaybeEmitter emitter) {
        // Type 25 is the message-list start check; any other type reads a recording file.
        if (this.type == 25) {
            MessageListPresenter messageListPresenter = (MessageListPresenter) this.target;
            Intrinsics.checkNotNullParameter(messageListPresenter, "this$0");
            ChatMessageQueue chatMessageQueue = messageListPresenter.messagesState;
            if (!chatMessageQueue.hasTop) {
                // The flag is set before emitting, so only the first subscription for this state
                // receives ConversationSource.
                chatMessageQueue.hasTop = true;
                emitter.onSuccess(ConversationSource.INSTANCE);
            } else {
                emitter.onComplete();
            }
        } else {
            RecordController2 recordController = (RecordController2) this.target;
            Intrinsics.checkNotNullParameter(recordController, "this$0");
            File recordFile = recordController.getRecordFile();
            // A missing file completes without a value instead of signalling an error, so
            // subscribers see an empty maybe.
            if (recordFile.exists()) {
                emitter.onSuccess(recordFile);
            } else {
                emitter.onComplete();
            }
        }
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Resets the repository to the default, empty Groups message and clears the id map. It
        // then notifies groupsSubject and groupsByIdSubject, in that order, before completing.
        GroupsRepository groupsRepository = (GroupsRepository) this.target;
        Intrinsics.checkNotNullParameter(groupsRepository, "this$0");
        Groups defaultGroups = Groups.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultGroups, "getDefaultInstance(...)");
        groupsRepository.groups = defaultGroups;
        // The same map instance is cleared and then emitted, so groupsByIdSubject subscribers
        // receive the repository's own map object.
        LinkedHashMap groupsById = groupsRepository.groupsById;
        groupsById.clear();
        // groups is reassigned before this emission, so subscribers receive the default instance.
        groupsRepository.groupsSubject.onNext(groupsRepository.groups);
        groupsRepository.groupsByIdSubject.onNext(groupsById);
        emitter.onComplete();
    }

    @Override
    public final void subscribe(final ObservableEmitter statusConsumer) {
        // Type 5 streams audio device changes and type 9 feeds LiveData values through a lifecycle
        // bridge. Any other type installs, on an image button, a touch listener built around the
        // emitter.
        switch (this.type) {
            case 5: {
                AudioDeviceManager audioDeviceManager = (AudioDeviceManager) this.target;
                Intrinsics.checkNotNullParameter(audioDeviceManager, "this$0");
                // The first item is always the current device set marked Add. It is sent before
                // the callback is registered, so subscribers start from a full snapshot.
                DeviceChange deviceChange = DeviceChange.Add;
                Set set = audioDeviceManager.getAvailableDevices();
                Pair pair = new Pair(deviceChange, set);
                statusConsumer.onNext(pair);
                final AudioDeviceListener audioDeviceListener = new AudioDeviceListener(audioDeviceManager, statusConsumer);
                AudioManager audioManager = audioDeviceManager.audioManager;
                // Without an AudioManager no callback is registered, but the initial snapshot is
                // still sent and the cancel action is still set.
                if (audioManager != null) {
                    // Device callbacks are delivered on the main looper, whatever thread
                    // subscribed.
                    audioManager.registerAudioDeviceCallback(audioDeviceListener, new Handler(Looper.getMainLooper()));
                }
                Logger logger = AppLog.logger;
                LogLevel level = LogLevel.Debug;
                // Logs only when the global minimum allows Debug and, if a logger is installed,
                // its own level also allows it. With no logger, the message goes to
                // android.util.Log at priority 3, which is Log.DEBUG.
                if (AppLog.minLevel.compareTo(level) <= 0) {
                    Logger current = AppLog.logger;
                    String tag = AudioDeviceManager.TAG;
                    if (current != null) {
                        if (current.level.compareTo(level) <= 0) {
                            current.writer.log(level, tag, "started listening for audio devices");
                        }
                    } else {
                        Log.println(3, tag, "started listening for audio devices");
                    }
                }
                // Disposal runs a CancelAction given the manager, code 0 and the same listener
                // instance registered above.
                statusConsumer.setCancellable(new CancelAction(audioDeviceManager, 0, audioDeviceListener));
                return;
            }
            case 9: {
                // The bridge is passed both as lifecycle owner and as observer, tying the LiveData
                // observation to the emitter it wraps.
                LifecycleBridge lifecycleBridge = new LifecycleBridge(statusConsumer);
                LiveData processLifecycleOwner = (LiveData) this.target;
                processLifecycleOwner.observe(lifecycleBridge, lifecycleBridge);
                return;
            }
            // setOnTouchListener replaces any touch listener already set on the button.
            default:
                ((ImageButton) this.target).setOnTouchListener(new com.google.android.material.textfield.g_2(1, statusConsumer));
                return;
        }
    }

    @Override
    public final void onResult(HmsScan[] hmsScanArr) {
        int requestCode = QrScannerActivity.REQUEST_CODE;
        QrScannerActivity qrScannerActivity = (QrScannerActivity) this.target;
        Intrinsics.checkNotNullParameter(qrScannerActivity, "this$0");
        // A null result array is ignored and the view model is not called. A non-null array always
        // reaches onCodesScanned, even when the filtered list is empty.
        if (hmsScanArr != null) {
            ArrayList values = new ArrayList(hmsScanArr.length);
            int length = hmsScanArr.length;
            for (int index = 0; index < length; index++) {
                HmsScanBase originalValue = hmsScanArr[index];
                // A null scan, or a scan without an original value, maps to "" and the next loop
                // drops it. For example, [scan "abc", null, scan ""] yields ["abc"].
                String originalValue2 = originalValue != null ? originalValue.originalValue : null;
                if (originalValue2 == null) {
                    originalValue2 = "";
                }
                values.add(originalValue2);
            }
            ArrayList arrayList = new ArrayList();
            for (Object it : values) {
                if (((String) it).length() > 0) {
                    arrayList.add(it);
                }
            }
            ((QrScannerViewModel) qrScannerActivity.viewModelDelegate.getValue()).onCodesScanned(arrayList);
        }
    }

}
