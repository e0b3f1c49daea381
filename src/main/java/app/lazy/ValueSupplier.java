/*
 * Single-method source of a value, passed as the supplier to ServiceFactory.create.
 */
package app.lazy;

public interface ValueSupplier {
  Object get();
}
