package components;

/** A Hilt fragment that builds its fragment component on demand. */
public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object component();

    default Object generatedComponent() {
        return component();
    }
}
