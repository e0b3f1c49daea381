package componentmgr;

import dagger.hilt.internal.GeneratedComponentManager;

/** A Hilt fragment that builds its fragment component on demand (the participants picker). */
public interface ComponentManager extends GeneratedComponentManager<Object> {
    Object getComponent();

    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
