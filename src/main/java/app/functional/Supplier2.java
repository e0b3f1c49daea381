/*
 * Hilt component manager whose generatedComponent simply returns get().
 */
package app.functional;

public interface Supplier2 extends dagger.hilt.internal.GeneratedComponentManager {
  Object get();

  default Object generatedComponent() {
    return get();
  }
}
