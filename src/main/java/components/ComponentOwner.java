package components;

/** A Hilt fragment that builds its fragment component on demand, as the schedule participants screen names it. */
public interface ComponentOwner extends ComponentHolder, dagger.hilt.internal.GeneratedComponentManager<Object> {
    @Override
    default Object generatedComponent() {
        return component();
    }
}
