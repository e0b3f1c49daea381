/*
 * Dispatches an RxJava Consumer callback to one of many unrelated handlers, chosen by the integer
 * type given at construction, with target holding the object that handler acts on. Each case casts
 * both the incoming value and target to the types it expects, so whoever builds the adapter must
 * pair type and target correctly, or accept fails with a ClassCastException. Many cases follow the
 * same shape: log through a Logger gated by its minLevel, then update a field or push a value into
 * a subject on the target. HuaweiTokenProvider builds type 0 to report errors on its token stream,
 * and the no-argument constructor selects type 2.
 */
package app.dispatch3;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.preference.Preference;

import com.telvafen.audio.AudioPlayerView$PositionDuration;
import com.telvafen.core.tcom.TcService;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SipService;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;
import com.telvafen.sipphone.dialer.DialerManagerImpl;
import com.telvafen.sipphone.dialer.DialerResult;
import com.telvafen.sipphone.dialer.Voicemail;
import com.telvafen.sipphone.util.DownloadWorker;
import com.telvafen.util.asserts.Asserts;

import bg.ExceptionFormatter;

import app.imaging.IntentUtilsKt;
import app.imaging.SizedLruCache;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.VmailTimestampEditor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import kotlin.jvm.functions.Function1;

import le.Intrinsics;

import app.dispatch5.ThemeManager;

import app.audio.PlaybackProgress;
import app.audio.PlaybackState;

import app.chat3.CachedChat;
import app.chat3.ChatKey;
import app.chat3.ChatMessagesCache;

import app.storage.ui.StorageRepository;

import services.SystemExtensionsService;

import app.common.OrientationService;

import app.call.CallContainer;
import app.call.CallData;
import app.call.EngineConfig;
import app.call.EngineConfigProvider;

import app.conference.ScheduleAction;
import app.conference.ScheduleFormState;
import app.conference.SchedulePresenter;
import app.conference.ScheduleViewModel;

import app.connection.TelecomServiceConnection;

import app.contacts.LookupService;

import ve.Duration;

import com.telvafen.sipphone.util.permissions.PermissionRequester;

import app.push.DateTimeUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;

import app.license.CallPermissionHolder;
import app.license.CallPermissionProcessor;
import app.license.CallRequest;
import app.license.PendingCallback;
import app.license.ProvisioningController;

import app.voicemail.VoicemailListItem;
import app.voicemail.VoicemailsResult;

import yd.CollectionsKt;

import io.reactivex.rxjava3.functions.Consumer;

public final class CallbackAdapter implements Consumer {
    /**
     * Selects the branch in accept and is fixed for the adapter's lifetime; any value not matched
     * by cases 0 to 24 falls into the voicemail-timestamp default branch.
     */
    public final int type;
    /**
     * Not final because type 2 overwrites it with each Disposable it receives; every other type
     * only reads it.
     */
    public Object target;

    /**
     * Starts with a null target; accept for type 2 then fills it with the Disposable passed in.
     */
    public CallbackAdapter() {
        this.type = 2;
    }

    public CallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                // Reports the stream error to Asserts as a failure with the error attached, using
                // HuaweiTokenProvider's tag; nothing is rethrown here.
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                String tag = HuaweiTokenProvider.TAG;
                ((Asserts) this.target).assertFailureWithCause(tag, "This stream must never finish with an error", error);
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter((Disposable) obj, "it");
                ((SizedLruCache) this.target).maxSize = System.currentTimeMillis();
                return;
            case 2:
                // Keeps only the latest Disposable; each call overwrites the one stored before it.
                this.target = (Disposable) obj;
                return;
            case 3: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                // The Logger is fetched through the worker's log holder each time this branch
                // runs.
                Logger logger = (Logger) ((tc.b_2) ((FileUploadWorker) this.target).log).get();
                String tag = FileUploadWorker.TAG;
                LogLevel logLevel = LogLevel.Warning;
                // Warning passes only when the logger's minLevel is Warning or lower, so the
                // exception text is formatted only when it will actually be written.
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.describe(error, "Aborting file uploading", false);
                    logger.writer.write(logLevel, tag, message);
                }
                // Runs whether or not the warning was logged, so the shared helper is told of
                // every upload failure.
                FileUploadWorker.SHARED_HELPER.onError(error);
                return;
            }
            case 4:
                Intrinsics.checkNotNullParameter((Disposable) obj, "it");
                ((Preference) this.target).setEnabled(false);
                return;
            case 5: {
                String theme = (String) obj;
                Intrinsics.checkNotNullParameter(theme, "it");
                String tag = ThemeManager.TAG;
                LogLevel logLevel = LogLevel.Debug;
                // There are two gates: the global AppLog.level first, then the installed Logger's
                // own minLevel; with no Logger the line goes to Android's Log at priority 3, the
                // DEBUG priority that matches LogLevel.Debug.
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.minLevel.compareTo(logLevel) <= 0) {
                            String message = "theme setting = ".concat(theme);
                            logger.writer.write(logLevel, tag, message);
                        }
                    } else {
                        Log.println(3, tag, "theme setting = ".concat(theme));
                    }
                }
                ((ThemeManager) this.target).themeName = theme;
                return;
            }
            case 6:
                // Calls the wrapped function only for its side effect; the result is passed to
                // checkNotNullExpressionValue and then discarded.
                Intrinsics.checkNotNullExpressionValue(((Function1) this.target).invoke(obj), "invoke(...)");
                return;
            case 7: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                // The first value of the pair is the progress and the second is the state.
                PlaybackProgress progress = (PlaybackProgress) pair.getFirst();
                PlaybackState state = (PlaybackState) pair.getSecond();
                // Show the total length while stopped at the start, otherwise the current position
                String text = DateTimeUtils.formatDuration(!Duration.h(progress.position) && state != PlaybackState.Playing
                        ? progress.duration : progress.position);
                ((AudioPlayerView$PositionDuration) this.target).display(text);
                return;
            }
            case 8: {
                Pair pair = (Pair) obj;
                String keyPart = (String) pair.getFirst();
                CachedChat cachedChat = (CachedChat) pair.getSecond();
                // Each emission stores the cached chat in the client's map under a ChatKey built
                // from the pair's string and the chat's own id.
                e8.o_2 client = ((ChatMessagesCache) this.target).getClient();
                ChatKey chatKey = new ChatKey(keyPart, cachedChat.chat.chatId);
                client.a.put(chatKey, cachedChat);
                return;
            }
            case 9:
                // Only true emits a refresh signal on the repository's subject; false is ignored,
                // and a null Boolean would fail on unboxing.
                if ((Boolean) obj) {
                    ((StorageRepository) this.target).subject.onNext(Unit.INSTANCE);
                }
                return;
            case 10:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ((SystemExtensionsService) this.target).contacts.clear();
                return;
            case 11: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = (Logger) ((tc.b_2) ((DownloadWorker) this.target).log).get();
                String tag = DownloadWorker.logTag;
                // Only logs at Error; no state on the worker changes in this branch.
                LogLevel logLevel = LogLevel.Error;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.describe(error, "move file - failed", false);
                    logger.writer.write(logLevel, tag, message);
                }
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter((Disposable) obj, "it");
                OrientationService orientationService = (OrientationService) this.target;
                LogLevel logLevel = LogLevel.Info;
                // Uses the same two gates as the theme branch, falling back to Android's Log at
                // priority 4, the INFO priority that matches LogLevel.Info.
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger = AppLog.logger;
                    String tag = OrientationService.TAG;
                    if (logger != null) {
                        if (logger.minLevel.compareTo(logLevel) <= 0) {
                            logger.writer.write(logLevel, tag, "Enabling orientation listener");
                        }
                    } else {
                        Log.println(4, tag, "Enabling orientation listener");
                    }
                }
                // The log line is written before this check, so "Enabling orientation listener"
                // appears even when the device cannot detect orientation and the listener stays
                // off.
                if (orientationService.canDetectOrientation()) {
                    orientationService.orientationListener.enable();
                }
                return;
            }
            case 13: {
                CallData callData = (CallData) obj;
                Intrinsics.checkNotNullParameter(callData, "it");
                CallContainer callContainer = (CallContainer) this.target;
                Logger logger = callContainer.log;
                String tag = CallContainer.TAG;
                LogLevel logLevel = LogLevel.Verbose;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String message = "info - " + callData;
                    logger.writer.write(logLevel, tag, message);
                }
                // The new CallData replaces the previous one after the Verbose line, which prints
                // its toString.
                callContainer.callData = callData;
                return;
            }
            case 14: {
                EngineConfig engineConfig = (EngineConfig) obj;
                Intrinsics.checkNotNullParameter(engineConfig, "it");
                // Only logs the configuration at Verbose; the provider itself is not modified
                // here.
                Logger logger = ((EngineConfigProvider) this.target).logger;
                String tag = EngineConfigProvider.TAG;
                LogLevel logLevel = LogLevel.Verbose;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String message = "engine config - " + engineConfig;
                    logger.writer.write(logLevel, tag, message);
                }
                return;
            }
            case 15: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                // Only logs the participants failure; the presenter's state is left as it was.
                Logger logger = ((SchedulePresenter) this.target).log;
                String tag = SchedulePresenter.TAG;
                LogLevel logLevel = LogLevel.Error;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.describe(error, "failed to obtain merged participants", false);
                    logger.writer.write(logLevel, tag, message);
                }
                return;
            }
            case 16: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The emitted list is passed through CollectionsKt.v0, and the ArrayList it
                // returns is what setParticipants receives.
                ArrayList participants = CollectionsKt.v0((Collection) list);
                ((ScheduleFormState) this.target).setParticipants(participants);
                return;
            }
            case 17: {
                ScheduleAction scheduleAction = (ScheduleAction) obj;
                ScheduleViewModel scheduleViewModel = (ScheduleViewModel) this.target;
                Logger logger = scheduleViewModel.log;
                // The log tag comes from the view model's getName() rather than a static TAG, and
                // the action is only logged, without a null check.
                String name = scheduleViewModel.getName();
                LogLevel logLevel = LogLevel.Verbose;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String message = "args - " + scheduleAction;
                    logger.writer.write(logLevel, name, message);
                }
                return;
            }
            case 18: {
                ScheduleFormState schedule = (ScheduleFormState) obj;
                Intrinsics.checkNotNullParameter(schedule, "schedule");
                // target holds a captured Boolean, so every form state emitted gets that same
                // video flag pushed into its isVideo subject.
                Boolean isVideo = (Boolean) this.target;
                Intrinsics.checkNotNullExpressionValue(isVideo, "$isVideo");
                schedule.isVideo.onNext(isVideo);
                return;
            }
            case 19: {
                boolean booleanValue = (Boolean) obj;
                TcService tcService = (TcService) this.target;
                // true binds SipService and false unbinds it; the initialized flag keeps repeated
                // true or repeated false values from binding or unbinding twice.
                if (booleanValue) {
                    String tag = TcService.TAG;
                    try {
                        if (!tcService.initialized) {
                            Logger logger = tcService.getLogger();
                            LogLevel logLevel = LogLevel.Info;
                            if (logger.minLevel.compareTo(logLevel) <= 0) {
                                logger.writer.write(logLevel, tag, "bind SipService");
                            }
                            Intent intent = new Intent(tcService.getApplicationContext(), SipService.class);
                            TelecomServiceConnection connection = tcService.serviceConnection;
                            if (connection == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dummyConnection");
                                throw null;
                            }
                            // Flag 1 is Context.BIND_AUTO_CREATE. initialized is set only after
                            // bindService returns, so if the call throws, the flag stays false and
                            // the next true value tries again.
                            tcService.bindService(intent, connection, 1);
                            tcService.initialized = true;
                        }
                    } catch (Exception e) {
                        Logger logger = tcService.getLogger();
                        LogLevel logLevel = LogLevel.Error;
                        if (logger.minLevel.compareTo(logLevel) <= 0) {
                            String message = ExceptionFormatter.describe(e, "bind failed", false);
                            logger.writer.write(logLevel, tag, message);
                        }
                    }
                } else {
                    String tag = TcService.TAG;
                    try {
                        if (tcService.initialized) {
                            Logger logger = tcService.getLogger();
                            LogLevel logLevel = LogLevel.Info;
                            if (logger.minLevel.compareTo(logLevel) <= 0) {
                                logger.writer.write(logLevel, tag, "unbind SipService");
                            }
                            TelecomServiceConnection connection = tcService.serviceConnection;
                            if (connection == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dummyConnection");
                                throw null;
                            }
                            // The same ordering applies: initialized is cleared only after
                            // unbindService returns, so a failure leaves it true.
                            tcService.unbindService(connection);
                            tcService.initialized = false;
                        }
                    } catch (Exception e) {
                        Logger logger = tcService.getLogger();
                        LogLevel logLevel = LogLevel.Error;
                        if (logger.minLevel.compareTo(logLevel) <= 0) {
                            String message = ExceptionFormatter.describe(e, "unbind failed", false);
                            logger.writer.write(logLevel, tag, message);
                        }
                    }
                }
                return;
            }
            case 20: {
                // Any non-null emission clears the lookup result cache; the value itself is not
                // used.
                Intrinsics.checkNotNullParameter(obj, "it");
                String tag = LookupService.TAG;
                LogLevel logLevel = LogLevel.Info;
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.minLevel.compareTo(logLevel) <= 0) {
                            logger.writer.write(logLevel, tag, "clearing cache");
                        }
                    } else {
                        Log.println(4, tag, "clearing cache");
                    }
                }
                ((LookupService) this.target).resultCache.entries.clear();
                return;
            }
            case 21:
                // true opens the app's system settings screen from the requester's activity; false
                // does nothing.
                if ((Boolean) obj) {
                    IntentUtilsKt.openAppSettings(((PermissionRequester) this.target).activity);
                }
                return;
            case 22: {
                PendingCallback permissionResult = (PendingCallback) obj;
                Intrinsics.checkNotNullParameter(permissionResult, "result");
                CallPermissionProcessor callPermissionProcessor = (CallPermissionProcessor) this.target;
                Logger logger = callPermissionProcessor.logger;
                String tag = callPermissionProcessor.getTag();
                LogLevel logLevel = LogLevel.Verbose;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String message = "result - " + permissionResult;
                    logger.writer.write(logLevel, tag, message);
                }
                // Only CallRequest results lead to a call; other PendingCallback kinds are logged
                // and then ignored.
                if (permissionResult instanceof CallRequest) {
                    CallRequest callRequest = (CallRequest) permissionResult;
                    boolean voicemail = callRequest.voicemail;
                    DialerResult dialerResult = callPermissionProcessor.dialerManager;
                    String name = callRequest.name;
                    String number = callRequest.number;
                    // For voicemail the number is treated as an extension, and a Voicemail target
                    // is pushed to callSubject instead of being dialled through dial().
                    if (voicemail) {
                        DialerManagerImpl dialerManagerImpl = (DialerManagerImpl) dialerResult;
                        Intrinsics.checkNotNullParameter(number, "extensionNumber");
                        Intrinsics.checkNotNullParameter(name, "name");
                        Voicemail voicemailTarget = new Voicemail(number, name);
                        dialerManagerImpl.callSubject.onNext(voicemailTarget);
                    } else {
                        ((DialerManagerImpl) dialerResult).dial(number, name);
                    }
                }
                return;
            }
            case 23: {
                String[] permissions = (String[]) obj;
                Intrinsics.checkNotNullParameter(permissions, "it");
                ((CallPermissionHolder) this.target).launcher.launch(permissions);
                return;
            }
            case 24: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "err");
                ProvisioningController provisioningController = (ProvisioningController) this.target;
                Logger logger = provisioningController.logger;
                String tag = ProvisioningController.TAG;
                LogLevel logLevel = LogLevel.Error;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.describe(error, "Failed to provision from a content uri", false);
                    logger.writer.write(logLevel, tag, message);
                }
                Context context = provisioningController.context;
                Intrinsics.checkNotNullParameter(context, "<this>");
                // After logging, a Toast with duration 1, which is Toast.LENGTH_LONG, is shown on
                // the application context, so it does not need an activity.
                Toast.makeText(context.getApplicationContext(), "Failed to provision from a content file", 1).show();
                return;
            }
            default: {
                VoicemailsResult result = (VoicemailsResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                List list = result.items;
                // An empty result leaves the profile untouched; otherwise the receivedAt of the
                // first item, in epoch milliseconds, becomes the last-viewed voicemail time.
                if (!((Collection) list).isEmpty()) {
                    // target is an Optional holding the Profile, and Optional.get throws
                    // NoSuchElementException if it is empty.
                    Profile profile = (Profile) ((Optional) this.target).get();
                    long toEpochMilli = ((VoicemailListItem) list.get(0)).voicemail.receivedAt.toInstant().toEpochMilli();
                    // Writes and emits only on change: if lastViewedVmailTime is already 1000 and
                    // the first item was received at 1000 ms, nothing is edited or emitted.
                    if (profile.lastViewedVmailTime != toEpochMilli) {
                        profile.lastViewedVmailTime = toEpochMilli;
                        // The field is updated in memory, then persisted through edit, then
                        // announced on lastViewedVmail, so anything reading the profile on that
                        // emission sees the new time.
                        profile.edit(new VmailTimestampEditor(toEpochMilli));
                        Long lastViewed = toEpochMilli;
                        profile.lastViewedVmail.onNext(lastViewed);
                    }
                }
                return;
            }
        }
    }
}
