/*
 * The mode fixed at construction selects how an RxJava Function turns a profile or widget data
 * into a reactive source built on the shared SpeedDialRegistry. SpeedDialRegistry passes mode 2 to
 * switchMap over the active profile name and mode 1 to the step after it, so each profile change
 * flows through the default branch and then through picture fetching. The input must match the
 * mode, because each branch casts it.
 */
package speeddial;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ValueUtils;
import app.dev.RulesDumpFunction;
import app.dispatch4.MultiModeHolder;
import app.tasks.ChangeAttacher;
import app.tasks.ProfileItemsLoader;

import id.y0_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;
import java.util.Optional;

import rx.internal.operators.g_2;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.functions.Function;

public final class SpeedDialMapper
  implements Function
{
  /**
   * Values 0 and 1 select their own branches, and every other value takes the default branch.
   */
  public final int mode;
  public final SpeedDialRegistry registry;
  
  public SpeedDialMapper(SpeedDialRegistry paramSpeedDialRegistry, int paramInt)
  {
    mode = paramInt;
    registry = paramSpeedDialRegistry;
  }
  
  // Mode 0 loads the items of a profile, mode 1 attaches pictures, any other mode builds the widget data of a profile
  @Override
  public final Object apply(Object paramObject)
  {
    switch (mode)
    {
    case 0: 
    {
      Optional profileOptional = (Optional)paramObject;
      SpeedDialRegistry localRegistry = registry;
      Logger localLogger = localRegistry.log;
      // Enum compareTo follows declaration order, so this logs only when the logger level is Debug
      // or earlier in LogLevel.
      if (localLogger.level.compareTo(LogLevel.Debug) <= 0)
      {
        Profile loggedProfile = (Profile)(profileOptional.isPresent() ? profileOptional.get() : null);
        String message = ValueUtils.concat("getItemsPrefetched, profile - ", loggedProfile != null ? loggedProfile.getUserAtServer() : null);
        localLogger.sink.write(LogLevel.Debug, SpeedDialRegistry.TAG, message);
      }
      Profile localProfile = (Profile)(profileOptional.isPresent() ? profileOptional.get() : null);
      Single result;
      if (localProfile == null)
      {
        // With no profile, an empty map is returned at once and no loader is built.
        result = Single.just(kotlin.collections.MapsKt.emptyMap());
      }
      else
      {
        ProfileItemsLoader loader = new ProfileItemsLoader(localProfile, 21, localRegistry);
        y0_2 items = new y0_2(4, loader);
        RulesDumpFunction dumpFunction = new RulesDumpFunction(localRegistry, 1, profileOptional);
        result = new g_2(items, dumpFunction, 0);
      }
      return result;
    }
    case 1: 
    {
      WidgetData localWidgetData = (WidgetData)paramObject;
      Map localMap = localWidgetData.table;
      // The change carried in the widget data goes to ChangeAttacher, which maps the combined
      // picture results; true is passed as the flag of fetchPictures.
      return SpeedDialRegistry.fetchPictures(registry, localWidgetData.profile, localMap, true).map(new ChangeAttacher(localWidgetData.change));
    }
    default: 
    {
      Optional profileOptional = (Optional)paramObject;
      Profile localProfile = (Profile)(profileOptional.isPresent() ? profileOptional.get() : null);
      Observable localObservable;
      if (localProfile == null)
      {
        // The shared EMPTY instance has an empty profile, an empty table and a null change.
        localObservable = Observable.just(WidgetData.EMPTY);
      }
      else
      {
        SpeedDialRegistry localRegistry = registry;
        ProfileItemsLoader loader = new ProfileItemsLoader(localProfile, 21, localRegistry);
        localObservable = new y0_2(4, loader).flatMapObservable(new MultiModeHolder(localRegistry, profileOptional, localProfile, 23));
      }
      return localObservable;
    }
    }
  }
}
