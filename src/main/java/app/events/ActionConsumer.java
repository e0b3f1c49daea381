/*
 * Routes one RxJava Consumer callback to one of many small handlers chosen by kind; each handler
 * casts target to the object it serves and obj to the value emitted. Many handlers only log an
 * error or a state change through the same level-gated logging steps. Others cause side effects:
 * they play ringtones and dial tones, push audio devices into a subject, update view-model fields,
 * toggle view visibility, complete an emitter, or pause a video player. Both values are fixed at
 * construction, so one instance serves one subscription. If kind does not match the runtime types
 * of target or obj, accept fails with a ClassCastException.
 */
package app.events;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.audio.TonePlayer;
import app.callnotification.AppState;
import app.chat.ChatAdapter;
import app.chat.ChatEvent;
import app.chat.ChatsService;
import app.chatlist.ChatListData;
import app.connection.AudioDevice;
import app.core.BaseRequest;
import app.core.DownloadRequest;
import app.core.ProgressResponseBody;
import app.core2.AppLog;
import app.core2.CallStatusViewModel;
import app.core2.DesktopServiceNames;
import app.core2.DialKey;
import app.core2.LogLevel;
import app.core2.MediaErrorListener;
import app.core2.MediaPreparedListener;
import app.core2.MediaResetListener;
import app.core2.Profile;
import app.core2.RingerController;
import app.core2.ScheduledDestinationManager;
import app.core2.ValueUtils;
import app.forwarding.PreferenceValueLambda;
import app.imaging.FeatureFlag;
import app.imaging.UiUtils;
import app.request.HttpClientWrapper;
import app.scheduler.DispatchTask;
import app.selection.SelectionTrackerCleaner;
import app.session.CertificateError;
import app.telephony.CompositeInitable;
import app.text2.StringsKt;
import app.work.ContactListHolder;

import blf.BlfService;
import blf2.GroupFilterData;
import blf2.GroupFilterPresenter;

import com.telvafen.sipphone.App;
import com.telvafen.sipphone.BaseActivity;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SilentActivity;
import com.telvafen.sipphone.app.BootCompletedReceiver;
import com.telvafen.sipphone.dialer.CurrentCallViewModel;
import com.telvafen.sipphone.dialer.DialerPresenter;
import com.telvafen.sipphone.dialer.KeypadFragmentViewModel;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.widget.SearchInput;

import app.calls.AudioRouter;
import app.calls.CallConnection;
import app.calls.Call2;
import app.calls.DeviceStateHolder;
import app.calls.OngoingCallsState;

import dispatch.DispatchRunnable;
import dispatch.ToneCommand;

import reporting.ReportLog;

import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;

import com.google.android.exoplayer2.Player;

import errors.ExceptionFormatter;

import kotlin.Pair;

import ringtone.RingerManagerImpl;
import ringtone.RingtoneOption;

import media.ChatVideoViewModel;

import lang.ChatListState;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

import compat.RingtoneCompat;

import java.util.Arrays;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Consumer whose behaviour is selected by {@code kind}; {@code target} is the object it acts on.
 */
public final class ActionConsumer implements Consumer {

  /**
   * Selects the handler in accept; kinds 0 to 28 each have their own case, and every other value
   * falls to the default case, which expects a Boolean.
   */
  public final int kind;

  /**
   * Receiver of the chosen handler; its expected type depends on kind, for example a
   * CertificateHostnameVerifier for 0 and a RingerController for 16.
   */
  public final Object target;

  public ActionConsumer(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object obj) {
    // The value of obj is cast inside each case, so a subscription must emit the type its kind
    // expects, or this call throws before any handler work is done.
    switch (this.kind) {
      case 0: {
        CertificateError certificateError = (CertificateError) obj;
        Logger tag = AppLog.logger;
        String tag2 = ((CertificateHostnameVerifier) this.target).tag;
        LogLevel logLevel = LogLevel.Error;
        // The global AppLog.level is checked first; only then is the shared logger consulted, and
        // that logger applies its own level check as well.
        if (AppLog.level.compareTo(logLevel) <= 0) {
          Logger tag3 = AppLog.logger;
          if (tag3 != null) {
            if (tag3.level.compareTo(logLevel) <= 0) {
              String message = "verification failure - " + certificateError;
              tag3.compositeSink.log(logLevel, tag2, message);
            }
          } else {
            // When no shared logger is installed, the message goes straight to Android's log at
            // priority 6, which is Log.ERROR.
            Log.println(6, tag2, "verification failure - " + certificateError);
          }
        }
        return;
      }
      case 1: {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "error");
        HttpClientWrapper httpClientWrapper = (HttpClientWrapper) this.target;
        Logger logger = httpClientWrapper.logger;
        String clientTag = HttpClientWrapper.clientTag;
        LogLevel logLevel2 = LogLevel.Error;
        // The message is formatted only when the client's logger accepts Error, so suppressed
        // levels cost no string building.
        if (logger.level.compareTo(logLevel2) <= 0) {
          String message2 = ExceptionFormatter.format(th, "request failed", false);
          logger.compositeSink.log(logLevel2, clientTag, message2);
        }
        return;
      }
      case 2: {
        ToneCommand toneCommand = (ToneCommand) obj;
        int ordinal = toneCommand.command.ordinal();
        ContactListHolder contactListHolder = (ContactListHolder) this.target;
        // Ordinal 0 plays the key tone and ordinal 1 stops playback; any other command ordinal is
        // ignored.
        if (ordinal != 0) {
          if (ordinal == 1) {
            ((TonePlayer) contactListHolder.tonePlayer).stop();
          }
        } else {
          TonePlayer tonePlayer = (TonePlayer) contactListHolder.tonePlayer;
          DialKey digit = toneCommand.digit;
          String toneTag = TonePlayer.TAG;
          Intrinsics.checkNotNullParameter(toneTag, "tag");
          // The off-main-thread case is only reported, not blocked, so the tone task is still
          // queued on the player's executor.
          if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            ReportLog.report(toneTag, "must run on the main thread");
          }
          ((ExecutorService) tonePlayer.executor.getValue()).execute(new DispatchTask(tonePlayer, 21, digit));
        }
        return;
      }
      case 3:
        ((DispatchRunnable) this.target).run();
        return;
      case 4: {
        // The request is finished before the progress body is flagged, and the reference may still
        // be empty, in which case only finish runs.
        BaseRequest baseRequest = (DownloadRequest) obj;
        Intrinsics.checkNotNullParameter(baseRequest, "res");
        baseRequest.finish();
        ProgressResponseBody progressResponseBody = (ProgressResponseBody) ((AtomicReference) this.target).get();
        if (progressResponseBody != null) {
          progressResponseBody.canceled = true;
        }
        return;
      }
      case 5: {
        Optional optional = (Optional) obj;
        Intrinsics.checkNotNullParameter(optional, "it");
        Call2 call = (Call2) (optional.isPresent() ? optional.get() : null);
        String number;
        // An empty Optional, or a call whose number is null, both give an empty string, so
        // callerName is never set to null here.
        if (call == null || (number = ((CallConnection) call).callData.number) == null) {
          number = "";
        }
        CurrentCallViewModel currentCallViewModel = (CurrentCallViewModel) this.target;
        currentCallViewModel.callerName = number;
        String callTag = CurrentCallViewModel.TAG;
        LogLevel logLevel3 = LogLevel.Verbose;
        Logger log = currentCallViewModel.log;
        if (log.level.compareTo(logLevel3) <= 0) {
          String message3 = ValueUtils.concatThreeStrings("currentCall=[", number, "]");
          log.compositeSink.log(logLevel3, callTag, message3);
        }
        return;
      }
      case 6: {
        Optional device = (Optional) obj;
        Intrinsics.checkNotNullParameter(device, "it");
        AudioRouter audioRouter = (AudioRouter) this.target;
        DeviceStateHolder deviceStateHolder = audioRouter.telecomDeviceManager;
        // The Optional is forwarded as is, so an empty value reaches subscribers of stateSubject
        // as the absence of a device.
        deviceStateHolder.stateSubject.onNext(device);
        return;
      }
      case 7:
        ((androidx.navigation.fragment.m_2) this.target).invoke(obj);
        return;
      case 8: {
        Throwable th2 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th2, "it");
        DialerPresenter dialerPresenter = (DialerPresenter) this.target;
        Object[] arr = new Object[0];
        Context applicationContext = dialerPresenter.context;
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        // The message has no format arguments, so the copied array is empty; it gives the
        // user-facing text stored in the exception.
        String localizedMessage = applicationContext.getString(R.string.error, Arrays.copyOf(arr, 0));
        Intrinsics.checkNotNullExpressionValue(localizedMessage, "getString(...)");
        // the English text is resolved as well, but only checked for null
        Object[] englishArgs = Arrays.copyOf(arr, 0);
        Configuration configuration = new Configuration(applicationContext.getResources().getConfiguration());
        configuration.setLocale(Locale.US);
        Intrinsics.checkNotNullExpressionValue(applicationContext.createConfigurationContext(configuration).getResources()
            .getString(R.string.error, Arrays.copyOf(englishArgs, englishArgs.length)), "getString(...)");
        // The technical message carries the cause's text, so a cause with a null message yields
        // "committing attendant transfer failed - null".
        String message = "committing attendant transfer failed - " + th2.getMessage();
        Intrinsics.checkNotNullParameter(message, "message");
        LocalizedException exception = new LocalizedException(localizedMessage, message, th2);
        // The error is not thrown; it is pushed to the presenter's errors stream, and subscribers
        // there decide how to show it.
        dialerPresenter.errors.onNext(exception);
        return;
      }
      case 9: {
        Throwable th3 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th3, "it");
        Logger logger = ((KeypadFragmentViewModel) this.target).log;
        String keypadTag = KeypadFragmentViewModel.TAG;
        LogLevel logLevel4 = LogLevel.Error;
        if (logger.level.compareTo(logLevel4) <= 0) {
          String exception = ExceptionFormatter.format(th3, "resolution failed", false);
          logger.compositeSink.log(logLevel4, keypadTag, exception);
        }
        return;
      }
      case 10: {
        AudioDevice audioDevice = (AudioDevice) obj;
        Logger logger3 = ((AudioRouter) this.target).logger;
        String str7 = AudioRouter.TAG;
        LogLevel logLevel6 = LogLevel.Debug;
        if (logger3.level.compareTo(logLevel6) <= 0) {
          String message4 = "desiredDeviceStream = " + audioDevice;
          logger3.compositeSink.log(logLevel6, str7, message4);
        }
        return;
      }
      case 11:
        // Any non-null item completes the emitter; the value itself is not used.
        Intrinsics.checkNotNullParameter(obj, "it");
        ((io.reactivex.rxjava3.core.CompletableEmitter) this.target).onComplete();
        return;
      case 12: {
        Throwable th4 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th4, "throwable");
        Asserts asserts = ((App) this.target).asserts;
        // If asserts was never initialised, the Kotlin intrinsic below throws an
        // uninitialized-property exception, so the failure is not reported through asserts.
        if (asserts != null) {
          asserts.assertFailureWithCause(App.TAG, "Rx subscription failed unexpectedly", th4);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("asserts");
          throw null;
        }
      }
      case 13: {
        Optional optionalProfile = (Optional) obj;
        Intrinsics.checkNotNullParameter(optionalProfile, "profile");
        // The profile edit runs only when a profile is present, but the acceptance line is logged
        // in both cases.
        Profile profile = (Profile) (optionalProfile.isPresent() ? optionalProfile.get() : null);
        if (profile != null) {
          profile.edit(new PreferenceValueLambda(3, true));
        }
        CallStatusViewModel callStatusViewModel = (CallStatusViewModel) this.target;

        String desktopService2 = DesktopServiceNames.desktopService;
        LogLevel logLevel5 = LogLevel.Debug;
        Logger statusLogger = callStatusViewModel.log;
        if (statusLogger.level.compareTo(logLevel5) <= 0) {
          statusLogger.compositeSink.log(logLevel5, desktopService2, "Accepted the PBX update warning");
        }
        return;
      }
      case 14: {
        // The emitted profile is only null-checked; the log line uses the target profile's logger
        // and tag.
        Intrinsics.checkNotNullParameter((Profile) obj, "it");
        Logger profileLog = ((Profile) this.target).log;
        String profileTag = Profile.TAG;
        LogLevel logLevel9 = LogLevel.Verbose;
        if (profileLog.level.compareTo(logLevel9) <= 0) {
          profileLog.compositeSink.log(logLevel9, profileTag, "changed");
        }
        return;
      }
      case 15: {
        Uri uri = (Uri) obj;
        // Only logs the chosen option and URI; the ringtone itself is started by kind 16.
        RingtoneOption ringtoneOption = (RingtoneOption) this.target;
        Intrinsics.checkNotNullParameter(uri, "ringtoneUri");
        Logger logger4 = AppLog.logger;
        String tag_other = RingerController.TAG;
        LogLevel logLevel7 = LogLevel.Verbose;
        if (AppLog.level.compareTo(logLevel7) <= 0) {
          Logger logger5 = AppLog.logger;
          if (logger5 != null) {
            if (logger5.level.compareTo(logLevel7) <= 0) {
              String message2 = "ringtoneType=" + ringtoneOption + ", ringtone=" + uri;
              logger5.compositeSink.log(logLevel7, tag_other, message2);
            }
          } else {
            // Priority 2 is Log.VERBOSE, which matches the Verbose level used by the shared
            // logger.
            Log.println(2, tag_other, "ringtoneType=" + ringtoneOption + ", ringtone=" + uri);
          }
        }
        return;
      }
      case 16: {
        Uri uri2 = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri2, "ringtoneUri");
        RingerController ringerController = (RingerController) this.target;
        // The RingtoneLoop flag selects between two playback paths: a looping system Ringtone, or
        // a reused MediaPlayer.
        boolean isEnabled = ringerController.featureRegistry.isEnabled(FeatureFlag.RingtoneLoop);
        Context context2 = ringerController.context;
        if (isEnabled) {
          // The new Ringtone replaces whatever was stored before; if RingtoneManager returns null,
          // nothing plays and no error is logged.
          ringerController.ringtone = RingtoneManager.getRingtone(context2, uri2);
          Ringtone ringtone = ringerController.ringtone;
          if (ringtone != null) {
            RingtoneCompat.setLooping(ringtone);
            ringtone.play();
            return;
          }
          return;
        }
        try {
          MediaPlayer mediaPlayer = ringerController.player;
          // The player is created once and then reset before each reuse, because setDataSource is
          // only allowed on an idle player.
          if (mediaPlayer == null) {
            ringerController.player = new MediaPlayer();
          } else {
            mediaPlayer.reset();
          }
          MediaPlayer player = ringerController.player;
          if (player != null) {
            // Listeners are set before prepareAsync, so the prepared callback is in place when
            // asynchronous preparation completes.
            player.setOnPreparedListener(new MediaPreparedListener(player));
            player.setOnCompletionListener(new MediaResetListener(player));
            player.setOnErrorListener(new MediaErrorListener(0));
            player.setDataSource(context2, uri2);
            // Content type 2 is music, usage 6 is the notification ringtone and stream 2 is the
            // ring stream, so playback follows ringer volume and routing.
            player.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(6).setLegacyStreamType(2).build());
            player.setLooping(true);
            player.prepareAsync();
            return;
          }
          return;
        } catch (Throwable th5) {
          Logger tag2 = AppLog.logger;
          LogLevel logLevel8 = LogLevel.Error;
          if (AppLog.level.compareTo(logLevel8) <= 0) {
            Logger tag4 = AppLog.logger;
            if (tag4 != null) {
              if (tag4.level.compareTo(logLevel8) <= 0) {
                String message3 = ExceptionFormatter.format(th5, "startMediaPlayer", false);
                tag4.compositeSink.log(logLevel8, RingerController.TAG, message3);
              }
            } else {
              Log.println(6, RingerController.TAG, ExceptionFormatter.format(th5, "startMediaPlayer", false));
            }
          }
          String message5 = th5.getMessage();
          // A message containing "setDataSource failed" is treated as an unreadable custom
          // ringtone, and the user gets a long toast about storage permission.
          if (message5 != null && StringsKt.contains(message5, "setDataSource failed", false)) {
            String tag_other_1 = UiUtils.TAG;
            Intrinsics.checkNotNullParameter(context2, "<this>");
            String str = context2.getApplicationContext().getString(R.string.storage_permission_custom_ringtone);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            Toast.makeText(context2.getApplicationContext(), str, Toast.LENGTH_LONG).show();
          }
          // Resetting the player returns it to idle, so the next call can set a new data source.
          MediaPlayer mediaPlayer2 = ringerController.player;
          if (mediaPlayer2 != null) {
            mediaPlayer2.reset();
            return;
          }
          return;
        }
      }
      case 17: {
        Pair pair = (Pair) obj;
        // Each item pairs the previous and current (AppState, OngoingCallsState) snapshots.
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Pair previous = (Pair) pair.getFirst();
        Pair current = (Pair) pair.getSecond();
        // A missing previous snapshot stands for background with no calls, so on the first item
        // hadCallsInForeground is always false.
        if (previous == null) {
          previous = new Pair(AppState.BACKGROUND, OngoingCallsState.EMPTY);
        }
        AppState appState = (AppState) previous.getFirst();
        OngoingCallsState ongoingCallsState = (OngoingCallsState) previous.getSecond();
        AppState appState2 = (AppState) current.getFirst();
        OngoingCallsState ongoingCallsState2 = (OngoingCallsState) current.getSecond();
        // Example: previous (FOREGROUND, ongoing) and current (BACKGROUND, ongoing) give
        // hadCallsInForeground true and hasCallsInBackground true.
        boolean hadCallsInForeground = ongoingCallsState.hasOngoing && appState == AppState.FOREGROUND;
        boolean hasCallsInBackground = ongoingCallsState2.hasOngoing && appState2 == AppState.BACKGROUND;
        Logger logger6 = AppLog.logger;
        String tag5 = ScheduledDestinationManager.TAG;
        LogLevel logLevel11 = LogLevel.Verbose;
        if (AppLog.level.compareTo(logLevel11) <= 0) {
          Logger logger7 = AppLog.logger;
          if (logger7 != null) {
            if (logger7.level.compareTo(logLevel11) <= 0) {
              String message6 = "previous = " + ongoingCallsState + " " + appState + ", current = " + ongoingCallsState2 + " " + appState2 + "; hadCallsInForeground = " + hadCallsInForeground + ", hasCallsInBackground = " + hasCallsInBackground;
              logger7.compositeSink.log(logLevel11, tag5, message6);
            }
          } else {
            Log.println(2, tag5, "previous = " + ongoingCallsState + " " + appState + ", current = " + ongoingCallsState2 + " " + appState2 + "; hadCallsInForeground = " + hadCallsInForeground + ", hasCallsInBackground = " + hasCallsInBackground);
          }
        }
        ScheduledDestinationManager scheduledDestinationManager2 = (ScheduledDestinationManager) this.target;
        // The scheduled dialer is enabled only when calls are in the background and were not
        // already running in the foreground. Example: previous (BACKGROUND, none) and current
        // (BACKGROUND, ongoing) enable it. The foreground-to-background case above matches neither
        // branch, so the flag stays unchanged.
        if (hasCallsInBackground && !hadCallsInForeground) {
          scheduledDestinationManager2.setScheduledDialer(true);
          return;
        } else if (!ongoingCallsState2.hasOngoing) {
          scheduledDestinationManager2.setScheduledDialer(false);
          return;
        } else {
          return;
        }
      }
      case 18: {
        Throwable th6 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th6, "it");
        // Uses the activity's own tag rather than a class constant, so each activity logs under
        // its own name.
        BaseActivity activity = (SilentActivity) this.target;
        Logger activityLogger = activity.getLogger();
        LogLevel logLevel12 = LogLevel.Error;
        if (activityLogger.level.compareTo(logLevel12) <= 0) {
          String exception = ExceptionFormatter.format(th6, "failed to update shortcuts", false);
          activityLogger.compositeSink.log(logLevel12, activity.tag, exception);
        }
        return;
      }
      case 19: {
        Throwable th7 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th7, "it");
        Logger receiverLog = ((BootCompletedReceiver) this.target).log;
        // An uninitialised log fails with an uninitialized-property exception before anything is
        // logged.
        if (receiverLog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("log");
          throw null;
        }
        String receiverTag = BootCompletedReceiver.TAG;
        LogLevel logLevel13 = LogLevel.Error;
        if (receiverLog.level.compareTo(logLevel13) <= 0) {
          String exception = ExceptionFormatter.format(th7, "this stream should not fail", true);
          receiverLog.compositeSink.log(logLevel13, receiverTag, exception);
        }
        return;
      }
      case 20: {
        // Unboxing requires a non-null Boolean; true starts the composite and false releases it.
        boolean booleanValue = (Boolean) obj;
        CompositeInitable compositeInitable = (CompositeInitable) this.target;
        if (booleanValue) {
          compositeInitable.start();
        } else {
          compositeInitable.release();
        }
        return;
      }
      case 21: {
        Throwable th8 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th8, "err");
        Logger blfLog = ((BlfService) this.target).log;
        String blfTag = BlfService.TAG;
        LogLevel logLevel14 = LogLevel.Error;
        if (blfLog.level.compareTo(logLevel14) <= 0) {
          String exception = ExceptionFormatter.format(th8, "Failed to parse BLF", false);
          blfLog.compositeSink.log(logLevel14, blfTag, exception);
        }
        return;
      }
      case 22: {
        TextViewTextChangeEvent event = (TextViewTextChangeEvent) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        View clearButton = SearchInput.accessBinding((SearchInput) this.target).btnErase;
        CharSequence text = event.getText();
        // The erase button is GONE (8) for null or empty text and VISIBLE (0) otherwise.
        clearButton.setVisibility(text == null || text.length() == 0 ? 8 : 0);
        return;
      }
      case 23: {
        boolean enabledValue = (Boolean) obj;
        SelectionTrackerCleaner selectionTrackerCleaner = (SelectionTrackerCleaner) this.target;
        // The logged value is read back from isEnabled after the set, so it shows the state the
        // cleaner actually holds.
        selectionTrackerCleaner.setEnabled(enabledValue);
        String selectionTag = SelectionTrackerCleaner.TAG;
        LogLevel logLevel15 = LogLevel.Debug;
        Logger selectionLog = selectionTrackerCleaner.log;
        if (selectionLog.level.compareTo(logLevel15) <= 0) {
          String message7 = ValueUtils.concatBoolean("isEnabled=", selectionTrackerCleaner.isEnabled());
          selectionLog.compositeSink.log(logLevel15, selectionTag, message7);
        }
        return;
      }
      case 24: {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        Logger ringerLog = ((RingerManagerImpl) this.target).log;
        String ringerTag = RingerManagerImpl.TAG;
        LogLevel logLevel16 = LogLevel.Error;
        if (ringerLog.level.compareTo(logLevel16) <= 0) {
          String exception = ExceptionFormatter.format(throwable, "failed to set ringer mode", false);
          ringerLog.compositeSink.log(logLevel16, ringerTag, exception);
        }
        return;
      }
      case 25: {
        ChatListData chatListData = (ChatListData) obj;
        Intrinsics.checkNotNullParameter(chatListData, "it");
        ChatListState chatListState = (ChatListState) this.target;
        // Copies only the all-history-loaded flag; the rest of the chat list data is not used
        // here.
        chatListState.historyLoaded = chatListData.allHistoryLoaded;
        return;
      }
      case 26: {
        GroupFilterData groupFilterData = (GroupFilterData) obj;
        Intrinsics.checkNotNullParameter(groupFilterData, "it");
        GroupFilterPresenter groupFilterPresenter = (GroupFilterPresenter) this.target;
        Logger groupLogger = groupFilterPresenter.logger;
        String groupTag = groupFilterPresenter.getName();
        LogLevel logLevel17 = LogLevel.Info;
        if (groupLogger.level.compareTo(logLevel17) <= 0) {
          // Only the group count is logged; the filter contents are not used here.
          String message8 = ValueUtils.concatIntStringString(groupFilterData.groups.size(), "got ", " group filters");
          groupLogger.compositeSink.log(logLevel17, groupTag, message8);
        }
        return;
      }
      case 27: {
        ImageView imageView = (ImageView) obj;
        ChatAdapter chatAdapter = (ChatAdapter) this.target;
        Intrinsics.checkNotNullParameter(imageView, "view");
        // A failure to clear the picture is logged and swallowed, so one bad view does not end the
        // stream.
        try {
          chatAdapter.pictureService.clear(imageView);
        } catch (Throwable th17) {
          Logger chatAdapter_logger = chatAdapter.log;
          String chatAdapterTag = ChatAdapter.TAG;
          LogLevel logLevel18 = LogLevel.Error;
          if (chatAdapter_logger.level.compareTo(logLevel18) <= 0) {
            String exception = ExceptionFormatter.format(th17, "Failed to clear the image", false);
            chatAdapter_logger.compositeSink.log(logLevel18, chatAdapterTag, exception);
          }
        }
        return;
      }
      case 28: {
        ChatEvent chatEvent = (ChatEvent) obj;
        Intrinsics.checkNotNullParameter(chatEvent, "it");
        Logger chatsService_log = ((ChatsService) this.target).log;
        String chatsService_logTag = ChatsService.logTag;
        LogLevel logLevel19 = LogLevel.Verbose;
        if (chatsService_log.level.compareTo(logLevel19) <= 0) {
          String message9 = "chat event - " + chatEvent;
          chatsService_log.compositeSink.log(logLevel19, chatsService_logTag, message9);
        }
        Intrinsics.checkNotNullParameter(chatsService_logTag, "tag");
        // The thread check runs after logging and only reports misuse; the event has no other
        // effect here.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
          ReportLog.report(chatsService_logTag, "ChatInfo is expected to be created & updated on the main thread");
        }
        return;
      }
      default: {
        // Every kind not handled above lands here; on true the player is left as it is.
        boolean visible = (Boolean) obj;
        ChatVideoViewModel chatVideoViewModel = (ChatVideoViewModel) this.target;
        if (!visible) {
          try {
            // Pause is called only while the player is playing, and any exception from the player
            // is logged rather than rethrown.
            if (((Player) chatVideoViewModel.getPlayer()).isPlaying()) {
              ((Player) chatVideoViewModel.getPlayer()).pause();
            }
          } catch (Throwable th19) {
            Logger videoLog = chatVideoViewModel.log;
            String videoTag = ChatVideoViewModel.TAG;
            LogLevel logLevel20 = LogLevel.Error;
            if (videoLog.level.compareTo(logLevel20) <= 0) {
              String exception = ExceptionFormatter.format(th19, "failed to pause", false);
              videoLog.compositeSink.log(logLevel20, videoTag, exception);
            }
          }
        }
        return;
      }
    }
  }
}
