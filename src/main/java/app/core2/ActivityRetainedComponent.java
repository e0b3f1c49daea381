package app.core2;

import components.RetainedComponentBase;
import components.RetainedEntryPoint;
import generated.ComponentMarker;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * Holds the app component and one State provider, created when this component is constructed.
 */
public final class ActivityRetainedComponent
  implements RetainedComponentBase, RetainedEntryPoint, ComponentMarker
{
  public final ActivityRetainedComponent self = this;
  public final AppComponent component;
  public final Provider stateProvider;
  
  public ActivityRetainedComponent(AppComponent component)
  {
    this.component = component;
    // The State provider is wrapped with ScopedProvider, and only this component holds it.
    this.stateProvider = DoubleCheck.provider(new StateProvider());
  }
}
