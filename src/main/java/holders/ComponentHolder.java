package holders;

import dagger.hilt.internal.GeneratedComponentManager;

/** A Hilt fragment as the chat screens name it: generatedComponent() builds its component. */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
