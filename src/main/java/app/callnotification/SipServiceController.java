/*
 * Holds the telephony, settings, registration, scheduling and logging dependencies and, while
 * being constructed, starts the stream that follows the ringtone compatibility-mode setting. Its
 * first value drives a further stream whose emissions and errors go to the two
 * ServiceStateConsumer kinds. The static stateIndex turns a call state into a small index for
 * notification items.
 */
package app.callnotification;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import app.calls.CallState2;
import app.calls.CallStateSource2;
import app.calls.TelephonyRegistrationManager;

import app.dispatch5.SettingsStore;

import app.notification.CallNotificationController;

import app.util.CommonUtils;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import io.reactivex.rxjava3.core.Observable;

import le.Intrinsics;

public final class SipServiceController {
  public static final String TAG = "AcmeDialer.".concat("SipServiceController");

  public final CallStateSource2 telephony;
  public final CallNotificationController contacts;
  public final SettingsStore settingsService;
  public final TelephonyRegistrationManager telephonyRegistrationManager;
  public final SchedulerProvider schedulerProvider;
  public final Logger log;

  public SipServiceController(CallStateSource2 telephony, CallNotificationController contacts, SettingsStore settingsService, TelephonyRegistrationManager telephonyRegistrationManager, SchedulerProvider schedulerProvider, Logger log) {
    // The contacts controller is not checked and may be null, unlike the other dependencies.
    Intrinsics.checkNotNullParameter(telephony, "telephony");
    Intrinsics.checkNotNullParameter(settingsService, "settingsService");
    Intrinsics.checkNotNullParameter(telephonyRegistrationManager, "telephonyRegistrationManager");
    Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    Intrinsics.checkNotNullParameter(log, "log");
    this.telephony = telephony;
    this.contacts = contacts;
    this.settingsService = settingsService;
    this.telephonyRegistrationManager = telephonyRegistrationManager;
    this.schedulerProvider = schedulerProvider;
    this.log = log;
    disposables.CompositeDisposable disposables = new disposables.CompositeDisposable(1);
    // The setting defaults to true; replay(1) caches its latest value so late subscribers get it
    // at once.
    ConnectableObservable compatibilityModeSource = settingsService.observeBoolean("settings.ringtone.compatibility_mode", true).replay(1);
    Observable compatibilityMode = new ObservableRefCount(compatibilityModeSource);
    // This permanent subscription keeps the ref-counted connection open, so the replay cache stays
    // filled for the subscriber below.
    CommonUtils.addDisposable(disposables, compatibilityMode.subscribe());
    // Waits for the first setting value, then switches to the stream built by ed.x_2; items go to
    // ServiceStateConsumer kind 0, errors to kind 1 and completion to bd.f_2.c.
    CommonUtils.addDisposable(disposables, new ObservableElementAtSingle(compatibilityMode, 0L, null).flatMapObservable(new ed.x_2(this, 6, compatibilityMode)).subscribe(new ServiceStateConsumer(this, 0), new ServiceStateConsumer(this, 1), bd.f_2.c));
  }

  // Maps a call state to the index used for the notification item
  public static final int stateIndex(SipServiceController controller, CallState2 state) {
    // Only fails fast on a null controller; the mapping itself depends on the state's ordinal.
    controller.getClass();
    // Ordinals 0 and 1 map to themselves, 3 and 5 both map to 2, 4 maps to 3, and ordinal 2 or
    // anything above 5 falls to 4.
    switch (state.ordinal()) {
      case 0: {
        return 0;
      }
      case 1: {
        return 1;
      }
      case 3: {
        return 2;
      }
      case 4: {
        return 3;
      }
      case 5: {
        return 2;
      }
      default: {
        return 4;
      }
    }
  }
}
