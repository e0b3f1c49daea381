/*
 * Creates LazyValue instances for a string resource id and a supplier, all sharing one static
 * ObjectPool.
 */
package app.lazy;

import app.pool.ObjectPool;
import app.resources.ServiceHolder;
import app.values.LazyValue;

public abstract class ServiceFactory {
  public static final ObjectPool defaultDispatcher = new ObjectPool(5);

  public static LazyValue create(int stringResId, ValueSupplier supplier) {
    return new LazyValue(29, new ServiceHolder(stringResId), supplier, defaultDispatcher, false);
  }
}
