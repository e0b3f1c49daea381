/*
 * Routes user actions on the desktop screen. One instance can act as the navigation drawer
 * listener, as a fragment result listener whose branch is picked by kind, or as the source of a
 * Single that asks for the phone-number permission. Every path writes to streams, navigation or
 * services owned by the DesktopFragmented passed in, so the handler keeps no state beyond that
 * reference and kind. The single-argument constructor sets kind 5, which falls to the
 * acknowledgement branch of onFragmentResult.
 */
package app.core2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;

import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;

import app.util.CommonUtils;
import app.session.ConnectionState;
import dialogs.Acknowledgement;
import dialogs.DialogChoice;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleEmitter;
import functions.Defaults;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.core.Single;
import app.permissions.Permission;
import app.calls.CallStateSource;
import app.license.QueueService;
import app.navargs.SwitchToSchedules;
import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import app.dispatch2.BehaviorFlow;
import app.imaging.UiUtils;
import util.ExceptionFormatter;

public final class DesktopMenuHandler
  implements NavigationView.OnNavigationItemSelectedListener, androidx.fragment.app.FragmentResultListener, SingleOnSubscribe
{
  /**
   * Selects the onFragmentResult branch: 1 is the queue toggle, 2 resets days, 3 sets days, and
   * any other value is an acknowledgement.
   */
  public final int kind;
  public final DesktopFragmented desktop;

  public DesktopMenuHandler(DesktopFragmented desktop)
  {
    kind = 5;
    Permission permission = Permission.CallPhone;
    this.desktop = desktop;
  }

  public DesktopMenuHandler(DesktopFragmented desktop, int kind)
  {
    this.kind = kind;
    this.desktop = desktop;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item)
  {
    int requestCode = DesktopFragmented.REQUEST_CODE_NONE;
    DesktopFragmented desktop = this.desktop;
    Intrinsics.checkNotNullParameter(desktop, "this$0");
    Intrinsics.checkNotNullParameter(item, "menuItem");
    // The drawer closes before any item is handled, including ids that match no branch.
    desktop.closeDrawer();
    int itemId = item.getItemId();
    Unit unit = Unit.INSTANCE;
    if (itemId == R.id.nav_create_conf) {
      desktop.createConferenceRequests.onNext(unit);
    } else if (itemId == R.id.nav_conf) {
      // The conference and recordings screens need a CONNECTED phone controller; otherwise the
      // device vibrates and nothing navigates.
      if (desktop.getMyPhoneController().getConnectionState() == ConnectionState.CONNECTED) {
        // Navigation is skipped when the schedule list is already the current destination.
        if (!desktop.isCurrentDestination(R.id.scheduleListFragment)) {
          UiUtils.navigateIfAvailable(desktop.getNavController(), new SwitchToSchedules(), null, null);
        }
      } else {
        desktop.getVibrator().vibrate();
      }
    } else if (itemId == R.id.nav_rec) {
      if (desktop.getMyPhoneController().getConnectionState() == ConnectionState.CONNECTED) {
        if (!desktop.isCurrentDestination(R.id.recordingsFragment)) {
          NavController navController = desktop.getNavController();
          Bundle args = new Bundle();
          NavDestination destination = navController.getCurrentDestination();
          // navigate only when the current destination offers the action
          if ((destination != null ? destination.getAction(R.id.switchToRecordings) : null) != null) {
            // NavController.navigate throws IllegalArgumentException for an action the current
            // destination does not know, which the check above avoids.
            navController.navigate(R.id.switchToRecordings, args, null, null);
          }
        }
      } else {
        desktop.getVibrator().vibrate();
      }
    } else if (itemId == R.id.nav_settings) {
      // Same pattern for settings, but with no connection requirement.
      if (!desktop.isCurrentDestination(R.id.settingsFragment)) {
        NavController navController = desktop.getNavController();
        Bundle args = new Bundle();
        NavDestination destination = navController.getCurrentDestination();
        if ((destination != null ? destination.getAction(R.id.switchToSettings) : null) != null) {
          navController.navigate(R.id.switchToSettings, args, null, null);
        }
      }
    } else if (itemId == R.id.nav_silent) {
      // The silent, keep-active and quality toggles only emit Unit; subscribers on the desktop
      // decide the new state.
      desktop.silentModeToggles.onNext(unit);
    } else if (itemId == R.id.nav_keep_active) {
      desktop.keepActiveToggles.onNext(unit);
    } else if (itemId == R.id.nav_monitor_quality) {
      desktop.monitorQualityToggles.onNext(unit);
    } else if (itemId == R.id.nav_qr_prov) {
      // Results are ignored and errors go to the shared default handler; the disposable is stored
      // in desktop.subscriptions rather than dropped.
      io.reactivex.rxjava3.disposables.Disposable observer = desktop.getCameraQrFlow().subscribe(Defaults.EMPTY_CONSUMER, Defaults.ERROR_HANDLER);
      desktop.subscriptions.add(observer);
    } else if (itemId == R.id.nav_help) {
      String tag = desktop.logTag;
      try {
        // ACTION_VIEW on the help URL string resource; if no app can handle it, startActivity
        // throws ActivityNotFoundException.
        desktop.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(desktop.getString(R.string.help_url_main))));
      } catch (ActivityNotFoundException e) {
        Logger logger = desktop.getLogger();
        LogLevel level = LogLevel.Error;
        // Writes only when the logger's minimum level is at or below Error.
        if (logger.minLevel.compareTo(level) <= 0) {
          String message = ExceptionFormatter.format(e, "Cannot find a browser to open the help page", false);
          logger.sink.write(level, tag, message);
        }
        UiUtils.showToastResource(desktop, R.string.cannot_find_browser);
      } catch (Exception e) {
        Asserts asserts = desktop.asserts;
        if (asserts == null) {
          Intrinsics.throwUninitializedPropertyAccessException("asserts");
          throw null;
        }
        asserts.fail(tag, "Failed to open the help page");
        UiUtils.showToastResource(desktop, R.string.cannot_find_browser);
      }
    } else if (itemId == R.id.nav_about) {
      SettingsStore settings = desktop.getSettingsService();
      int defaults = SettingsDefaults.DEFAULT;
      // Reads the dev-unlock flag (default false), takes its first value and passes it to
      // DesktopCallback kind 2; the resulting Completable's disposable joins desktop.disposables.
      BehaviorFlow unlocked = settings.getBoolean("settings.dev.fragment_unlocked", false);
      Single wrapped = unlocked.firstOrError();
      DesktopCallback callback = new DesktopCallback(desktop, 2);
      Disposable disposable = wrapped.flatMapCompletable(callback).subscribe();
      CommonUtils.addDisposable(desktop.disposables, disposable);
    }
    // Returning true tells NavigationView to show the item as selected, for every id including
    // unmatched ones.
    return true;
  }

  // each instance handles the fragment result selected by kind
  @Override
  public void onFragmentResult(String requestKey, Bundle bundle)
  {
    DesktopFragmented desktop = this.desktop;
    switch (kind) {
      case 1:
        {
          int requestCode = DesktopFragmented.REQUEST_CODE_NONE;
          Intrinsics.checkNotNullParameter(desktop, "this$0");
          Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
          DialogChoice choice = (DialogChoice) ExceptionFormatter.getSerializableCompat(bundle, "user_choice", DialogChoice.class);
          // A missing choice counts as Cancelled, so only an explicit accepted choice acts.
          DialogChoice result = choice == null ? DialogChoice.Cancelled : choice;
          Parcelable data = (Parcelable) ExceptionFormatter.getParcelableCompat(bundle, "data", Parcelable.class);
          if (result.isAccepted()) {
            // The data parcelable is read as a Bundle; without it, an accepted choice does
            // nothing.
            BaseBundle extras = (Bundle) data;
            if (extras != null) {
              boolean enableQueues = extras.getBoolean("enable_queues");
              QueueService queueService = desktop.queueService;
              if (queueService == null) {
                // queueService must be injected before a result arrives, or the
                // uninitialized-property exception is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("queueService");
                throw null;
              }
              Boolean enabled = enableQueues;
              queueService.queue.onNext(enabled);
            }
          }
          return;
        }
      case 2:
        {
          int requestCode = DesktopFragmented.REQUEST_CODE_NONE;
          Intrinsics.checkNotNullParameter(desktop, "this$0");
          Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
          DialogChoice choice = (DialogChoice) ExceptionFormatter.getSerializableCompat(bundle, "user_choice", DialogChoice.class);
          DialogChoice result = choice == null ? DialogChoice.Cancelled : choice;
          Parcelable data = (Parcelable) ExceptionFormatter.getParcelableCompat(bundle, "data", Parcelable.class);
          if (result.isAccepted()) {
            app.license.DesktopViewModel daysService = desktop.getDaysService();
            // Accepting resets the days stream to 0.
            Integer days = 0;
            daysService.days.onNext(days);
          }
          return;
        }
      case 3:
        {
          int requestCode = DesktopFragmented.REQUEST_CODE_NONE;
          Intrinsics.checkNotNullParameter(desktop, "this$0");
          Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
          // getInt yields 0 when "days" is absent, so a bundle without that key also emits 0.
          int value = bundle.getInt("days");
          app.license.DesktopViewModel daysService = desktop.getDaysService();
          Integer days = value;
          daysService.days.onNext(days);
          return;
        }
      default:
        {
          int requestCode = DesktopFragmented.REQUEST_CODE_NONE;
          Intrinsics.checkNotNullParameter(desktop, "this$0");
          Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
          // getBoolean defaults to false, so a missing flag maps to Ignored and emits nothing.
          if ((bundle.getBoolean("acknowledged") ? Acknowledgement.Confirmed : Acknowledgement.Ignored) == Acknowledgement.Confirmed) {
            Unit unit = Unit.INSTANCE;
            desktop.confirmedAcknowledgements.onNext(unit);
          }
          return;
        }
    }
  }

  @Override
  public void subscribe(SingleEmitter emitter)
  {
    ComponentActivity activity = this.desktop;
    Permission permission = Permission.CallPhone;
    // registerForActivityResult throws if the activity is already STARTED, so this Single must be
    // subscribed before then. ResultCallback kind 4 receives the grant result together with the
    // emitter.
    activity.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ResultCallback(4, emitter)).launch("android.permission.READ_PHONE_NUMBERS");
  }
}
