/*
 * Runs one of many unrelated short callbacks as an RxJava Action: each constructor stores an
 * integer kind and a target object, and run() switches on the kind, casts the target to the type
 * that branch expects and acts on it. Many branches only log a completion message, reset a field,
 * or push an event into a subject or relay. A few do real work, such as stopping a ringtone,
 * deleting cached upload files or pruning stale profile config files. The kind and the target must
 * agree, because a mismatched pair fails with a ClassCastException only when run() executes, and
 * any kind without its own case falls into the default branch.
 */
package dispatch;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.util.Log;
import android.widget.AutoCompleteTextView;

import androidx.preference.Preference;

import com.telvafen.audio.AudioPlayerView$PositionDuration;
import com.telvafen.audio.AudioPlayerViewSeekbar;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.callhistory.CallHistoryFragment;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;
import com.telvafen.sipphone.contacts.ContactsFragment;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.recordings.RecordingsFragment;
import com.telvafen.sipphone.settings.SettingsFragment;
import com.telvafen.sipphone.util.DownloadWorker;

import app.myphone.RemoteContactDataSource;

import app.imaging.FeatureFlag;
import app.imaging.ValueMapper;
import app.imaging.UiUtils;

import app.core2.ProfileLogFileFilter;
import app.core2.LicenseService;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.RingerController;
import app.core2.BaseFragment;

import app.notification.NotificationChannels;

import app.work.ContactListHolder;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.audio.AudioPlayerViewHost;
import app.audio.AudioPlayerAttacher;
import app.audio.PlaybackProgress;
import app.audio.PlayerCommand;

import app.common.OrientationService;

import app.connection.TelecomProvider;

import app.push.FcmTokenUpdater;
import app.push.DateTimeUtils;
import app.push.ConferenceSessionManager;
import app.push.MfConnectionTags;

import app.core3.PrefixFileFilter;

import app.call.PhoneCore;

import app.calls3.RawRequestManager;
import app.calls3.VceEngine;

import app.chat3.ChatMessagesCache;

import app.binding.ContactResolver;

import app.recording.RecordController2;
import app.recording.RecorderAction;

import media.ChatMediaViewModel;

import app.qr.provisioning.QrScannerViewModel;

import tc.b_2;

import kotlin.Unit;
import kotlin.collections.MapsKt;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared action class: {@code kind} selects which callback runs on {@code target}.
 */
public final class DispatchRunnable implements Action {
    /**
     * The object the selected branch acts on; it is cast differently for each kind, so it must be
     * of the type that case expects.
     */
    public final Object target;
    /**
     * Selects the branch in run(); the values 0 to 28 have their own cases, and any other value
     * runs the default branch.
     */
    public final int kind;

    /**
     * Pairs a kind with its target without checking either, so a wrong pairing shows up only
     * later, when run() casts the target.
     */
    public DispatchRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wraps a plain Kotlin lambda: kind 8 makes run() invoke ff and do nothing else.
     */
    public DispatchRunnable(final Function0 ff) {
        this.kind = 8;
        this.target = ff;
    }

    /**
     * Each branch ends with break, so exactly one branch runs per call, and a null or wrongly
     * typed target throws before that branch does any work.
     */
    @Override
    public final void run() {
        // Read once into a local so every branch casts the same reference.
        final Object target = this.target;
        switch (kind) {
            // Reached by any kind that has no case of its own, so the target must then be an
            // FcmTokenUpdater or the cast throws.
            default: {
                final FcmTokenUpdater fcmTokenUpdater = (FcmTokenUpdater) target;
                // The parameter names in these checks come from the captured Kotlin variables;
                // "this$0" means the target is the owning object of the original lambda.
                Intrinsics.checkNotNullParameter(fcmTokenUpdater, "this$0");
                final String tag = FcmTokenUpdater.TAG;
                final LogLevel verbose = LogLevel.Verbose;
                final Logger logger = fcmTokenUpdater.log;
                // LogLevel is compared by its declaration order: the message is written only when
                // the logger's threshold is at or below Verbose, so a logger set to Info skips it.
                if (logger.level.compareTo(verbose) <= 0) {
                    logger.sink.log(verbose, tag, "Successfully unsubscribed from PUSH");
                }
                break;
            }
            case 28: {
                final ConferenceSessionManager conferenceSessionManager = (ConferenceSessionManager) target;
                Intrinsics.checkNotNullParameter(conferenceSessionManager, "this$0");
                final String tag = MfConnectionTags.TAG;
                final LogLevel info = LogLevel.Info;
                final Logger log = conferenceSessionManager.logger;
                // Written only when this logger's threshold is Info or lower.
                if (log.level.compareTo(info) <= 0) {
                    log.sink.log(info, tag, "processProfileChange - done");
                }
                break;
            }
            case 27: {
                final VceEngine vceEngine = (VceEngine) target;
                Intrinsics.checkNotNullParameter(vceEngine, "this$0");
                // The ready flag is cleared before the context is told false, so code that reads
                // ready during that callback already sees the new state.
                vceEngine.ready = false;
                vceEngine.context.onVceEngineState(false);
                break;
            }
            case 26: {
                final RawRequestManager rawRequestManager = (RawRequestManager) target;
                Intrinsics.checkNotNullParameter(rawRequestManager, "this$0");
                androidx.appcompat.widget.n_2.v(rawRequestManager.counter);
                break;
            }
            case 25: {
                final ContactsFragment contactsFragment = (ContactsFragment) target;
                Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
                final ContactResolver contactResolverTask = contactsFragment.binding;
                // binding may be null here; checkNotNull turns that case into a
                // NullPointerException instead of silently skipping the filter change.
                Intrinsics.checkNotNull(contactResolverTask);
                contactResolverTask.filterView.setSelectedFilter(983099);
                break;
            }
            case 24: {
                final TelecomProvider telecomProvider = (TelecomProvider) target;
                Intrinsics.checkNotNullParameter(telecomProvider, "this$0");
                final LogLevel debug = LogLevel.Debug;
                final Logger log2 = telecomProvider.log;
                if (log2.level.compareTo(debug) <= 0) {
                    log2.sink.log(debug, TelecomProvider.TAG, "onTelecomIsNotResponding - telecom is disabled");
                }
                break;
            }
            case 23: {
                final PhoneCore phoneCore = (PhoneCore) target;
                Intrinsics.checkNotNullParameter(phoneCore, "this$0");
                // Written straight to the composite sink with no threshold check here, so this
                // error is passed on whatever level the logger is set to.
                phoneCore.logger.compositeSink.write(LogLevel.Error, PhoneCore.TAG, "onIncomingSipCall stream must never terminate");
                break;
            }
            case 22: {
                final ValueMapper valueMapper = (ValueMapper) target;
                Intrinsics.checkNotNullParameter(valueMapper, "this$0");
                // Clears the stored value, so later reads of the mapper see null.
                valueMapper.value = null;
                break;
            }
            case 21: {
                final OrientationService orientationService = (OrientationService) target;
                Intrinsics.checkNotNullParameter(orientationService, "this$0");
                final Logger appLogger = AppLog.logger;
                final LogLevel info = LogLevel.Info;
                // Two-stage check: the global AppLog level must allow Info first; then a
                // configured logger applies its own threshold, or, when no logger is set, the line
                // goes to Android's Log at priority 4, which is INFO.
                if (AppLog.level.compareTo(info) <= 0) {
                    final Logger logger = AppLog.logger;
                    final String tag = OrientationService.TAG;
                    if (logger != null) {
                        if (logger.level.compareTo(info) <= 0) {
                            logger.sink.log(info, tag, "Disabling orientation listener");
                        }
                    } else {
                        Log.println(4, tag, "Disabling orientation listener");
                    }
                }
                // The listener is disabled only when the service reports that orientation sensing
                // is available; otherwise nothing beyond the log line happens.
                if (orientationService.isAvailable()) {
                    orientationService.orientationListener.disable();
                }
                break;
            }
            case 20: {
                final String tag = DownloadWorker.logTag;
                final LogLevel debug2 = LogLevel.Debug;
                // Here the target is the Logger itself rather than the worker, so this kind must
                // be constructed with a Logger.
                final Logger logger = (Logger) target;
                if (logger.level.compareTo(debug2) <= 0) {
                    logger.sink.log(debug2, DownloadWorker.logTag, "download completed");
                }
                break;
            }
            case 19: {
                final String tag = DownloadWorker.logTag;
                final DownloadWorker downloadWorker = (DownloadWorker) target;
                Intrinsics.checkNotNullParameter(downloadWorker, "this$0");
                final Logger logger = (Logger) ((b_2) downloadWorker.log).get();
                final LogLevel verbose = LogLevel.Verbose;
                if (logger.level.compareTo(verbose) <= 0) {
                    logger.sink.log(verbose, DownloadWorker.logTag, "move file - completed");
                }
                break;
            }
            case 18: {
                final ChatMessagesCache chatMessagesCache = (ChatMessagesCache) target;
                Intrinsics.checkNotNullParameter(chatMessagesCache, "this$0");
                final LogLevel debug3 = LogLevel.Debug;
                final Logger logger2 = chatMessagesCache.logger;
                if (logger2.level.compareTo(debug3) <= 0) {
                    logger2.sink.log(debug3, ChatMessagesCache.TAG, "running cleanUp");
                }
                // Guava runs the cache maintenance: expired entries are removed.
                chatMessagesCache.getClient().cleanUp();
                break;
            }
            case 17: {
                final AudioPlayerAttacher audioPlayerAttacher = (AudioPlayerAttacher) target;
                Intrinsics.checkNotNullParameter(audioPlayerAttacher, "this$0");
                final AudioPlayerViewHost view = audioPlayerAttacher.view;
                // Puts the player UI into a stopped state. The button shows its play icon, the
                // time label shows the attacher's stored position, and the seekbar is bound to
                // that position and then disabled.
                view.getPlayPauseButton().setIcon(view.getPlayPauseButton().getPlayIconRes());
                final AudioPlayerView$PositionDuration positionDuration = view.getPositionDuration();
                // The position label and both seekbar lookups may return null, so each is checked
                // before use and missing parts are simply skipped.
                if (positionDuration != null) {
                    positionDuration.display(DateTimeUtils.formatDuration(audioPlayerAttacher.position));
                }
                final AudioPlayerViewSeekbar seekbar = view.getSeekbar();
                if (seekbar != null) {
                    final int durationConstant = ve.a_2.d;
                    final long position = audioPlayerAttacher.position;
                    seekbar.bindPosition(new PlaybackProgress(0L, position));
                }
                final AudioPlayerViewSeekbar seekbar2 = view.getSeekbar();
                if (seekbar2 != null) {
                    // The seekbar is fetched again and disabled after binding, so it shows the
                    // final position but no longer takes input.
                    seekbar2.setEnabled(false);
                }
                break;
            }
            case 16: {
                final SettingsFragment settingsFragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                UiUtils.toastFragmentResource(settingsFragment, R.string.credentials_sent);
                break;
            }
            case 15: {
                final Preference preference = (Preference) target;
                // Targets of kinds 15, 14, 10 and 3 are captured values rather than an owning
                // object, which is why their null checks name a variable with a leading $.
                Intrinsics.checkNotNullParameter(preference, "$sendReportPref");
                preference.setEnabled(true);
                break;
            }
            case 14: {
                final Bitmap bitmap = (Bitmap) target;
                Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
                // recycle() releases the bitmap's pixel memory; drawing or reading the bitmap
                // afterwards fails, so this kind must run only once nothing still uses it.
                bitmap.recycle();
                break;
            }
            case 13: {
                final String tag = FileUploadWorker.TAG;
                final FileUploadWorker fileUploadWorker = (FileUploadWorker) target;
                Intrinsics.checkNotNullParameter(fileUploadWorker, "this$0");
                // The worker's id followed by an underscore is given to the filter, so the files
                // chosen depend on that string; for example, an id of abc yields the prefix
                // "abc_".
                final String prefix = fileUploadWorker.getId() + "_";
                final File[] files = fileUploadWorker.context.getCacheDir().listFiles(new PrefixFileFilter(prefix));
                // listFiles returns null when the cache directory cannot be listed, and then the
                // loop is skipped; delete() results are ignored, so a file that cannot be deleted
                // stays in place.
                if (files != null) {
                    for (int length = files.length, i = 0; i < length; ++i) {
                        files[i].delete();
                    }
                }
                break;
            }
            case 12: {
                // Cast to RecordingsFragment but used only through the BaseFragment logger and
                // tag.
                final BaseFragment fragment = (RecordingsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final Logger logger = fragment.getLogger();
                final LogLevel info = LogLevel.Info;
                if (logger.level.compareTo(info) <= 0) {
                    final String tag = fragment.tag;
                    logger.sink.log(info, tag, "play request done");
                }
                break;
            }
            case 11: {
                final ChatMediaViewModel chatMediaViewModel = (ChatMediaViewModel) target;
                Intrinsics.checkNotNullParameter(chatMediaViewModel, "this$0");
                final RecordController2 controller = (RecordController2) chatMediaViewModel.recordController;
                final RecorderAction delete = RecorderAction.Delete;
                // Emitting Delete on the controller's subject hands the delete request to whatever
                // subscribes to it; this branch itself deletes nothing.
                controller.subject.onNext(delete);
                break;
            }
            case 10: {
                final AutoCompleteTextView view = (AutoCompleteTextView) target;
                Intrinsics.checkNotNullParameter(view, "$this_selectedPositionStream");
                // Removing the listener stops item clicks on this view from reaching the callback
                // that was set on it.
                view.setOnItemClickListener(null);
                break;
            }
            case 9: {
                final CallHistoryFragment callHistoryFragment = (CallHistoryFragment) target;
                Intrinsics.checkNotNullParameter(callHistoryFragment, "this$0");
                UiUtils.toastFragmentResource(callHistoryFragment, R.string.recents_deleted);
                break;
            }
            case 8: {
                ((Function0) target).invoke();
                break;
            }
            case 7: {
                final NotificationChannels notificationChannels = (NotificationChannels) target;
                Intrinsics.checkNotNullParameter(notificationChannels, "this$0");
                notificationChannels.createCallsChannel();
                break;
            }
            case 6: {
                final RingerController ringerController = (RingerController) target;
                Intrinsics.checkNotNullParameter(ringerController, "this$0");
                final Logger appLogger = AppLog.logger;
                final LogLevel info = LogLevel.Info;
                // Same two-stage check as kind 21, but the tag is read once and shared by this log
                // line and the error path below.
                final int compareTo = AppLog.level.compareTo(info);
                final String tag = RingerController.TAG;
                if (compareTo <= 0) {
                    final Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(info) <= 0) {
                            logger.sink.log(info, tag, "stopRingingImpl");
                        }
                    } else {
                        Log.println(4, tag, "stopRingingImpl");
                    }
                }
                // The RingtoneLoop flag decides which player is stopped. When the flag is on, the
                // Ringtone is stopped and its field cleared; when it is off, the MediaPlayer is
                // stopped and reset while its field still holds the instance.
                if (ringerController.featureRegistry.isEnabled(FeatureFlag.RingtoneLoop)) {
                    final Ringtone ringtone = ringerController.ringtone;
                    if (ringtone != null) {
                        ringtone.stop();
                    }
                    // Cleared even when it was already null, so a later stop finds nothing to
                    // stop.
                    ringerController.ringtone = null;
                } else {
                    final MediaPlayer mediaPlayer = ringerController.player;
                    if (mediaPlayer != null) {
                        // MediaPlayer.stop() throws IllegalStateException when the player is not
                        // in a state that can be stopped; such a failure is only logged, at Debug.
                        try {
                            mediaPlayer.stop();
                        } catch (Exception e) {
                            final Logger appLogger2 = AppLog.logger;
                            final LogLevel debug = LogLevel.Debug;
                            if (AppLog.level.compareTo(debug) <= 0) {
                                final Logger logger = AppLog.logger;
                                if (logger != null) {
                                    if (logger.level.compareTo(debug) <= 0) {
                                        logger.sink.log(debug, tag,
                                                "failed stopping media: " + e.getClass().getName() + " - "
                                                + e.getMessage());
                                    }
                                } else {
                                    // Priority 3 is Android's DEBUG level, which matches the Debug
                                    // threshold checked above.
                                    Log.println(3, tag,
                                            "failed stopping media: " + e.getClass().getName() + " - "
                                            + e.getMessage());
                                }
                            }
                        } finally {
                            // reset() runs whether or not stop() threw, which returns the player
                            // to its idle state either way.
                            mediaPlayer.reset();
                        }
                    }
                }
                break;
            }
            case 5: {
                final String tag = ProfileRegistry.TAG;
                final ProfileRegistry profileRegistry = (ProfileRegistry) target;
                Intrinsics.checkNotNullParameter(profileRegistry, "this$0");
                // Android keeps shared preference files in a shared_prefs folder beside the files
                // directory, so the parent of getFilesDir() is used as the base.
                final File parentFile = profileRegistry.context.getFilesDir().getParentFile();
                File[] files;
                Map<String, File> configFiles;
                // If the parent is null or the folder cannot be listed, an empty map is used and
                // nothing is deleted.
                if (parentFile != null
                        && (files = new File(parentFile, "shared_prefs").listFiles(new ProfileLogFileFilter(0))) != null) {
                    // mapCapacity sizes the map for the file count and the result is raised to at
                    // least 16; for example, 3 files give 5, which becomes 16, while 30 files give
                    // 41.
                    final int mapCapacity = MapsKt.mapCapacity(files.length);
                    final int capacity = mapCapacity < 16 ? 16 : mapCapacity;
                    final Map<String, File> filesByName = new LinkedHashMap<>(capacity);
                    for (final File file : files) {
                        Intrinsics.checkNotNull(file);
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // strip the file extension
                        final int dotIndex = ue.i.h0(6, name, ".");
                        // When the returned index is -1 the name is kept whole; otherwise only the
                        // part before that index becomes the key.
                        if (dotIndex != -1) {
                            name = name.substring(0, dotIndex);
                            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                        }
                        // Two files whose trimmed names match share one key, so only the one
                        // listed last is kept.
                        filesByName.put(name, file);
                    }
                    // Copied into a new LinkedHashMap, which is then edited below by removing
                    // keys.
                    configFiles = new LinkedHashMap<>(filesByName);
                } else {
                    configFiles = new LinkedHashMap<>();
                }
                // Every name that is still a registered profile key is removed, so only files with
                // no matching profile are left for deletion.
                final Iterable<String> keys = profileRegistry.profiles.keySet();
                Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                for (final String key : keys) {
                    configFiles.remove(key);
                }
                for (final File file : configFiles.values()) {
                    // The warning is logged after each delete() call whether or not the delete
                    // succeeded.
                    file.delete();
                    final LogLevel warning = LogLevel.Warning;
                    final Logger logger = profileRegistry.logger;
                    if (logger.level.compareTo(warning) <= 0) {
                        final String message = "deleted stale config file " + file;
                        logger.sink.log(warning, ProfileRegistry.TAG, message);
                    }
                }
                break;
            }
            case 4: {
                final SharedPreferences licensePreferences = ((LicenseService) target).prefs;
                Intrinsics.checkNotNullExpressionValue(licensePreferences, "licensePreferences");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a failed write is not reported here.
                final SharedPreferences.Editor editor = licensePreferences.edit();
                editor.putInt("lastKnownVersion", 2003027);
                editor.apply();
                break;
            }
            case 3: {
                final AtomicInteger subscribersNumber = (AtomicInteger) target;
                Intrinsics.checkNotNullParameter(subscribersNumber, "$subscribersNumber");
                // Each run lowers the shared count by one, so running the same action twice
                // decrements it twice.
                subscribersNumber.decrementAndGet();
                break;
            }
            case 2: {
                final QrScannerViewModel qrScannerViewModel = (QrScannerViewModel) target;
                Intrinsics.checkNotNullParameter(qrScannerViewModel, "this$0");
                final String tag = QrScannerViewModel.TAG;
                final LogLevel verbose = LogLevel.Verbose;
                final Logger logger = qrScannerViewModel.logger;
                if (logger.level.compareTo(verbose) <= 0) {
                    logger.sink.log(verbose, tag, "finish qr prov");
                }
                break;
            }
            case 1: {
                final RemoteContactDataSource remoteContactDataSource = (RemoteContactDataSource) target;
                Intrinsics.checkNotNullParameter(remoteContactDataSource, "this$0");
                final Unit unit = Unit.INSTANCE;
                // Pushing Unit into refreshRequests only signals that a refresh is wanted; the
                // value itself carries no data.
                remoteContactDataSource.refreshRequests.accept(unit);
                break;
            }
            case 0: {
                final ContactListHolder contactListHolder = (ContactListHolder) target;
                Intrinsics.checkNotNullParameter(contactListHolder, "this$0");
                ((PlayerCommand) contactListHolder.command).execute();
                break;
            }
        }
    }
}
