package inject;

/** Hilt's GeneratedComponentManager (a component's holder) under the name the conference screen uses. */
public interface ComponentSupplier extends dagger.hilt.internal.GeneratedComponentManager {
}
