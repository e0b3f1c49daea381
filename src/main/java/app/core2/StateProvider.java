package app.core2;

import javax.inject.Provider;
import lifecycle.State;

/**
 * Returns a new State on every call; sharing depends on the wrapper.
 */
public final class StateProvider
  implements Provider
{
  @Override
  public final Object get()
  {
    State state = new State();
    return state;
  }
}
