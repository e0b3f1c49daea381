/*
 * Builds and refreshes the RemoteViews of the speed-dial home-screen widgets for two providers,
 * regular and mini. createViews picks a layout from the WidgetStyle and binds its grid to
 * SpeedDialWidgetService through an intent that names the widget, the style and the active
 * profile. It also sets up the title, the buttons and item clicks. updateWidget and
 * setupAllRegular push those views through AppWidgetManager. The constructor reacts to active
 * profile changes through WidgetSetupMapper and WidgetRefreshConsumer. notifyDataChanged only asks
 * the widgets of both providers to reload their grid data, without rebuilding any layout.
 */
package speeddial;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RemoteViews;

import app.consumers.WidgetRefreshConsumer;
import app.core2.AppInfo;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ValueUtils;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.widgets.speeddial.MiniSpeedDialWidgetProvider;
import com.telvafen.sipphone.widgets.speeddial.RegularSpeedDialWidgetProvider;
import com.telvafen.sipphone.widgets.speeddial.SpeedDialWidgetService;

import app.dispatch2.f_2;

import id.h0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.n0_2;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.internal.operators.g_2;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.core.Scheduler;

public final class WidgetUpdater
  implements WidgetUpdaterContract
{
  public static final String TAG = "VoipClient.speeddial.WidgetUpdater";
  public final AppWidgetManager appWidgetManager;
  public final Context context;
  public final AppInfo globalConstants;
  public final Logger log;
  /**
   * Used to look up the ids of the placed widgets of each provider.
   */
  public final ComponentName miniProvider;
  public final ProfileRegistry profileRegistry;
  
  public final ComponentName regularProvider;
  
  public WidgetUpdater(Context paramContext, ProfileRegistry paramProfileRegistry, Logger paramLogger, AppInfo paramAppInfo, SchedulerProvider paramSchedulerProvider)
  {
    context = paramContext;
    profileRegistry = paramProfileRegistry;
    log = paramLogger;
    globalConstants = paramAppInfo;
    appWidgetManager = AppWidgetManager.getInstance(paramContext);
    regularProvider = new ComponentName(paramContext, RegularSpeedDialWidgetProvider.class);
    miniProvider = new ComponentName(paramContext, MiniSpeedDialWidgetProvider.class);
    // Rebuild the widgets whenever the active profile changes
    io.reactivex.rxjava3.core.Observable activeProfile = paramProfileRegistry.observeActiveProfile();
    TimeUnit localTimeUnit = TimeUnit.SECONDS;
    Scheduler mainThread = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    Objects.requireNonNull(localTimeUnit, "unit is null");
    // Active profile emissions pass through id.t, together with one second and the main-thread
    // scheduler, before WidgetSetupMapper mode 0 maps them.
    id.t timedProfile = new id.t(activeProfile, 1L, localTimeUnit, mainThread, 0);
    WidgetSetupMapper setupMapper = new WidgetSetupMapper(this, 0);
    a0.e_2.J(new n0_2(timedProfile, setupMapper), new WidgetRefreshConsumer(2, this), pd.b_2.a);
  }
  
  public final RemoteViews createViews(int paramInt, WidgetStyle paramWidgetStyle)
  {
    // Enum compareTo follows declaration order, so the message string is built only when the level
    // is Debug or earlier and the message will be written.
    if (log.level.compareTo(LogLevel.Debug) <= 0) {
      log.sink.write(LogLevel.Debug, TAG, "create UI " + paramWidgetStyle);
    }
    Context localContext = context;
    // A null style gets the no-active-profile message, and a tap opens the main screen; no grid or
    // adapter is set.
    if (paramWidgetStyle == null)
    {
      RemoteViews noProfileViews = new RemoteViews(localContext.getPackageName(), R.layout.widget_speed_dial_no_profile);
      noProfileViews.setTextViewText(R.id.txt_message, localContext.getString(R.string.no_active_profile));
      noProfileViews.setOnClickPendingIntent(R.id.lt_root, activityPendingIntent("android.intent.action.MAIN"));
      return noProfileViews;
    }
    int i;
    // Layouts follow WidgetStyle declaration order, so reordering the enum changes the layout each
    // style gets; an ordinal past 3 throws NoWhenBranchMatchedException.
    switch (paramWidgetStyle.ordinal())
    {
    case 0: 
      i = R.layout.widget_speed_dial_bubbles;
      break;
    case 1: 
      i = R.layout.widget_speed_dial_cards;
      break;
    case 2: 
      i = R.layout.widget_speed_dial_list;
      break;
    case 3: 
      i = R.layout.widget_mini_speed_dial;
      break;
    default: 
      throw new NoWhenBranchMatchedException();
    }
    Profile localProfile = profileRegistry.getActiveProfile();
    Intent localIntent = new Intent(localContext, SpeedDialWidgetService.class);
    localIntent.putExtra("style", paramWidgetStyle.ordinal());
    localIntent.putExtra("appWidgetId", paramInt);
    // Without an active profile this extra is an empty string rather than absent.
    localIntent.putExtra("profile_guid", localProfile != null ? localProfile.getText() : "");
    // Intent.filterEquals ignores extras, so the whole intent, extras included, becomes its data
    // URI; this keeps each widget's intent distinct, so widgets do not share one adapter, and it
    // is why this runs after the putExtra calls.
    localIntent.setData(Uri.parse(localIntent.toUri(1)));
    RemoteViews localRemoteViews = new RemoteViews(localContext.getPackageName(), i);
    localRemoteViews.setRemoteAdapter(R.id.grid, localIntent);
    // The message view shows while the grid has no items, and starts with the loading text.
    localRemoteViews.setEmptyView(R.id.grid, R.id.lt_message);
    localRemoteViews.setTextViewText(R.id.txt_message, localContext.getString(R.string.loading));
    if (paramWidgetStyle.showTitle)
    {
      String str1;
      if (localProfile != null && (str1 = localProfile.getProfileName()) != null)
      {
        // A profile with an empty name is titled by its user instead.
        if (str1.length() == 0) {
          str1 = localProfile.getUser();
        }
      }
      else
      {
        str1 = null;
      }
      String str2 = null;
      if (localProfile != null)
      {
        SharedPreferences localPrefs = localProfile.prefs;
        str2 = localPrefs.getString("account.serverExt", "");
        if (str2 == null) {
          str2 = "";
        }
        // The server part prefers account.serverExt and falls back to account.server when the
        // first is empty or null.
        if (str2.length() == 0)
        {
          String server = localPrefs.getString("account.server", "");
          str2 = server != null ? server : "";
        }
      }
      localRemoteViews.setTextViewText(R.id.txt_title, str1 + " - " + str2);
    }
    if (paramWidgetStyle.showButtons)
    {
      AppInfo localAppInfo = globalConstants;
      localRemoteViews.setOnClickPendingIntent(R.id.btn_call_history, activityPendingIntent((String)localAppInfo.callHistoryAction.getValue()));
      localRemoteViews.setOnClickPendingIntent(R.id.btn_chats, activityPendingIntent((String)localAppInfo.chatAction.getValue()));
    }
    // Item clicks broadcast to the provider that owns this style, so the Mini style goes to the
    // mini provider and every other style to the regular one.
    Class providerClass;
    if (paramWidgetStyle == WidgetStyle.Mini) {
      providerClass = MiniSpeedDialWidgetProvider.class;
    } else {
      providerClass = RegularSpeedDialWidgetProvider.class;
    }
    // FLAG_MUTABLE | FLAG_UPDATE_CURRENT: item clicks fill in the template
    localRemoteViews.setPendingIntentTemplate(R.id.grid, PendingIntent.getBroadcast(localContext, 0, new Intent(localContext, providerClass), 167772160));
    return localRemoteViews;
  }
  
  /**
   * All actions share request code 0; intents that differ by action still yield distinct
   * PendingIntents, and FLAG_UPDATE_CURRENT updates a matching one in place.
   */
  public final PendingIntent activityPendingIntent(String paramString)
  {
    Context localContext = context;
    Intent localIntent = new Intent(localContext, DesktopFragmented.class);
    localIntent.setAction(paramString);
    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
    return PendingIntent.getActivity(localContext, 0, localIntent, 201326592);
  }
  
  public final void notifyDataChanged()
  {
    if (log.level.compareTo(LogLevel.Info) <= 0) {
      log.sink.write(LogLevel.Info, TAG, "notifyDataChanged");
    }
    AppWidgetManager localAppWidgetManager = appWidgetManager;
    int[] arrayOfInt1 = localAppWidgetManager.getAppWidgetIds(regularProvider);
    int[] arrayOfInt2 = localAppWidgetManager.getAppWidgetIds(miniProvider);
    int j = arrayOfInt1.length;
    int k = arrayOfInt2.length;
    // Regular ids come first: for regular [3, 5] and mini [8], copyOf gives [3, 5, 0] and
    // arraycopy fills it to [3, 5, 8].
    arrayOfInt1 = Arrays.copyOf(arrayOfInt1, j + k);
    System.arraycopy(arrayOfInt2, 0, arrayOfInt1, j, k);
    // One call covers both providers because every layout built in createViews binds its adapter
    // to R.id.grid.
    localAppWidgetManager.notifyAppWidgetViewDataChanged(arrayOfInt1, R.id.grid);
  }
  
  /**
   * Views are built before the log line, and a null style sets up the no-profile layout.
   */
  public final void updateWidget(int paramInt, WidgetStyle paramWidgetStyle)
  {
    RemoteViews localRemoteViews = createViews(paramInt, paramWidgetStyle);
    if (log.level.compareTo(LogLevel.Info) <= 0) {
      log.sink.write(LogLevel.Info, TAG, "setup #" + paramInt + ' ' + paramWidgetStyle);
    }
    appWidgetManager.updateAppWidget(paramInt, localRemoteViews);
  }
  
  public final f_2 setupAll()
  {
    if (log.level.compareTo(LogLevel.Debug) <= 0) {
      log.sink.write(LogLevel.Debug, TAG, "setupAll...");
    }
    ObservableRefCount localState = profileRegistry.activeProfileNameState;
    // activeProfileNameState is passed twice to ValueUtils.wrapObservable, and the resulting
    // Single goes through WidgetSetupMapper mode 1 before f_2 wraps it for the caller.
    io.reactivex.rxjava3.core.Single localSetup = ValueUtils.wrapObservable(localState, localState).map(new WidgetSetupMapper(this, 1));
    return new f_2(5, localSetup);
  }
  
  /**
   * Rebuilds every regular widget with the same style; mini widgets are not touched.
   */
  public final void setupAllRegular(WidgetStyle paramWidgetStyle)
  {
    AppWidgetManager localAppWidgetManager = appWidgetManager;
    int[] arrayOfInt = localAppWidgetManager.getAppWidgetIds(regularProvider);
    if (log.level.compareTo(LogLevel.Info) <= 0) {
      log.sink.write(LogLevel.Info, TAG, "setupAllRegular " + paramWidgetStyle + ' ' + arrayOfInt);
    }
    int j = arrayOfInt.length;
    int i = 0;
    while (i < j)
    {
      int k = arrayOfInt[i];
      localAppWidgetManager.updateAppWidget(k, createViews(k, paramWidgetStyle));
      i += 1;
    }
  }
}
