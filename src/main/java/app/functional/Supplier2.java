package app.functional;

/**
 * Returns an untyped Object, so the caller must know and cast the type.
 */
public interface Supplier2 {
  Object get();
}
