/*
 * Provider that creates a new RetainedLifecycleImpl on every get(); callers keep a single instance
 * by wrapping it, as ActivityRetainedComponent does with DoubleCheck.
 */
package app.core2;

import javax.inject.Provider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class StateProvider
  implements Provider
{
  @Override
  public final Object get()
  {
    RetainedLifecycleImpl state = new RetainedLifecycleImpl();
    return state;
  }
}
