package app.scheduler;

import app.dispatch.ChatItemAction;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.n1_2;
import androidx.lifecycle.d0_2;
import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.ExoPlaybackException;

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

import app.support.DurationFormatter;
import app.support.StatusConsumer;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import app.chat.ChatMessageQueue;
import app.chat.MessageListPresenter;
import app.chat.ConversationSource;
import app.chat.ChatPresenter3;

import app.player.AudioAttrs;
import app.player.ConferenceCall;
import app.player.PlaybackParams;
import app.player.TrackSet;
import app.player.impl.DecoderStats;
import app.player.impl.PlayerHolder;

import app.analytics.AnalyticsCallback;
import app.analytics.StatsCollector;
import app.analytics.StatsListener;
import app.calls.AudioDeviceListener;
import app.calls.AudioDeviceManager;
import app.calls.CancelAction;
import app.calls.DeviceChange;
import app.codec.CodecInfo;
import app.codec.CodecScoreProvider;
import app.codec.CodecUtil;
import app.collections.ArrayExtensions;
import app.extract.ExtractResult;
import app.extract.ResultSource;
import app.myphone.GroupsRepository;
import app.media.ListenerEvent;
import app.qr.provisioning.QrScannerViewModel;
import app.recording.RecordController2;
import app.rx.CompletableSubscriber;
import app.rx.MaybeSubscriber;
import app.rx.ObservableSubscriber;
import app.rx.completable.CompletableSink;
import app.rx.functions.Mapper;
import app.rx.maybe.MaybeSink;
import app.rx.maybe.ResultMaybe;
import app.selection.MessageSelectionTracker;
import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperFactory;
import app.sqlite.framework.DatabaseConfig;
import app.tasks.TaskBridge;
import app.text.CueBatch;
import app.transform.ValueFunction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter for many single-method interfaces. `type` picks the branch a shared method runs and
 * how `target` is cast. A type paired with the wrong target class throws ClassCastException at
 * call time.
 */
public final class CallbackAdapter implements OpenHelperFactory, MaybeSubscriber, androidx.preference.c_2, ObservableSubscriber, ValueFunction, OnResultCallback, n1_2, ListenerEvent, CodecScoreProvider, CompletableSubscriber, Mapper {

    public final int type;

    public final Object target;

    public CallbackAdapter(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Only type and target are stored, as in the two-argument constructor.
     */
    public CallbackAdapter(StatsCollector collector, Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final int score(Object obj) {
        boolean supported = false;
        CodecInfo audioRendererCapabilities = (CodecInfo) obj;
        // Throws NullPointerException here if no capabilities object is passed.
        audioRendererCapabilities.getClass();
        androidx.media3.common.b_2 format = (androidx.media3.common.b_2) this.target;
        int mimeMatches = (audioRendererCapabilities.mimeType.equals(format.m) || audioRendererCapabilities.mimeType.equals(CodecUtil.getAlternativeMimeType(format))) ? 1 : 0;
        if (mimeMatches != 0 && audioRendererCapabilities.isFormatSupported(format, false)) {
            supported = true;
        }
        return supported ? 1 : 0;
    }

    @Override
    public final Object apply(Object obj) {
        // Type 6 completes the bridge's result with the value and passes it on unchanged. Type 26
        // ignores the input and returns the target. Any other type returns the input as is.
        switch (this.type) {
            case 6:
                TaskBridge singleSubject = (TaskBridge) this.target;
                singleSubject.completion.setResult(obj);
                return obj;
            case 26:
                return (ResultMaybe) this.target;
            default:
                ExtractResult year = (ExtractResult) obj;
                ((ResultSource) this.target).getClass();
                return year;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Types 10 to 15 forward one player change to the listener. Type 14 reads the holder's
        // playback parameters when this runs, not when the adapter is built.
        switch (this.type) {
            case 10: {
                ConferenceCall call = (ConferenceCall) obj;
                call.onParametersChanged(((PlaybackParams) this.target));
                return;
            }
            case 11: {
                ConferenceCall call = (ConferenceCall) obj;
                call.onTracksChanged(((TrackSet) this.target));
                return;
            }
            case 12: {
                ConferenceCall call = (ConferenceCall) obj;
                call.onAudioAttributesChanged(((AudioAttrs) this.target));
                return;
            }
            case 13: {
                ConferenceCall call = (ConferenceCall) obj;
                call.onCues(((CueBatch) this.target));
                return;
            }
            case 14: {
                ConferenceCall call = (ConferenceCall) obj;
                call.onParametersChanged(((PlayerHolder) this.target).player.playbackParameters);
                return;
            }
            case 15: {
                ConferenceCall call = (ConferenceCall) obj;
                call.onMetadata(((Metadata) this.target));
                return;
            }
            case 17: {
                StatsListener listener = (StatsListener) ((AnalyticsCallback) obj);
                listener.playbackError = ((ExoPlaybackException) this.target);
                return;
            }
            // Counts add up across calls. Two events with 3 and then 2 dropped buffers leave
            // droppedBuffers 5 higher.
            default: {
                StatsListener listener = (StatsListener) ((AnalyticsCallback) obj);
                DecoderStats decoderCounters = (DecoderStats) this.target;
                listener.droppedBuffers += decoderCounters.droppedBuffers;
                listener.skippedBuffers += decoderCounters.skippedBuffers;
                return;
            }
        }
    }

    @Override
    public final void c(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        // The cursor goes after the last character of the target string, e.g. "1234" gives index
        // 4. setSelection throws IndexOutOfBoundsException if the string is longer than the
        // field's text.
        editText.setInputType(2);
        editText.setSelection(((String) this.target).length());
    }

    @Override
    public final void d(Bundle bundle, String str) {
        switch (this.type) {
            case 8: {
                ChangeProfileStatusFragment fragment = (ChangeProfileStatusFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                // Navigation happens only when the result's "applied" flag is true. A missing key
                // reads as false.
                if (bundle.getBoolean("applied")) {
                    androidx.navigation.fragment.e_2.a(fragment).l(R.id.changeProfileStatusFragment, true);
                }
                return;
            }
            case 21: {
                ChatListFragment chatListFragment = (ChatListFragment) this.target;
                Intrinsics.checkNotNullParameter(chatListFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                dialogs.DialogChoice dialogChoice = (dialogs.DialogChoice) app.helpers.ExceptionFormatter.getSerializableCompat(bundle, "user_choice", dialogs.DialogChoice.class);
                // A missing or unreadable choice counts as Cancelled, so nothing is deleted.
                if (dialogChoice == null) {
                    dialogChoice = dialogs.DialogChoice.Cancelled;
                }
                Parcelable parcelable = (Parcelable) app.helpers.ExceptionFormatter.getParcelableCompat(bundle, "data", Parcelable.class);
                if (dialogChoice.isConfirmed()) {
                    Bundle bundle2 = (Bundle) parcelable;
                    if (bundle2 != null) {
                        int[] intArray = bundle2.getIntArray("DELETE_CHATS_IDS");
                        if (intArray != null) {
                            // Duplicate ids in the array collapse into one set entry.
                            Set set = ArrayExtensions.toSet(intArray);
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
                dialogs.DialogChoice dialogChoice = (dialogs.DialogChoice) app.helpers.ExceptionFormatter.getSerializableCompat(bundle, "user_choice", dialogs.DialogChoice.class);
                if (dialogChoice == null) {
                    dialogChoice = dialogs.DialogChoice.Cancelled;
                }
                Parcelable parcelable = (Parcelable) app.helpers.ExceptionFormatter.getParcelableCompat(bundle, "data", Parcelable.class);
                if (dialogChoice.isConfirmed()) {
                    Bundle bundle2 = (Bundle) parcelable;
                    if (bundle2 != null) {
                        int[] intArray = bundle2.getIntArray("DELETE_MSG_IDS_KEY");
                        if (intArray != null) {
                            MessageSelectionTracker selectionTracker = chatFragment.selectionTracker;
                            // Selection is cleared before the ids are published. If
                            // selectionTracker was never assigned, this throws instead of
                            // skipping.
                            if (selectionTracker != null) {
                                selectionTracker.clearSelection();
                                ChatPresenter3 viewModel = chatFragment.getViewModel();
                                Set set = ArrayExtensions.toSet(intArray);
                                viewModel.refreshSubject.onNext(set);
                                return;
                            } else {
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

    @Override
    public final void subscribe(MaybeSink emitter) {
        if (this.type == 25) {
            MessageListPresenter messageListPresenter = (MessageListPresenter) this.target;
            Intrinsics.checkNotNullParameter(messageListPresenter, "this$0");
            ChatMessageQueue chatMessageQueue = messageListPresenter.messagesState;
            // hasTop is set before emitting, so the marker is emitted at most once. Later
            // subscriptions complete empty.
            if (!chatMessageQueue.hasTop) {
                chatMessageQueue.hasTop = true;
                emitter.onSuccess(ConversationSource.INSTANCE);
            } else {
                emitter.onComplete();
            }
        } else {
            RecordController2 recordController = (RecordController2) this.target;
            Intrinsics.checkNotNullParameter(recordController, "this$0");
            File recordFile = recordController.getRecordFile();
            // The file is emitted only if it exists. Otherwise the Maybe completes with no value.
            if (recordFile.exists()) {
                emitter.onSuccess(recordFile);
            } else {
                emitter.onComplete();
            }
        }
    }

    @Override
    public final void subscribe(CompletableSink emitter) {
        // Resets the groups to the default instance and clears the map before publishing both. The
        // cleared map is emitted as the same instance the repository keeps.
        GroupsRepository groupsRepository = (GroupsRepository) this.target;
        Intrinsics.checkNotNullParameter(groupsRepository, "this$0");
        Groups defaultGroups = Groups.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultGroups, "getDefaultInstance(...)");
        groupsRepository.groups = defaultGroups;
        LinkedHashMap groupsById = groupsRepository.groupsById;
        groupsById.clear();
        groupsRepository.groupsSubject.onNext(groupsRepository.groups);
        groupsRepository.groupsByIdSubject.onNext(groupsById);
        emitter.onComplete();
    }

    @Override
    public final void subscribe(final StatusConsumer statusConsumer) {
        switch (this.type) {
            case 5: {
                AudioDeviceManager audioDeviceManager = (AudioDeviceManager) this.target;
                Intrinsics.checkNotNullParameter(audioDeviceManager, "this$0");
                DeviceChange deviceChange = DeviceChange.Add;
                // The current device set is emitted as Add before the callback is registered, so a
                // subscriber always starts with the full state.
                Set set = audioDeviceManager.getAvailableDevices();
                Pair pair = new Pair(deviceChange, set);
                statusConsumer.onNext(pair);
                final AudioDeviceListener audioDeviceListener = new AudioDeviceListener(audioDeviceManager, statusConsumer);
                AudioManager audioManager = audioDeviceManager.audioManager;
                // With no AudioManager, no callback is registered, but the initial set is still
                // emitted and the cancellable is still set.
                if (audioManager != null) {
                    audioManager.registerAudioDeviceCallback(audioDeviceListener, new Handler(Looper.getMainLooper()));
                }
                Logger logger = AppLog.logger;
                LogLevel level = LogLevel.Debug;
                // The global minimum level is checked first, then the logger's own level. With no
                // logger, the message goes to the platform log at debug priority.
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
                // The listener is handed to CancelAction, which runs when the subscription is
                // cancelled.
                statusConsumer.setCancellable(new CancelAction(audioDeviceManager, 0, audioDeviceListener));
                return;
            }
            case 9: {
                LifecycleBridge lifecycleBridge = new LifecycleBridge(statusConsumer);
                androidx.lifecycle.b0_2 processLifecycleOwner = (d0_2) this.target;
                processLifecycleOwner.d(lifecycleBridge, lifecycleBridge);
                return;
            }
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
        // A null result array forwards nothing. Null scans and null values become "" and are then
        // dropped, so [A, null, ""] forwards ["A"].
        if (hmsScanArr != null) {
            ArrayList values = new ArrayList(hmsScanArr.length);
            int length = hmsScanArr.length;
            for (int index = 0; index < length; index++) {
                HmsScanBase originalValue = hmsScanArr[index];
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

    @Override
    public final OpenHelper create(DurationFormatter duration) {
        Context appContext = (Context) this.target;
        ChatItemAction value = (ChatItemAction) duration.callback;
        Intrinsics.checkNotNullParameter(value, "callback");
        String name = (String) duration.name;
        // Both a null name and an empty name fall through to the IllegalArgumentException below.
        if (name != null) {
            if (name.length() != 0) {
                return new DatabaseConfig(appContext, name, value, true, true);
            }
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }
}
