/*
 * Hilt activity-retained component that holds the application component and one retained lifecycle
 * object, and builds activity components that share both. The lifecycle comes from StateProvider
 * wrapped in DoubleCheck, so every getActivityRetainedLifecycle call on one instance returns the
 * same RetainedLifecycleImpl.
 */
package app.core2;

import components.RetainedComponentBase;
import components.RetainedEntryPoint;
import generated.ComponentMarker;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class ActivityRetainedComponent
  implements RetainedComponentBase, RetainedEntryPoint, ComponentMarker, dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
{
  public final ActivityRetainedComponent self = this;
  public final AppComponent component;
  public final Provider stateProvider;
  
  public ActivityRetainedComponent(AppComponent component)
  {
    this.component = component;
    // DoubleCheck turns StateProvider, which makes a new object per get(), into a value created
    // once per component.
    this.stateProvider = DoubleCheck.provider(new StateProvider());
  }

  @Override
  public final ComponentBuilders.ForActivity activityComponentBuilder()
  {
    // Passes this, so each activity component built here reads the same retained lifecycle.
    return new ComponentBuilders.ForActivity(component, this);
  }

  // The retained lifecycle, told when the activity's retained view model is cleared.
  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle()
  {
    return (ActivityRetainedLifecycle) stateProvider.get();
  }
}
